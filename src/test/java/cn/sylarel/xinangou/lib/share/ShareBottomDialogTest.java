/*
 * Tests the share sheet ShareBottomDialog and its bridge handler under Robolectric, inside a live
 * FragmentActivity. Most tests show the sheet, tap an entry by position and check what that target
 * left behind: clipboard text, a started activity, the latest toast, or the map the stubbed
 * ShareSDK platform hands to the listener. The helpers depend on order: show commits and settles,
 * entries lays the list out before any child is read, and tap settles again so a dismissal takes
 * effect.
 */
package cn.sylarel.xinangou.lib.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

@RunWith(RobolectricTestRunner.class)
public class ShareBottomDialogTest {
    /**
     * {os} and {channel} are placeholders the sheet fills per target, so copy gives
     * os=android&c=copy, customers c=ycb and Moments c=pyq.
     */
    private static final String LINK = "https://m.example.cn/p/1?os={os}&c={channel}";

    private FragmentActivity activity;
    private FragmentManager fragmentManager;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * DialogFragment.show only commits a transaction, so run it now, then drain the main looper so
     * posted work such as a dismissal finishes before any assertion.
     */
    private void settle() {
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    private ShareBottomDialog show(ShareBottomDialog dialog) {
        dialog.show(fragmentManager);
        settle();
        return dialog;
    }

    /**
     * RecyclerView adds item views only in a layout pass, so measure and lay it out by hand before
     * reading children; assertSheet expects one child per entry within this 2000-wide,
     * up-to-500-high box.
     */
    private RecyclerView entries(ShareBottomDialog dialog) {
        RecyclerView recycler = dialog.getView().findViewById(R.id.recycler_platforms);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 2000, recycler.getMeasuredHeight());
        return recycler;
    }

    /**
     * Position indexes the laid-out children in entry order: 0 copy link, 1 customers, 2 WeChat
     * friends, 3 Moments, 4 QQ, 5 QZone.
     */
    private void tap(ShareBottomDialog dialog, int position) {
        entries(dialog).getChildAt(position).performClick();
        settle();
    }

