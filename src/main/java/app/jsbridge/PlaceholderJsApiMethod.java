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
     * Replaces the inherited empty name with null, so callers must handle null.
     */
    @NotNull
    @Override
    public final String getMethodName() {
        return null;
    }
}
