/*
 * Wraps a ResourcesRepository and exposes it as a public property, with no added behavior.
 */
package ordering

import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ResourcesWrapper(val resourcesRepository: ResourcesRepository)
