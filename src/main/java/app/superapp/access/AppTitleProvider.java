/*
 * Abstract source of a display title: subclasses expose an identifying key and build the title
 * text from an Android Context.
 */
package app.superapp.access;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public abstract class AppTitleProvider {
    @NotNull
    public abstract String key();

    @NotNull
    public abstract String resolveTitle(@NotNull Context context);
}
