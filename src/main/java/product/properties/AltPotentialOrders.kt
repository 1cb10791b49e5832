package product.properties

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the all-properties screen leads: a tapped barcode opens the barcode screen.
 */
class AltPotentialOrders {
    fun getBarcodeScreen(barcode: String): NavigationCommand =
        NavigationCommand.To(ActionProductPropertiesFragmentToProductBarcodeFragment(barcode))
}
