/*
 * AuthToken singleton reached through INSTANCE, with no state of its own.
 */
package app.auth.view;

import org.jetbrains.annotations.NotNull;

public final class DefaultScreen extends AuthToken {

    @NotNull
    public static final DefaultScreen INSTANCE = new DefaultScreen();

}
