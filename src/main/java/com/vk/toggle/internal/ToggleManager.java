/*
 * Exposes toggle observation as an Outcome of Boolean for each ToggleKey, alongside an unchecked
 * exception type and a sync-progress enum.
 */
package com.vk.toggle.internal;

import org.jetbrains.annotations.NotNull;

import reactive.Outcome;

import togglekeys.ToggleKey;

public class ToggleManager {
    @NotNull
    public final Outcome<Boolean> observeToggle(@NotNull ToggleKey toggle) {
        throw null;
    }

    public static final class IllegalToggleException
    extends IllegalArgumentException {
    }

    /**
     * Declaration order fixes ordinal() at 0, 1 and 2 for Empty, InProgress and Done.
     */
    public static enum Sync {
        Empty,
        InProgress,
        Done;

    }
}
