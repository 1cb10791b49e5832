/*
 * Returns the sm_ui_margin_16 dimension in whole pixels, read from the holder's resources on each
 * call.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import kz.belmevo.android.app.R

internal class MainSectionAuthMargin16(private val holder: MainSectionAuthViewHolder) : () -> Int {
    override fun invoke(): Int = holder.itemView.resources.getDimensionPixelSize(
        R.dimen.sm_ui_margin_16
    )
}
