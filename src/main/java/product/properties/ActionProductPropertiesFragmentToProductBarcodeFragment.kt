/*
 * Navigation directions from the product properties screen to the barcode screen, which put the
 * barcode string into the arguments bundle under the key barcode.
 */
package product.properties

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionProductPropertiesFragmentToProductBarcodeFragment (
    val barcode: String
) : NavDirections {
    override val actionId: Int = R.id.action_productPropertiesFragment_to_productBarcodeFragment
    
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("barcode", barcode)
            }
        }
}
