package ru.belmevo.catalog.presentation.product.seller

import android.content.Context
import ru.belmevo.commonui.extensions.openUrl

/**
 * Opens the page in the app the system picks for web links (the seller's info page): the name the seller screen calls
 * for commonui's [openUrl].
 */
fun Context.openURL(url: String) = openUrl(url)
