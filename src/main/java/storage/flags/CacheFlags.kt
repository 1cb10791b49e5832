/*
 * Contract for a cache: invalidate it, bulk-put string values, hold a nullable flag.
 */
package storage.flags

interface CacheFlags {

    public fun invalidate()

    public fun putValues(values: Map<String, String>)

    public var flag: Boolean?

}
