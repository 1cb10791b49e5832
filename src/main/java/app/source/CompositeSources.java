/*
 * Shared source group listing DiskSources, NetworkSources and itself. Disk and Network point to
 * CacheSources, which points back here, so the groups form cycles.
 */
package app.source;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class CompositeSources extends SourceGroup {

    @NotNull
    public static final CompositeSources INSTANCE = new CompositeSources();

    /**
     * Because this set contains its own group, any walk over getSources() must track visited
     * groups or it never ends.
     */
    @NotNull
    public static final Set<SourceGroup> SOURCES = SetsKt.setOf(new SourceGroup[]{DiskSources.INSTANCE, NetworkSources.INSTANCE, CompositeSources.INSTANCE});

    @Override
    @NotNull
    public final Set<SourceGroup> getSources() {
        return SOURCES;
    }
}
