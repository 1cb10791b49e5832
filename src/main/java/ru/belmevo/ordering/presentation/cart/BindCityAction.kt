/*
 * Shows a dialog asking whether to change the locality; confirming opens geo selection, and
 * declining only closes the dialog.
 */
package ru.belmevo.ordering.presentation.cart

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BindCityAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        MaterialAlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(kz.belmevo.android.app.R.string.locality_change_title)
            setMessage(kz.belmevo.android.app.R.string.locality_change_description)
            // The positive button navigates through the fragment's view model.
            setPositiveButton(kz.belmevo.android.app.R.string.locality_change_positive_button) { _, _ ->
                fragment.viewModel.navigate(fragment.viewModel.outDestinations.selectGeo())
            }
            setNegativeButton(kz.belmevo.android.app.R.string.locality_change_negative_button) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }
}
