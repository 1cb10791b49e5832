package catalognavigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.filter.FilterFragment

/** From the product list to the full filter screen; FilterFragmentArgs reads the params under "params". */
data class ToFilterDirections(val params: FilterFragment.Params) : NavDirections {

    override val actionId: Int = R.id.action_productsFragment_to_filterFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("params", params) }
}
