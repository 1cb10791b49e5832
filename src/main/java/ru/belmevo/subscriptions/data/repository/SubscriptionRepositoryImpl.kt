/*
 * Moves subscription data between three places: the remote API, the domain Subscription model and
 * database entities in the DAO. Each method maps fields with the enum maps from
 * SubscriptionEnumMappers, which come into scope through with(). Loading reads a remote snapshot,
 * and saving writes domain objects as entities. Reading the cache maps entities back, and clearing
 * deletes every row. getSubscriptionsText sends a change request to the API and returns its
 * message.
 */
package ru.belmevo.subscriptions.data.repository

import app.subscriptions.ApiSubscriptionsRequest
import app.profile.subscriptions.SubscriptionsApi
import app.subscriptions.dao.SubscriptionDao
import app.glue.UrlHelper
import java.util.UUID
import subscriptions.mapping.SubscriptionEnumMappers
import app.profile7.SubscriptionGroup
import app.profile7.SubscriptionsData
import repository.SubscriptionRepository
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity
import ru.belmevo.subscriptions.data.remote.model.ApiSubscription

class SubscriptionRepositoryImpl(
    private val apiService: SubscriptionsApi,
    private val subscriptionMapper: SubscriptionEnumMappers,
    private val dao: SubscriptionDao
) : SubscriptionRepository {
    override suspend fun getSubscriptionState(): SubscriptionsData {
        with(subscriptionMapper) {
            // A null group list or a null subscription list below maps to an empty list instead of
            // failing.
            val data = apiService.getProfileSubscriptions().data
            return SubscriptionsData(
                groups = (data.groups ?: listOf()).map { subscriptionGroup ->
                    val groupTitle = UrlHelper.orEmpty(subscriptionGroup.getGroupTitle())
                    // The group title is resolved once and copied into each child Subscription, so
                    // every item still knows its group after it is flattened into the cache and
                    // read back.
                    SubscriptionGroup(
                        groupTitle = groupTitle,
                        toggleEnabled = UrlHelper.orDefault(subscriptionGroup.getToggleEnabled(), false),
                        subscriptions = (subscriptionGroup.getSubscriptions() ?: listOf()).map { apiSubscription ->
                            Subscription(
                                communicationIdentType = apiIdentTypeMap[apiSubscription.communicationIdentType] ?: Subscription.IdentType.UNKNOWN,
                                communicationIdentValue = UrlHelper.orEmpty(apiSubscription.communicationIdentValue),
                                communicationChannel = UrlHelper.orEmpty(apiSubscription.communicationChannel),
                                status = apiStatusMap[apiSubscription.status] ?: Subscription.Status.UNKNOWN,
                                groupTitle = groupTitle
                            )
                        }
                    )
                },
                isChangesAvailable = UrlHelper.orDefault(data.isChangesAvailable, true)
            )
        }
    }

    override suspend fun saveSubscriptions(subscriptions: List<Subscription>) {
        with(subscriptionMapper) {
            // Each row gets a new random UUID on every call, so an id never ties a saved row to a
            // subscription across saves. The mapped list is spread into the vararg, and an empty
            // list passes no entities.
            dao.insertAll(
                *subscriptions.map { subscription ->
                    SubscriptionEntity(
                        id = UUID.randomUUID().toString(),
                        communicationIdentType = entityIdentTypeMap.inverse()[subscription.communicationIdentType] ?: SubscriptionEntity.IdentType.UNKNOWN,
                        communicationIdentValue = subscription.communicationIdentValue,
                        communicationChannel = subscription.communicationChannel,
                        status = entityStatusMap.inverse()[subscription.status] ?: SubscriptionEntity.Status.UNKNOWN,
                        groupTitle = subscription.groupTitle
                    )
                }.toTypedArray()
            )
        }
    }

    override suspend fun getCachedSubscriptions(): List<Subscription> {
        with(subscriptionMapper) {
            // Reverses saveSubscriptions, except for the generated id, which is dropped. The group
            // title is passed through unchanged.
            return dao.getSubscriptions().map { subscriptions ->
                Subscription(
                    communicationIdentType = entityIdentTypeMap[subscriptions.communicationIdentType] ?: Subscription.IdentType.UNKNOWN,
                    communicationIdentValue = UrlHelper.orEmpty(subscriptions.communicationIdentValue),
                    communicationChannel = UrlHelper.orEmpty(subscriptions.communicationChannel),
                    status = entityStatusMap[subscriptions.status] ?: Subscription.Status.UNKNOWN,
                    groupTitle = subscriptions.groupTitle
                )
            }
        }
    }

    override suspend fun clearSubscriptions() {
        dao.deleteAll()
    }

    override suspend fun getSubscriptionsText(subscriptions: List<Subscription>): String? {
        with(subscriptionMapper) {
            // Domain values go back to API enums through the inverted API maps. Unlike the reading
            // paths, a miss here has no UNKNOWN fallback and leaves the field null in the request.
            val response = apiService.changeSubscription(
                ApiSubscriptionsRequest(
                    subscriptions = subscriptions.map {
                        ApiSubscription(
                            communicationIdentType = subscriptionMapper.apiIdentTypeMap.inverse()[it.communicationIdentType],
                            communicationIdentValue = it.communicationIdentValue,
                            communicationChannel = it.communicationChannel,
                            status = subscriptionMapper.apiStatusMap.inverse()[it.status],
                        )
                    }
                )
            )
            // The returned text can be null, which the method's String? type allows.
            return response.data.infoForClient
        }
    }
}
