/*
 * Navigation direction from search to the products list, carrying optional query strings and
 * search or guide parameter objects. The arguments Bundle is rebuilt on each read, and each
 * parameter object goes in as Parcelable or Serializable depending on which interface its class
 * implements.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.catalog.presentation.products.ProductsFragment.GuideParams
import ru.belmevo.catalog.presentation.products.ProductsFragment.SearchParams

data class ActionSearchFragmentToProductsFragment(
    val subquery: String?,
    val queryText: String?,
    val searchParam: SearchParams?,
    val guideParam: GuideParams?,
) : NavDirections {

    override val actionId: Int = R.id.action_searchFragment_to_productsFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("subquery", subquery)
        putString("queryText", queryText)
        // The check is on the class, not the value, so a null parameter still gets its key; if the
        // class is neither Parcelable nor Serializable, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(SearchParams::class.java)) {
            putParcelable("searchParam", searchParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchParams::class.java)) {
            putSerializable("searchParam", searchParam as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(GuideParams::class.java)) {
            putParcelable("guideParam", guideParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GuideParams::class.java)) {
            putSerializable("guideParam", guideParam as Serializable?)
        }
    }
}
