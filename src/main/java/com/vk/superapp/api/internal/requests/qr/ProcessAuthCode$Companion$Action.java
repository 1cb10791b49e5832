/*
 * Maps each QR auth code action to a digit string from getValue: INFO is 0, ALLOW is 1, DENY is 2.
 */
package com.vk.superapp.api.internal.requests.qr;

import org.jetbrains.annotations.NotNull;

public enum ProcessAuthCode$Companion$Action {
    INFO("0"),
    ALLOW("1"),
    DENY("2");

    @NotNull
    private final String value;

    ProcessAuthCode$Companion$Action(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
