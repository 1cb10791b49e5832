/*
 * One method takes two ints and declares an Observable, but throw null raises
 * NullPointerException.
 */
package app.api4;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class CounterRequests {
    @NotNull
    public final Observable getCounter(int gzip, int i) {
        throw null;
    }
}
