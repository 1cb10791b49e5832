/*
 * One static relay of AuthToken values, shared by every reader of screens.
 */
package app.auth.view;

import observable.EventRelay;

import org.jetbrains.annotations.NotNull;

public final class ScreenCache {

    @NotNull
    public static final EventRelay<AuthToken> screens = new EventRelay<>();

}
