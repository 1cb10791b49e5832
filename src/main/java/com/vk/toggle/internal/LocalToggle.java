/*
 * Concrete ToggleBase subclass declaring resolve, which takes a feature key string and a boolean.
 */
package com.vk.toggle.internal;

import org.jetbrains.annotations.NotNull;

public final class LocalToggle extends ToggleBase {
    public final ag.a_2 resolve(@NotNull String featuredKey, boolean hashedFeatuerId) {
        throw null;
    }
}
