/*
 * Numbers the verification factor as first or second and converts it into a stats registration
 * field.
 */
package com.vk.auth.verification.base;

import com.vk.stat.sak.scheme.SchemeStatSak;

import org.jetbrains.annotations.NotNull;

import dialog.listeners.RegistrationFieldProvider;

public enum VerificationStatFactor implements RegistrationFieldProvider {
    FIRST(1),
    SECOND(2);

    private final int value;

    VerificationStatFactor(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    @NotNull
    public SchemeStatSak.RegistrationFieldItem toRegistrationField() {
        // Sends the factor as its decimal string under VERIFICATION_FACTOR_NUMBER, so SECOND gives
        // "2", with the two middle string arguments left empty.
        return new SchemeStatSak.RegistrationFieldItem(
                SchemeStatSak.RegistrationFieldItem.Name.VERIFICATION_FACTOR_NUMBER,
                "", "", String.valueOf(value));
    }

}
