package ru.belmevo.main.analytic.params.sentry

import com.google.gson.annotations.SerializedName as b_2

import ru.belmevo.analytic.api.sentry.SentryParam

/**
 * The fields are private but still feed the generated equals, hashCode and toString.
 */
data class RichPushImageSentryParams(
    @b_2("phone") private val phone: String,
    @b_2("image_url") private val imageUrl: String,
    @b_2("error") private val error: String,
) : SentryParam
