package app.di.services

import app.analytics.norvabex.NorvaBexTag
import app.norvabex.ApiNorvaBexTag

/**
 * Maps the backend's Norvabex tags (v1/analytics/tags) to the app's tags; a missing type becomes 0
 * and a missing value an empty string.
 */
class ServiceInstance {
    fun map(tag: ApiNorvaBexTag): NorvaBexTag = NorvaBexTag(tag.type ?: 0, tag.value.orEmpty())
}
