/*
 * Wraps a ResourcesRepository and exposes it only as a read-only property.
 */
package resources

import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ResourcesRepositoryHolder(val resources: ResourcesRepository)
