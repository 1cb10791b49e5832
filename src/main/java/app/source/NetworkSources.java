/*
 * Shared source group that, like DiskSources, lists only CacheSources and returns that one set.
 */
package app.source;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class NetworkSources extends SourceGroup {

    @NotNull
    public static final NetworkSources INSTANCE = new NetworkSources();

    /**
     * Kotlin's setOf with one element builds an immutable single-element set.
     */
    @NotNull
    public static final Set<SourceGroup> SOURCES = SetsKt.setOf(CacheSources.INSTANCE);

    @Override
    @NotNull
    public final Set<SourceGroup> getSources() {
        return SOURCES;
    }
}
