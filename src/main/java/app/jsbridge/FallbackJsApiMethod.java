package app.jsbridge;

import org.jetbrains.annotations.NotNull;

/**
 * A JS API method whose name is null.
 */
public final class FallbackJsApiMethod extends JsApiMethod {

    /**
     * Id is always 0, same as the placeholder and empty methods.
     */
    protected FallbackJsApiMethod() {
        super(0L);
    }

    @Override
    @NotNull
    public final String getMethodName() {
        return "";
    }
}
