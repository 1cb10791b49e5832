/*
 * Names one private subdirectory; the no-argument constructor sets every constant's relative path
 * to TempUploads, which getRelativePath returns.
 */
package com.vk.superapp.provider;

import org.jetbrains.annotations.NotNull;

public enum SakPrivateSubdir {
    TEMP_UPLOADS;

    @NotNull
    private final String relativePath;

    private SakPrivateSubdir() {
        this.relativePath = "TempUploads";
    }

    @NotNull
    public final String getRelativePath() {
        return this.relativePath;
    }
}
