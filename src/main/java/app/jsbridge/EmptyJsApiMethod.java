package app.jsbridge;

/**
 * Jsapi empty method
 * @see JsApiMethod
 */
public final class EmptyJsApiMethod extends JsApiMethod {

    /**
     * Always uses id 0, so all instances share the same id.
     */
    protected EmptyJsApiMethod() {
        super(0L);
    }
}
