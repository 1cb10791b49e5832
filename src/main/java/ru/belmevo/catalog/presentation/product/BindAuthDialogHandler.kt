/*
 * Shows an authorization prompt chosen by the destination value. Best price gets a titled dialog
 * with a custom view that holds a promo-terms link. Question and review get a plain message
 * dialog. Any other value shows nothing. In every shown dialog, the positive button sends the user
 * to the fragment's authorization handler and the negative button dismisses.
 */
package ru.belmevo.catalog.presentation.product

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.ViewBestPriceAlertDialogBinding
import kotlin.jvm.internal.Ref
import kz.belmevo.android.app.R

internal class BindAuthDialogHandler(private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val autoDestination = p1 as ProductViewModel.AutoDestination
        if (autoDestination == ProductViewModel.AutoDestination.BEST_PRICE) {
            // The holder lets the promo-terms click listener, built inside the builder chain,
            // reach the dialog that is only assigned once show() returns.
            val ref = Ref.ObjectRef<AlertDialog?>()
            ref.element =
                MaterialAlertDialogBuilder(fragment.binding.swipeRefreshLayout.context)
                    .setTitle(R.string.product_best_price_title)
                    .setView(ViewBestPriceAlertDialogBinding.inflate(fragment.layoutInflater).run {
                        textViewPromoTerms.setOnClickListener {
                            // Dismisses the dialog before opening the terms, so the terms do not
                            // open beneath it.
                            ref.element?.dismiss()
                            fragment.openPromoTerms()
                        }
                        root
                    })
                    .setPositiveButton(R.string.dialog_button_authorization) { _, _ ->
                        fragment.onBestPriceAuthorizationClick()
                    }
                    .setNegativeButton(R.string.dialog_button_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
        } else {
            // Both buttons are set before the branch because question and review share them; for
            // other values this builder is built but never shown.
            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
            builder.setPositiveButton(R.string.dialog_button_authorization) { _, _ ->
                fragment.onAuthorizationClick()
            }
            builder.setNegativeButton(R.string.dialog_button_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            when (autoDestination) {
                ProductViewModel.AutoDestination.QUESTION -> {
                    builder.setMessage(R.string.questions_authorization_dialog_body)
                    builder.show()
                }
                ProductViewModel.AutoDestination.REVIEW -> {
                    builder.setMessage(R.string.reviews_authorization_dialog_body)
                    builder.show()
                }

                else -> Unit
            }
        }
    }
}
