/*
 * Lists reasons a phone validation can be cancelled, each with the lowercase string getReason
 * returns; BACK_BUTTON maps to back_system_button, not back_button.
 */
package com.vk.superapp.api.internal.requests.auth;

import org.jetbrains.annotations.NotNull;

public enum AuthValidatePhoneCancel$Reason {
    CANCEL_BUTTON("cancel_button"),
    BACK_BUTTON("back_system_button"),
    OUTSIDE_TAP("outside_tap"),
    SUPPORT("support");

    @NotNull
    private final String reason;

    AuthValidatePhoneCancel$Reason(String reason) {
        this.reason = reason;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }
}
