package cn.sylarel.xinangou.lib.share;

import android.support.v4.app.FragmentManager;
import android.util.Log;

import cn.sylarel.android.jsbridge.BridgeHandler;
import cn.sylarel.android.jsbridge.CallBackFunction;
import cn.sylarel.xinangou.appstub.BaseBridgeHandler;

import org.json.JSONObject;

/**
 * JS bridge handler named "share". The page sends JSON with title, text, link and image. Missing
 * keys become empty strings through optString. The same link fills both url and titleUrl. A
 * payload that does not parse, or a dialog that cannot be shown, shows no dialog and is logged.
 */
public class ShareBridgeHandler extends BaseBridgeHandler {

    public ShareBridgeHandler(final FragmentManager fm) {
        super("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(jsonObject.optString("title"));
                    shareInfo.setText(jsonObject.optString("text"));
                    shareInfo.setUrl(jsonObject.optString("link"));
                    shareInfo.setTitleUrl(jsonObject.optString("link"));
                    shareInfo.setImageUrl(jsonObject.optString("image"));
                    ShareBottomDialog.newInstance(shareInfo).show(fm);
                } catch (Exception e) {
                    Log.e("ShareBridgeHandler", "share", e);
                }
            }
        });
    }


    /**
     * Pass-through for callers that supply their own name and handler.
     */
    public ShareBridgeHandler(String handlerName, BridgeHandler handler) {
        super(handlerName, handler);
    }
}
