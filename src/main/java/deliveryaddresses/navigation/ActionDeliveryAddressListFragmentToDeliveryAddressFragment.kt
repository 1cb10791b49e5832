/*
 * Navigation direction from the address list to the address screen, carrying one string key under
 * "argsKey"; each read of arguments builds a new Bundle.
 */
package deliveryaddresses.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionDeliveryAddressListFragmentToDeliveryAddressFragment(
    val argsKey: String
) : NavDirections {
    override val actionId: Int

    init {
        actionId = R.id.action_deliveryAddressListFragment_to_deliveryAddressFragment
    }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("argsKey", argsKey)
            return bundle
        }
}
