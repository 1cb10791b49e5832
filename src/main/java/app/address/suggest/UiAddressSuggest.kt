/*
 * Carries one address suggestion: icon, styled title, optional subtitle and full address text.
 */
package app.address.suggest

import android.text.Spannable

data class UiAddressSuggest(
    val icon: Int,
    val title: Spannable,
    val subtitle: Spannable?,
    val fullFormattedAddress: String
)
