/*
 * Ties each instant restore confirmation result to an integer code, 1 for SUCCESS and 2 for
 * ALREADY_CONFIRMED, read through getCode.
 */
package com.vk.superapp.api.dto.restore;

import org.jetbrains.annotations.NotNull;

public enum VkRestoreConfirmInstantResult {
    SUCCESS(1),
    ALREADY_CONFIRMED(2);

    @NotNull
    public static final Companion Companion = new Companion();
    private final int code;

    VkRestoreConfirmInstantResult(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
    }
}
