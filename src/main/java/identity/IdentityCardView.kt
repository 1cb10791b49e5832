package identity

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityLabel

/**
 * The identity card editor's screen as its presenter drives it: progress while a request runs, the labels to pick
 * from, an API error, and the card once it is saved.
 */
interface IdentityCardView {
    val context: Context?

    fun showProgress()

    fun hideProgress()

    fun showLabels(labels: List<WebIdentityLabel>)

    fun showError(e: VKApiException)

    fun onCardSaved(card: WebIdentityCard)
}
