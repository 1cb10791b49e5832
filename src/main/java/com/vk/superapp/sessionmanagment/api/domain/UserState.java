/*
 * Three account states, each holding a lowercase string returned by getValue; once all constants
 * are built, the static block creates one companion instance that has no members.
 */
package com.vk.superapp.sessionmanagment.api.domain;

import org.jetbrains.annotations.NotNull;

public enum UserState {
    NORMAL("normal"),
    BLOCKED("blocked"),
    DEACTIVATED("deactivated");

    @NotNull
    private final String value;
    @NotNull
    public static final UserStateCompanion Companion;

    private UserState(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    static {
        Companion = new UserStateCompanion();
    }

    public static final class UserStateCompanion {
    }
}
