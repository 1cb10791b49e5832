/*
 * Four entry points, each keeping a fixed string returned by getValue; LONG_TAP's string is "long
 * tap", with a space rather than an underscore.
 */
package com.vk.superapp.multiaccount.api;

import org.jetbrains.annotations.NotNull;

public enum MultiAccountEntryPoint {
    SETTINGS("settings"),
    LONG_TAP("long tap"),
    ONBOARDING("onboarding"),
    UNKNOWN("unknown");

    @NotNull
    private final String value;

    private MultiAccountEntryPoint(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
