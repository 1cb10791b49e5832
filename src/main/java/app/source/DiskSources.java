package app.source;

import java.util.Set;

import kotlin.collections.k0_2;

import org.jetbrains.annotations.NotNull;

public final class DiskSources extends SourceGroup {

    @NotNull
    public static final DiskSources INSTANCE = new DiskSources();

    /**
     * Same single target as NetworkSources, so this reaches CompositeSources through CacheSources.
     */
    @NotNull
    public static final Set<SourceGroup> SOURCES = k0_2.b(CacheSources.INSTANCE);

    @Override
    @NotNull
    public final Set<SourceGroup> getSources() {
        return SOURCES;
    }
}
