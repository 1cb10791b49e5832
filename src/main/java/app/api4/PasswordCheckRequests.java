/*
 * Eight methods mix return types: five return Single, the two long-keyed calls return raw
 * Observable, and startFlow, which takes WebAuthParams and a language key, returns
 * ObservableObserveOn. Each body is throw null, so any call raises NullPointerException.
 */
package app.api4;

import app.auth4.WebAuthParams;

import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public final class PasswordCheckRequests {
    @NotNull
    public Single checkPassword(@NotNull String str, String str2, String str3, String str4, String str5) {
        throw null;
    }

    @NotNull
    public Single initPasswordCheck(String str, InitPasswordCheckAccessFactor next) {
        throw null;
    }

    @NotNull
    public Observable getPasswordHint(long j) {
        throw null;
    }

    @NotNull
    public Observable resetPassword(long j) {
        throw null;
    }

    @NotNull
    public ObservableObserveOn startFlow(@NotNull WebAuthParams params, String langKey) {
        throw null;
    }

    /**
     * Both Boolean parameters are boxed, so unlike the primitive int requestId they can be passed
     * as null; neither they nor sid carry a NotNull annotation.
     */
    @NotNull
    public Single verifyCode(int requestId, Boolean forceResend, Boolean forceDismissVkmeAlert, String sid) {
        throw null;
    }

    @NotNull
    public Single getAccessFactors(int packetSize) {
        throw null;
    }

    @NotNull
    public Single validatePassword(@NotNull String str) {
        throw null;
    }
}
