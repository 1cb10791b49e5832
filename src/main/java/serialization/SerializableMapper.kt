/*
 * Contract for producing a Serializable value, possibly suspending to do so.
 */
package serialization

import java.io.Serializable

interface SerializableMapper {

    suspend fun mapToSerializable(): Serializable
}
