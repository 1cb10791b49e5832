/*
 * Implements ValueSource, but requestValue never calls the callback, because throwing null raises
 * a NullPointerException first.
 */
package app.auth.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ValueRequester implements ValueSource {

    @Override
    public void requestValue(int size, @NotNull Function1<? super String, Unit> callback) {
        throw null;
    }

}
