/*
 * Carries a phone, an image URL and error text as a SentryParam, with Gson writing them under the
 * snake_case keys shown.
 */
package ru.belmevo.main.analytic.params.sentry

import com.google.gson.annotations.SerializedName

import ru.belmevo.analytic.api.sentry.SentryParam

data class RichPushImageSentryParams(
    @SerializedName("phone") private val phone: String,
    @SerializedName("image_url") private val imageUrl: String,
    @SerializedName("error") private val error: String,
) : SentryParam
