package app.source

/**
 * A group of data sources; each group names the groups it draws on (CacheSources, CompositeSources,
 * DiskSources, NetworkSources).
 */
abstract class SourceGroup {
    abstract fun getSources(): Set<SourceGroup>
}
