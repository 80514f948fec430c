package cn.sylarel.xinangou.appstub;

import cn.sylarel.android.jsbridge.BridgeHandler;

/**
 * A JS-bridge handler with the name it answers to. The host's bridge registers
 * {@link #getHandler()} under {@link #getHandlerName()}.
 */
public class BaseBridgeHandler {
    private final String handlerName;
    private final BridgeHandler handler;

    public BaseBridgeHandler(String handlerName, BridgeHandler handler) {
        this.handlerName = handlerName;
        this.handler = handler;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public BridgeHandler getHandler() {
        return handler;
    }
}
