/*
 * Records the outcome of loading a rich-push image as Sentry params under a fixed label, built
 * once in the constructor. A missing URL and a missing error are replaced with fixed text, so a
 * null error is reported as success.
 */
package app.analytics.events5

import analytics.AbstractAnalyticsEvent
import android.util.Base64
import ru.belmevo.main.analytic.params.sentry.RichPushImageSentryParams
import labels.LabelProvider as SentryOrFileProvider

data class RichPushImageLoadingEvent(
    private val phone: String?,
    private val imageUrl: String?,
    private val error: String?
) : AbstractAnalyticsEvent(),
    SentryOrFileProvider {

    companion object {
        private const val TMP_RICH_PUSH_DATA = "tmp_rich_push_data"
    }

    override val label: String = TMP_RICH_PUSH_DATA

    init {
        // Номер телефона кодируется в Base64, служебные значения передаются как есть
        val phoneValue = if (!phone.isNullOrEmpty() && phone != "Anonym" && phone != "Expire") {
            Base64.encodeToString(phone.toByteArray(), Base64.DEFAULT)
        } else {
            phone.orEmpty().ifEmpty { "Anonym" }
        }

        val imageUrlValue = imageUrl ?: "Image URL is NULL"
        val errorValue = error ?: "Success"

        provide(
            RichPushImageSentryParams(
                phoneValue,
                imageUrlValue,
                errorValue
            )
        )
    }
}
