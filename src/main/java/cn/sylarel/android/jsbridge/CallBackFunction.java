package cn.sylarel.android.jsbridge;

/**
 * The page's callback, handed to a {@link BridgeHandler} with each call.
 */
public interface CallBackFunction {
}
