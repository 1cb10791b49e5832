/*
 * Names the app stores a build can target, each with its lowercase serialized name, and marks
 * GOOGLE as the default.
 */
package com.vk.core.apps;

import org.jetbrains.annotations.NotNull;

public enum VkBuildAppStore {
    GOOGLE("google"),
    HUAWEI("huawei"),
    SMALL_STORE("small");

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * GOOGLE is the fallback store, and this field is visible only inside this package.
     */
    @NotNull
    static final VkBuildAppStore DEFAULT = GOOGLE;
    @NotNull
    private final String serializeName;

    VkBuildAppStore(@NotNull String str) {
        serializeName = str;
    }

    @NotNull
    public final String getSerializeName() {
        return serializeName;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
