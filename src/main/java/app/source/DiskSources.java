/*
 * Shared source group whose only member is CacheSources; getSources() returns that one set on each
 * call.
 */
package app.source;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class DiskSources extends SourceGroup {

    @NotNull
    public static final DiskSources INSTANCE = new DiskSources();

    /**
     * CacheSources.INSTANCE may be read while CacheSources is still initializing; it is non-null
     * because INSTANCE precedes SOURCES there.
     */
    @NotNull
    public static final Set<SourceGroup> SOURCES = SetsKt.setOf(CacheSources.INSTANCE);

    @Override
    @NotNull
    public final Set<SourceGroup> getSources() {
        return SOURCES;
    }
}
