/*
 * Shared source group whose only member is CompositeSources; getSources() hands back that one set
 * on every call.
 */
package app.source;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class CacheSources extends SourceGroup {

    @NotNull
    public static final CacheSources INSTANCE = new CacheSources();

    /**
     * Initializing this field pulls in CompositeSources, which loops back here, so INSTANCE must
     * stay declared above it.
     */
    @NotNull
    public static final Set<SourceGroup> SOURCES = SetsKt.setOf(CompositeSources.INSTANCE);

    @Override
    @NotNull
    public final Set<SourceGroup> getSources() {
        return SOURCES;
    }
}
