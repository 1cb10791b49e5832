/*
 * Exposes one shared TypedValue that every caller reads and overwrites in place.
 */
package app.util;

import android.util.TypedValue;

import org.jetbrains.annotations.NotNull;

public final class TypedValueHolder {

    @NotNull
    public static final TypedValue typedValue = new TypedValue();
}
