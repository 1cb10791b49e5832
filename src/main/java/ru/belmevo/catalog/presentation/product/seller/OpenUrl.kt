package ru.belmevo.catalog.presentation.product.seller

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the page in the app the system picks for web links (the seller's info page).
 */
fun Context.openURL(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
