package app.jsbridge;

import com.vk.superapp.browser.internal.bridges.JsApiMethodType;

import org.jetbrains.annotations.NotNull;

/**
 * A class for defining a JS API method.
 */
public abstract class JsApiMethod {

    /**
     * The ID of this JS API method.
     */
    public final long id;

    /**
     * The name of this JS API method; empty by default.
     */
    @NotNull
    public final String methodName;

    /**
     * The type of this JS API method.
     */
    public final JsApiMethodType methodType;


    /**
     * Subclasses override this; read the name through it, not the field.
     */
    @NotNull
    public String getMethodName() {
        return this.methodName;
    }

    /**
     * Only the id varies; the name is always empty and the type null.
     */
    public JsApiMethod(long id) {
        this.id = id;
        this.methodName = "";
        this.methodType = null;
    }
}
