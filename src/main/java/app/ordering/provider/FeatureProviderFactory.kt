/*
 * Builds one of two objects chosen by id: for 0, a cart-item restore use case picked by a feature
 * toggle, and for any other id, a feedback form picked by campaign type. The three providers mean
 * different things per branch, so each branch casts their results to its own types. Either way the
 * chosen object goes through HashUtils.checkProvided before it is returned.
 */
package app.ordering.provider

import app.feedback.ui.BaseUxForm
import hashing.HashUtils
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.domain.RestoreDeletedCart2ItemUseCaseImpl
import ru.belmevo.ordering.domain.RestoreDeletedCartItemUseCaseImpl
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignType

internal class FeatureProviderFactory(
    private val arg: Any,
    private val orderingProvider: Provider<*>,
    private val campaignProvider: Provider<*>,
    private val restoreCartProvider: Provider<*>,
    private val id: Int
    ) : Factory<Any?> {
    /**
     * Each call re-reads the providers, so nothing is cached between calls.
     */
    override fun get(): Any? =
        when(id) {
            // Here the second provider yields the older use case and the third yields the newer
            // one.
            0 -> {
                val orderingFeatureToggle = orderingProvider.get() as OrderingFeatureToggle
                val restoreDeletedCartItemUseCase = campaignProvider.get() as RestoreDeletedCartItemUseCaseImpl
                val restoreDeletedCart2ItemUseCase = restoreCartProvider.get() as RestoreDeletedCart2ItemUseCaseImpl
                // With newCartCheckoutEnabled true the newer use case is returned; otherwise the
                // older one is.
                val useCase = if (orderingFeatureToggle.newCartCheckoutEnabled) restoreDeletedCart2ItemUseCase else restoreDeletedCartItemUseCase
                HashUtils.checkProvided(useCase)
                useCase
            }
            else -> {
                val campaign = orderingProvider.get() as Campaign
                // DoubleCheck.lazy defers each provider until its get, so only the provider for
                // the matching campaign type is ever invoked.
                val popupWrapperFactory = DoubleCheck.lazy(campaignProvider)
                val bottomSheetWrapperFactory = DoubleCheck.lazy(restoreCartProvider)
                // With no else branch, this when must cover every CampaignType.
                val wrapper: Any = when (campaign.type) {
                    CampaignType.POPUP -> popupWrapperFactory.get()
                    CampaignType.BOTTOM_SHEET -> bottomSheetWrapperFactory.get()
                }
                val form = wrapper as BaseUxForm
                HashUtils.checkProvided(form)
                form
            }
        }
}
