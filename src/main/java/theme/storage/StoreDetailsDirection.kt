package theme.storage

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/** From the stores tab to a store's details, by its shop number. */
data class StoreDetailsDirection(val shopNumber: String) : NavDirections {
    override val actionId: Int = R.id.action_storesTabFragment_to_storeDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("shopNumber", shopNumber) }
}
