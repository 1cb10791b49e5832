/*
 * Maps each menu action constant to the lowercase string getValue returns, shake or open.
 */
package com.vk.superapp.api.dto.menu;

import org.jetbrains.annotations.NotNull;

public enum Action {
    SHAKE("shake"),
    OPEN("open");

    @NotNull
    private final String value;

    Action(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
