package app.source;

import java.util.Set;

import kotlin.collections.k0_2;

import org.jetbrains.annotations.NotNull;

public final class CacheSources extends SourceGroup {

    @NotNull
    public static final CacheSources INSTANCE = new CacheSources();

    @NotNull
    public static final Set<SourceGroup> SOURCES = k0_2.b(CompositeSources.INSTANCE);

    @Override
    @NotNull
    public final Set<SourceGroup> getSources() {
        return SOURCES;
    }
}
