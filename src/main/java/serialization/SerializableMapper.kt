package serialization

import java.io.Serializable
import mapping.MappingSource

interface SerializableMapper {

    /**
     * The signature offers no failure result, so every source must map to a non-null value.
     */
    fun mapToSerializable(source: MappingSource): Serializable
}
