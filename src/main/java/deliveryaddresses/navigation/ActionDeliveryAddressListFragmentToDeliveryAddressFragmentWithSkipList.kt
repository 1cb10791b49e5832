/*
 * Matches the plain list-to-address direction except that its action id is the skip-list variant;
 * the key still travels under "argsKey" in a fresh Bundle per read.
 */
package deliveryaddresses.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionDeliveryAddressListFragmentToDeliveryAddressFragmentWithSkipList(
    val argsKey: String
) : NavDirections {
    override val actionId: Int

    init {
        actionId = R.id.action_deliveryAddressListFragment_to_deliveryAddressFragment_with_skip_list
    }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("argsKey", argsKey)
            return bundle
        }
}
