/*
 * Lists the channels a verification code can be delivered by, each with the string name used in
 * stats, and converts one into a VERIFICATION_TYPE registration field.
 */
package com.vk.auth.verification.base;

import com.vk.stat.sak.scheme.SchemeStatSak;

import org.jetbrains.annotations.NotNull;

import dialog.listeners.RegistrationFieldProvider;

public enum VerificationStatType implements RegistrationFieldProvider {
    SMS("sms"),
    CALL("call"),
    APP("app"),
    SMS_LIBVERIFY("sms_libverify"),
    CALL_LIBVERIFY("call_libverify"),
    EMAIL("email"),
    /**
     * The stats name need not match the constant name: PUSH is reported as "ecosystem_push".
     */
    PUSH("ecosystem_push");

    @NotNull
    private final String value;

    VerificationStatType(@NotNull String s) {
        value = s;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @Override
    @NotNull
    public SchemeStatSak.RegistrationFieldItem toRegistrationField() {
        // Only the stats string is sent; the two middle arguments stay empty for every constant.
        return new SchemeStatSak.RegistrationFieldItem(
                SchemeStatSak.RegistrationFieldItem.Name.VERIFICATION_TYPE,
                "", "", value);
    }
}
