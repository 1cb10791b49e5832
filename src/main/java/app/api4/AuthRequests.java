/*
 * Four methods built around auth state declare RxJava results: signInWithState and signUpWithState
 * are typed as ObservableObserveOn, an Observable with observeOn applied, and the other two as raw
 * Observable. Each body is throw null, so every call raises NullPointerException.
 */
package app.api4;

import com.vk.superapp.api.states.VkAuthState;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class AuthRequests {
    @NotNull
    public final ObservableObserveOn signInWithState(@NotNull VkAuthState state, boolean allowServiceName, String financialPhone, boolean force) {
        throw null;
    }

    @NotNull
    public final ObservableObserveOn signUpWithState(@NotNull VkAuthState state, @NotNull String firstName, @NotNull String lastName, String gender) {
        throw null;
    }

    @NotNull
    public final Observable checkAccount(Long delay, boolean useRetry) {
        throw null;
    }

    @NotNull
    public final Observable sendCode(@NotNull String signUpType) {
        throw null;
    }
}
