/*
 * Turns domain address suggestions into UI items, each with an icon chosen by its tags, a title
 * and optional subtitle with highlighted ranges in the theme's primary colour, and the full
 * formatted address.
 */
package ru.belmevo.geo.presentation.selectlocality.addressessuggests

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.address.suggest.UiAddressSuggest
import app.context.ContextHolder
import app.theme.getColorFromAttr
import ru.belmevo.geo.data.model.AddressSuggest
import kz.belmevo.android.app.R

internal fun mapSuggests(domain: List<AddressSuggest>, myContextThemeWrapper: ContextHolder): List<UiAddressSuggest> {
    return domain.map { addressSuggest ->
        val iconRes = when {
            // Any LOCALITY tag picks the location icon, while every other case, including an empty
            // tag list, gets the unknown icon.
            addressSuggest.tags.any { it == AddressSuggest.Tag.LOCALITY } -> R.drawable.geo_ic_default_location_icon
            else -> R.drawable.geo_ic_search_unknown
        }
        val highlightColor = getColorFromAttr(android.R.attr.colorPrimary, myContextThemeWrapper.context)
        // Each highlight gets its own exclusive span from start up to end, so a range of 0 to 3
        // colours only the first three characters.
        val resultTitle = SpannableString(addressSuggest.title.text).apply {
            addressSuggest.title.highlights.forEach { highlight ->
                setSpan(ForegroundColorSpan(highlightColor), highlight.start, highlight.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val resultSubtitle = addressSuggest.subtitle?.let {
            SpannableString(it.text).apply {
                it.highlights.forEach { highlight ->
                    setSpan(ForegroundColorSpan(highlightColor), highlight.start, highlight.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        UiAddressSuggest(
            icon = iconRes,
            title = resultTitle,
            subtitle = resultSubtitle,
            fullFormattedAddress = addressSuggest.formattedAddress
        )
    }
}
