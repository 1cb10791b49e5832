/*
 * Two getters return app RequestResult objects and postParams returns an ObservableObserveOn given
 * an unannotated raw HashMap; each body raises NullPointerException through throw null.
 */
package app.api4;

import app.requests.RequestResult;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ParamRequests {
    @NotNull
    public RequestResult getParam(@NotNull String str, String str2) {
        throw null;
    }

    @NotNull
    public RequestResult getParamFlag(@NotNull String str, String str2, boolean z) {
        throw null;
    }

    @NotNull
    public ObservableObserveOn postParams(@NotNull String str, @NotNull String str2, HashMap params) {
        throw null;
    }
}
