/*
 * Reports selection changes for two kinds of obtain-point totals, each passed with its selected
 * flag.
 */
package app.vk.callbacks

import delivery.UiNoObtainPointsTotals as NoObtainPointsTotals
import delivery.ui.UiObtainPointTotals

interface SelectionListener {
    fun onItemSelected(obtain: NoObtainPointsTotals, selected: Boolean)
    fun onItemToggled(obtain: UiObtainPointTotals, selected: Boolean)
}
