package cn.sylarel.android.jsbridge;

/**
 * Answers a page's call through the JS bridge: data is what the page sent.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
