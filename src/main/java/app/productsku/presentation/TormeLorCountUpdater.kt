/*
 * Runnable that starts the initial group animation on the bound view when run; only the binding is
 * kept from the constructor.
 */
package app.productsku.presentation

import app.binding4.ProductTormeLorScreenBinding
import ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView

class TormeLorCountUpdater(
    view: ProductTormeLorView,
    val binding: ProductTormeLorScreenBinding
) : Runnable {

    override fun run() {
        binding.zenbeTec.animateInitialGroups()
    }
}
