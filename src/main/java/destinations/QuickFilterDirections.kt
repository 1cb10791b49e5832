package destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/**
 * From the product list to the quick filter sheet of one facet group; the sheet reads its
 * QuickFilterParams under "params".
 */
data class QuickFilterDirections(val params: Parcelable) : NavDirections {

    override val actionId: Int = R.id.action_productsFragment_to_quickFilterBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("params", params) }
}
