package app.jsbridge;

import org.jetbrains.annotations.NotNull;

/**
 * A JS API base class, representing the basic structure and behavior of a JavaScript API.
 */
public abstract class JsApiBase {

    /**
     * The identifier for this API.
     */
    public final long id;

    /**
     * The name of the API.
     */
    @NotNull
    public final String name;

    /**
     * A flag indicating whether this API is enabled; always true.
     */
    public final boolean enabled;

    /**
     * A flag indicating whether this API is secure.
     */
    public final boolean isSecure;


    /**
     * Id, name and security come from the caller; enabled is fixed, so every instance reports
     * true.
     */
    public JsApiBase(long id, String name, boolean isSecure) {
        this.id = id;
        this.name = name;
        this.enabled = true;
        this.isSecure = isSecure;
    }
}
