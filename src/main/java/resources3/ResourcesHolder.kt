/*
 * Holds a single ResourcesRepository as a public constructor property.
 */
package resources3

import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ResourcesHolder(
    val resourcesRepository: ResourcesRepository
)
