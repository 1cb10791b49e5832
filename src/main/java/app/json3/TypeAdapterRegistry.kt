/*
 * Declares one method returning a map keyed by reflective types.
 */
package app.json3

import java.lang.reflect.Type

interface TypeAdapterRegistry {
    fun getTypeMap(): Map<Type, Any>
}
