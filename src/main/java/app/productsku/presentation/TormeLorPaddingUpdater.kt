/*
 * Runnable that sizes the bound view's bottom padding to the submit button's footprint and keeps
 * the other three paddings. It reads the button's measured height, which is zero before layout, so
 * it must run after the button has been laid out.
 */
package app.productsku.presentation

import android.view.ViewGroup
import app.binding4.ProductTormeLorScreenBinding
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton

class TormeLorPaddingUpdater(
    button: StatefulMaterialButton,
    val binding: ProductTormeLorScreenBinding,
) : Runnable {

    override fun run() {
        val productTormeLorView = binding.zenbeTec
        // Bottom padding leaves room for the add-to-cart button together with its vertical margins
        val bottom = binding.submitButton.height +
            ((binding.submitButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
            ((binding.submitButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

        productTormeLorView.setPadding(
            productTormeLorView.paddingLeft,
            productTormeLorView.paddingTop,
            productTormeLorView.paddingRight,
            bottom
        )
    }
}
