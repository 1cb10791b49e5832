/*
 * Eleven methods each return an RxJava Single, which emits one value or an error, and each body is
 * throw null, so any call raises NullPointerException. Callers pass a WebIdentityLabel with
 * Strings, a single int, one address, email or phone DTO, a lone String, or nothing.
 */
package app.api4;

import com.vk.superapp.api.dto.identity.WebIdentityAddress;
import com.vk.superapp.api.dto.identity.WebIdentityEmail;
import com.vk.superapp.api.dto.identity.WebIdentityLabel;
import com.vk.superapp.api.dto.identity.WebIdentityPhone;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public final class IdentityRequests {
    /**
     * addIdentity takes a WebIdentityLabel, a String, two primitive ints and a confirmation
     * String; the label and both Strings are annotated non-null.
     */
    @NotNull
    public final Single addIdentity(@NotNull WebIdentityLabel webIdentityLabel, @NotNull String str, int i, int i2, @NotNull String confirmationCode) {
        throw null;
    }

    @NotNull
    public final Single checkIdentity(@NotNull WebIdentityLabel webIdentityLabel, @NotNull String str) {
        throw null;
    }

    @NotNull
    public final Single confirmIdentity(@NotNull WebIdentityLabel webIdentityLabel, @NotNull String str) {
        throw null;
    }

    /**
     * getIdentityStatus, deleteIdentity and resendIdentity share the same single int parameter and
     * Single result type.
     */
    @NotNull
    public final Single getIdentityStatus(int i) {
        throw null;
    }

    @NotNull
    public final Single deleteIdentity(int i) {
        throw null;
    }

    @NotNull
    public final Single resendIdentity(int i) {
        throw null;
    }

    @NotNull
    public final Single saveAddress(@NotNull WebIdentityAddress webIdentityAddress) {
        throw null;
    }

    @NotNull
    public final Single saveEmail(@NotNull WebIdentityEmail webIdentityEmail) {
        throw null;
    }

    @NotNull
    public final Single savePhone(@NotNull WebIdentityPhone webIdentityPhone) {
        throw null;
    }

    @NotNull
    public final Single getIdentities() {
        throw null;
    }

    @NotNull
    public final Single getIdentity(@NotNull String confirmationCode) {
        throw null;
    }
}
