/*
 * Shows a badge description text in a bottom sheet built from an inflated layout, with a close
 * image that dismisses it.
 */
package ru.belmevo.catalog.presentation.product

import android.view.LayoutInflater
import databinding.FragmentBadgeDescriptionBinding
import kz.belmevo.android.app.R
import app.theme.createBottomSheetDialog

internal class ShowBadgeDescriptionAction(
    private val fragment: ProductFragment,
) : (String) -> Unit {
    override fun invoke(description: String) {
        with(fragment) {
            FragmentBadgeDescriptionBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_badge_description, null, false)).apply {
                textViewDescription.text = description
                createBottomSheetDialog(root).apply {
                    // The listener is set inside apply on the dialog returned by
                    // createBottomSheetDialog, so dismiss closes that dialog.
                    imageViewClose.setOnClickListener { dismiss() }
                }.show()
            }
        }
    }
}