    /**
     * Checks the title, then each entry's label and the drawable resource its icon was created
     * from, and ends by expecting the dialog gone, so the fragment manager is free for the next
     * show.
     */
    private void assertSheet(ShareBottomDialog dialog, String title, List<String> names, List<Integer> icons) {
        assertEquals(title, ((TextView) dialog.getView().findViewById(R.id.tv_sharedialog_title)).getText().toString());
        RecyclerView recycler = entries(dialog);
        assertEquals(names.size(), recycler.getChildCount());
        for (int i = 0; i < names.size(); i++) {
            View item = recycler.getChildAt(i);
            assertEquals(names.get(i), ((TextView) item.findViewById(R.id.textView1)).getText().toString());
            ImageView icon = item.findViewById(R.id.imageView1);
            assertEquals((int) icons.get(i), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Clicking this view must dismiss the sheet; isAdded turns false only after settle runs
        // the removal.
        dialog.getView().findViewById(2131755482).performClick();
        settle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void everyFormShowsItsSheetAndCancelDismissesIt() {
        List<String> all = Arrays.asList("复制链接", "西南购客户", "微信好友", "朋友圈", "QQ好友", "QQ空间");
        List<Integer> allIcons = Arrays.asList(R.drawable.platform_copy_link, R.drawable.platform_customer,
                R.drawable.platform_wechat, R.drawable.platform_circle, R.drawable.platform_qq,
                R.drawable.platform_qzone);
        List<String> wechat = Arrays.asList("微信好友");
        List<Integer> wechatIcon = Arrays.asList(R.drawable.platform_wechat);
        ShareInfo info = new ShareInfo("标题", LINK);
        // Five factory forms: without a title the default one shows, a string replaces it, a true
        // flag narrows the entries to WeChat friends, and the title-and-link form builds its own
        // ShareInfo.
        assertSheet(show(ShareBottomDialog.newInstance(info)), "分享到", all, allIcons);
        assertSheet(show(ShareBottomDialog.newInstance(info, "分享给好友")), "分享给好友", all, allIcons);
        assertSheet(show(ShareBottomDialog.newInstance(info, true)), "分享到", wechat, wechatIcon);
        assertSheet(show(ShareBottomDialog.newInstance(info, true, "只发微信")), "只发微信", wechat, wechatIcon);
        assertSheet(show(ShareBottomDialog.newInstance("标题", LINK)), "分享到", all, allIcons);
    }

    @Test
    public void copyLinkFillsClipboardLeavesShareInfoThenToastsAndDismisses() {
        ShareInfo info = new ShareInfo("标题", LINK);
        ShareBottomDialog dialog = show(ShareBottomDialog.newInstance(info));
        // Entry 0 copies the link: the clipboard gets the filled link while the caller's ShareInfo
        // keeps the raw one, so the sheet must fill a copy.
        tap(dialog, 0);
        String filled = "https://m.example.cn/p/1?os=android&c=copy";
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(filled, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(LINK, info.getTitleUrl());
        assertEquals("已复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void customersOpensSelectContactsWithFilledShareInfo() {
        ShareBottomDialog dialog = show(ShareBottomDialog.newInstance("标题", LINK));
        // Entry 1 routes to the selectContacts URI, and its ShareInfo extra carries the link
        // filled with channel ycb.
        tap(dialog, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("sylarel://selectContacts", intent.getDataString());
        ShareInfo sent = (ShareInfo) intent.getSerializableExtra("shareInfo");
        assertEquals("https://m.example.cn/p/1?os=android&c=ycb", sent.getTitleUrl());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void momentsSharesFilledLinkToTheCallbackAndLeavesShareInfo() {
        ShareInfo info = new ShareInfo("标题", LINK);
        info.setText("正文");
        info.setImageUrl("https://m.example.cn/p/1.png");
        ShareBottomDialog dialog = ShareBottomDialog.newInstance(info);
        List<String> platforms = new ArrayList<>();
        List<HashMap<String, Object>> results = new ArrayList<>();
        // The stub Platform.share calls onComplete at once with the very map OnekeyShare built, so
        // result holds the share params under their keys.
        dialog.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                platforms.add(platform.getName());
                results.add(result);
            }
        });
        // Position 3 is Moments; show comes first because the entries exist only once the
        // fragment's view is created.
        tap(show(dialog), 3);
        assertEquals(Arrays.asList("WechatMoments"), platforms);
        HashMap<String, Object> result = results.get(0);
        assertEquals("标题", result.get("title"));
        assertEquals("正文", result.get("text"));
        assertEquals("https://m.example.cn/p/1.png", result.get("imageUrl"));
        assertEquals("https://m.example.cn/p/1?os=android&c=pyq", result.get("titleUrl"));
        assertEquals("https://m.example.cn/p/1?os=android&c=pyq", result.get("url"));
        assertEquals(LINK, info.getTitleUrl());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void showShareWithoutShareInfoDoesNothing() {
        ShareBottomDialog dialog = show(ShareBottomDialog.newInstance("标题", LINK));
        // A null ShareInfo must make every target do nothing: no clip, no toast, no started
        // activity, and the sheet stays up.
        for (ShareBottomDialog.SharePlatform platform : dialog.generatePlatforms()) {
            dialog.showShare(activity, platform, null);
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void bridgeHandlerShowsTheSheetForParsedJsonOnly() {
        ShareBridgeHandler bridge = new ShareBridgeHandler(fragmentManager);
        assertEquals("share", bridge.getHandlerName());

        // Data that is not JSON adds no fragment; the callback is null in both calls.
        bridge.getHandler().handler("not json", null);
        settle();
        assertTrue(fragmentManager.getFragments().isEmpty());

        // Parsed JSON maps link to both url and titleUrl and image to imageUrl, and a missing text
        // becomes the empty string.
        bridge.getHandler().handler("{\"title\":\"标题\",\"link\":\"https://m.example.cn/p/1\","
                + "\"image\":\"https://m.example.cn/p/1.png\"}", null);
        settle();
        Fragment shown = fragmentManager.getFragments().get(0);
        ShareInfo info = (ShareInfo) shown.getArguments().getSerializable(ShareBottomDialog.KEY_SHARE_INFO);
        assertEquals("标题", info.getTitle());
        assertEquals("", info.getText());
        assertEquals("https://m.example.cn/p/1", info.getUrl());
        assertEquals("https://m.example.cn/p/1", info.getTitleUrl());
        assertEquals("https://m.example.cn/p/1.png", info.getImageUrl());
        assertTrue(((ShareBottomDialog) shown).getDialog().isShowing());
    }
}
