package app.identity

import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.api.dto.identity.WebIdentityCardData

/** The identity list screen as its presenter tells it: the card data loaded, or the error that stopped it. */
interface IdentityListViewContract {
    fun onError(e: VKApiException)

    fun onCardDataLoaded(cardData: WebIdentityCardData)
}
