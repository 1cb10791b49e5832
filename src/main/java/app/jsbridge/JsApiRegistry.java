package app.jsbridge;

import observable.EventRelay;

import org.jetbrains.annotations.NotNull;

/**
 * A registry for managing JS API handlers.
 */
public final class JsApiRegistry {

    /**
     * A relay shared by the JS API calls.
     */
    @NotNull
    public static final EventRelay<Object> handlers = new EventRelay<>();
}
