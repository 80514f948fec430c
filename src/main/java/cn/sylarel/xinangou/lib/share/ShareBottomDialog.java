/*
 * Shows a bottom sheet of share targets and sends a tapped target to one of three actions. The
 * static factories pack a ShareInfo, an optional title and an only-WeChat flag into the fragment
 * arguments. onCreate reads them back and builds the platform list, which PlatformAdapter draws in
 * a horizontal RecyclerView. A tap goes from the adapter's click handler to the item listener,
 * which calls showShare with the stored ShareInfo and then dismisses. showShare copies the link to
 * the clipboard, opens the contacts screen through the router, or hands the content to
 * OnekeyShare, filling any {os} and {channel} placeholders in the link for the chosen target
 * first.
 */
package cn.sylarel.xinangou.lib.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylarel.android.utils.ToastUtils;
import cn.sylarel.xinangou.appstub.BaseBottomDialog;
import cn.sylarel.xinangou.lib.share.onekeyshare.OnekeyShare;
import cn.sylarel.xinangou.lib.share.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lzh.nonview.router.Router;

import java.util.ArrayList;
import java.util.List;

public class ShareBottomDialog extends BaseBottomDialog {
    /**
     * Argument keys read back in onCreate; ONLYWECHAT is private, so only the boolean factories
     * here can set that flag.
     */
    public static final String KEY_SHARE_INFO = "SHARE_INFO";
    public static final String KEY_SHAREDIALOG_TITLE = "SHAREDIALOG_TITLE";
    /**
     * Platform keys that showShare handles itself instead of passing to OnekeyShare; every other
     * key goes to OnekeyShare.
     */
    public static final String PLATFORM_CUSTOMER = "customer";
    public static final String PLATFORM_COPY_LINK = "copyLink";
    private static final String ONLYWECHAT = "ONLYWECHAT";
    private boolean onlyWechat = false;
    private TextView mShareTitle;

    /**
     * Built once in onCreate; the adapter and the item listener both index into it by row
     * position, so its order is both the display order and the click mapping.
     */
    private List<SharePlatform> mSharePlatforms;
    private RecyclerView mRecyclerView;
    private Button mBtnCancel;
    private OnItemClickListener mOnItemClickListener;
    private ShareInfo mShareInfo;
    private String shareTitle;
    private PlatformActionListener mCallback;

