package app.jsbridge;

import com.vk.superapp.browser.internal.bridges.JsApiEvent;

import org.jetbrains.annotations.NotNull;

/**
 * A JS API call that carries an event.
 */
public abstract class JsApiEventCall extends JsApiBase {

    /**
     * Fixed id 0 and not secure; subclasses only supply the event.
     */
    protected JsApiEventCall() {
        super(0L, null, false);
    }

    @NotNull
    public abstract JsApiEvent getEvent();
}
