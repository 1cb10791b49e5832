package app.jsbridge;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a no-op JS API method that does not perform any actions.
 */
public final class PlaceholderJsApiMethod extends JsApiMethod {
    /**
     * The constructor sets the method ID to 0.
     */
    protected PlaceholderJsApiMethod() {
        super(0L);
    }

    /**
     * Returns an empty name, matching the inherited empty name.
     */
    @NotNull
    @Override
    public final String getMethodName() {
        return "";
    }
}