    /**
     * Each factory keeps its values in the arguments bundle rather than in fields, and onCreate
     * reads them back. Values a factory does not set fall back there: onlyWechat to false and the
     * title to "分享到".
     */
    public static ShareBottomDialog newInstance(ShareInfo shareInfo) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_INFO, shareInfo);
        ShareBottomDialog fragment = new ShareBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareBottomDialog newInstance(ShareInfo shareInfo, String sharetitle) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_INFO, shareInfo);
        args.putString(KEY_SHAREDIALOG_TITLE, sharetitle);
        ShareBottomDialog fragment = new ShareBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareBottomDialog newInstance(ShareInfo shareInfo, boolean onlywechat) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_INFO, shareInfo);
        args.putBoolean(ONLYWECHAT, onlywechat);
        ShareBottomDialog fragment = new ShareBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareBottomDialog newInstance(ShareInfo shareInfo, boolean onlywechat, String sharetitle) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_INFO, shareInfo);
        args.putString(KEY_SHAREDIALOG_TITLE, sharetitle);
        args.putBoolean(ONLYWECHAT, onlywechat);
        ShareBottomDialog fragment = new ShareBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareBottomDialog newInstance(String title, String link) {
        return newInstance(new ShareInfo(title, link));
    }

    /**
     * Only the OnekeyShare path passes this on; copy link and contacts never call it.
     * showShareImpl reads the field at tap time, so it must be set before a target is tapped, and
     * null is handed on as is.
     */
    public void setCallback(PlatformActionListener listener) {
        this.mCallback = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShareInfo = (ShareInfo) getArguments().getSerializable(KEY_SHARE_INFO);
        }
        onlyWechat = getArguments().getBoolean(ONLYWECHAT, false);
        shareTitle = getArguments().getString(KEY_SHAREDIALOG_TITLE, "分享到");
        // generatePlatforms reads onlyWechat, so this must run after the flag is set above; in the
        // other order the six-entry list would always be built.
        mSharePlatforms = generatePlatforms();
        mOnItemClickListener = getOnItemClickListener();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    public void bindView(View v) {
        mShareTitle = v.findViewById(R.id.tv_sharedialog_title);
        // shareTitle is filled in onCreate, so this relies on onCreate running before bindView.
        mShareTitle.setText(shareTitle);
        mRecyclerView = v.findViewById(R.id.recycler_platforms);
        // Horizontal and not reversed, so entries run left to right in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setAdapter(new PlatformAdapter());
        // cancel button, id from the application's resources
        mBtnCancel = v.findViewById(2131755482);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A null shareInfo does nothing, though the item listener still dismisses afterwards. platform
     * must be non-null because getPlatform is called for the switch. Cases match by string
     * equality, so only the exact keys "copyLink" and "customer" stay local.
     */
    public void showShare(Context context, SharePlatform platform, ShareInfo shareInfo) {
        if (shareInfo != null) {
            switch (platform.getPlatform()) {
                case PLATFORM_COPY_LINK:
                    doCopyLink(shareInfo);
                    break;
                case PLATFORM_CUSTOMER:
                    doSelectContacts(context, shareInfo);
                    break;
                default:
                    showShareImpl(context, platform, shareInfo);
                    break;
            }
        }
    }

    /**
     * With an empty or null link, no placeholders are filled and the link is put on the clipboard
     * as it is. The toast is shown after the clip is set, whatever the link held.
     */
    private void doCopyLink(ShareInfo shareInfo) {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = shareInfo.getTitleUrl();
        if (!TextUtils.isEmpty(link)) {
            // Example: "a?os={os}&c={channel}" becomes "a?os=android&c=copy". The result goes
            // into a copy, so the caller's ShareInfo keeps its placeholders for a later share.
            link = link.replace("{os}", "android").replace("{channel}", "copy");
            shareInfo = shareInfo.clone();
            shareInfo.setTitleUrl(link);
        }
        cm.setPrimaryClip(ClipData.newPlainText("url", link));
        ToastUtils.showShortToast(getContext(), "已复制成功");
    }

    private void doSelectContacts(Context context, ShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        String link = shareInfo.getTitleUrl();
        if (!TextUtils.isEmpty(link)) {
            // Same as copy link, with channel "ycb". The contacts screen receives the filled link
            // inside the copy sent as the "shareInfo" extra.
            link = link.replace("{os}", "android").replace("{channel}", "ycb");
            shareInfo = shareInfo.clone();
            shareInfo.setTitleUrl(link);
        }
        bundle.putSerializable("shareInfo", shareInfo);
        Router.create("sylarel://selectContacts")
                .getActivityRoute()
                .addExtras(bundle)
                .open(context);
    }

    /**
     * Like the local targets, this leaves shareInfo as it was. The channel comes from the tapped
     * entry, e.g. "pyq" for moments.
     */
    private void showShareImpl(Context context, SharePlatform platform, ShareInfo shareInfo) {
        // A new OnekeyShare is configured for each tap, so no settings carry over between shares;
        // the platform key from the tapped entry names the target.
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(true);
        if (platform != null) {
            oks.setPlatform(platform.getPlatform());
        }

        // 两个地方加上 channel
        String link = shareInfo.getTitleUrl();
        // Example: for the QQ entry, "p?os={os}&ch={channel}" becomes "p?os=android&ch=qq". The
        // filled link is used for both setTitleUrl and setUrl below; shareInfo.getUrl is not read
        // here.
        if (!TextUtils.isEmpty(link)) {
            link = link.replace("{os}", "android");
            link = link.replace("{channel}", platform.getChannel());
        }

        // 令编辑页面显示为Dialog模式
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        // 在自动授权时可以禁用SSO方式

        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(shareInfo.getTitle());

        // titleUrl是标题的网络链接
        oks.setTitleUrl(link);

        // text是分享文本
        oks.setText(shareInfo.getText());

        // Text and image URL pass through without any placeholder filling.
        oks.setImageUrl(shareInfo.getImageUrl());

        oks.setUrl(link);

        oks.setCallback(mCallback);

        // 启动分享GUI
        oks.show(context);
    }

    /**
     * With onlyWechat there is one entry, WeChat friends with channel "wx"; otherwise six, in the
     * order copy link, customer, WeChat, moments, QQ, QZone. The first argument is the key
     * showShare switches on, the second the value that fills {channel}. It reads the current flag,
     * so a call before onCreate yields the six-entry list.
     */
    public List<SharePlatform> generatePlatforms() {
        List<SharePlatform> mList = null;
        if (onlyWechat) {
            mList = new ArrayList<>(1);
            mList.add(new SharePlatform(Wechat.NAME, "wx", R.drawable.platform_wechat, "微信好友"));
        } else {
            mList = new ArrayList<>(6);
            mList.add(new SharePlatform(PLATFORM_COPY_LINK, "copy", R.drawable
                    .platform_copy_link, "复制链接"));
            mList.add(new SharePlatform(PLATFORM_CUSTOMER, "customer", R.drawable.platform_customer,
                    "西南购客户"));
            mList.add(new SharePlatform(Wechat.NAME, "wx", R.drawable.platform_wechat, "微信好友"));
            mList.add(new SharePlatform(WechatMoments.NAME, "pyq", R.drawable.platform_circle, "朋友圈"));
            mList.add(new SharePlatform(QQ.NAME, "qq", R.drawable.platform_qq, "QQ好友"));
            mList.add(new SharePlatform(QZone.NAME, "qqkj", R.drawable.platform_qzone, "QQ空间"));
        }
        return mList;
    }

    private interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class PlatformViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        /**
         * Icon and label views are looked up once per inflated row, so binding only sets their
         * values.
         */
        public PlatformViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView1);
            textView = itemView.findViewById(R.id.textView1);
        }
    }

    /**
     * Maps a row position back to its entry in mSharePlatforms. getActivity() is the share
     * context, so the tap must come while the dialog is attached; dismiss runs after showShare so
     * the share is started before the dialog closes.
     */
    public OnItemClickListener getOnItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SharePlatform item = mSharePlatforms.get(position);
                showShare(getActivity(), item, mShareInfo);
                dismiss();
            }
        };
    }

    private class PlatformAdapter extends RecyclerView.Adapter<PlatformViewHolder> implements View.OnClickListener {

        public PlatformAdapter() {
        }

        @Override
        public PlatformViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new PlatformViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(PlatformViewHolder viewHolder, int position) {
            SharePlatform item = getItem(position);
            viewHolder.imageView.setImageResource(item.getIcon());
            viewHolder.textView.setText(item.getName());

            // The position is stored again on each bind, so a recycled row always carries its
            // current position; one adapter instance is the click listener for all rows.
            viewHolder.itemView.setTag(position);
            viewHolder.itemView.setOnClickListener(this);
        }

        public SharePlatform getItem(int position) {
            return mSharePlatforms.get(position);
        }

        @Override
        public int getItemCount() {
            // Zero rows while the list is null; it is set in onCreate before the view is bound.
            return mSharePlatforms == null ? 0 : mSharePlatforms.size();
        }

        @Override
        public void onClick(View v) {
            // The tag set in onBindViewHolder is unboxed back to the row position.
            final int position = (int) v.getTag();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        }
    }

    /**
     * Holds one share target. There are no setters, so values are fixed once built; the
     * no-argument constructor leaves the strings null and the icon 0.
     */
    public static final class SharePlatform {
        /**
         * 名称
         */
        private String name;
        /**
         * 平台
         */
        private String platform;
        /**
         * 渠道
         */
        private String channel;
        /**
         * 图标
         */
        private int icon;

        public SharePlatform() {
        }

        public SharePlatform(String platform, String channel, int icon, String name) {
            this.platform = platform;
            this.channel = channel;
            this.icon = icon;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getPlatform() {
            return platform;
        }

        public String getChannel() {
            return channel;
        }

        public int getIcon() {
            return icon;
        }
    }
}
