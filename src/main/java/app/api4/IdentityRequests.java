package app.api4;

import com.vk.superapp.api.dto.identity.WebIdentityAddress;
import com.vk.superapp.api.dto.identity.WebIdentityEmail;
import com.vk.superapp.api.dto.identity.WebIdentityLabel;
import com.vk.superapp.api.dto.identity.WebIdentityPhone;

import io.reactivex.rxjava3.internal.operators.single.k_2;

import org.jetbrains.annotations.NotNull;

public final class IdentityRequests {
    /**
     * Two plain ints sit between str and confirmationCode; their order isn't type-checked.
     */
    @NotNull
    public final k_2 addIdentity(@NotNull WebIdentityLabel webIdentityLabel, @NotNull String str, int i, int i2, @NotNull String confirmationCode) {
        throw null;
    }

    @NotNull
    public final k_2 checkIdentity(@NotNull WebIdentityLabel webIdentityLabel, @NotNull String str) {
        throw null;
    }

    @NotNull
    public final k_2 confirmIdentity(@NotNull WebIdentityLabel webIdentityLabel, @NotNull String str) {
        throw null;
    }

    /**
     * getIdentityStatus, deleteIdentity and resendIdentity all take one int, so calling the wrong
     * one still compiles.
     */
    @NotNull
    public final k_2 getIdentityStatus(int i) {
        throw null;
    }

    @NotNull
    public final k_2 deleteIdentity(int i) {
        throw null;
    }

    @NotNull
    public final k_2 resendIdentity(int i) {
        throw null;
    }

    /**
     * Each save method takes its own identity type, so a wrong kind won't compile.
     */
    @NotNull
    public final k_2 saveAddress(@NotNull WebIdentityAddress webIdentityAddress) {
        throw null;
    }

    @NotNull
    public final k_2 saveEmail(@NotNull WebIdentityEmail webIdentityEmail) {
        throw null;
    }

    @NotNull
    public final k_2 savePhone(@NotNull WebIdentityPhone webIdentityPhone) {
        throw null;
    }

    @NotNull
    public final k_2 getIdentities() {
        throw null;
    }

    @NotNull
    public final k_2 getIdentity(@NotNull String confirmationCode) {
        throw null;
    }
}
