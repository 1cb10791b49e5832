/*
 * Describes the navigation action to the products screen, carrying two optional query strings and
 * two optional parameter objects. Each read of arguments builds a new Bundle whose keys match the
 * property names, and the receiving screen reads the values back under those keys.
 */
package app.category.routing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.products.ProductsFragment

data class ActionCategoryRouterFragmentToProductsFragment(
    public val subquery: String?,
    public val queryText: String?,
    public val searchParam: ProductsFragment.SearchParams?,
    public val guideParam: ProductsFragment.GuideParams?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_categoryRouterFragment_to_productsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("subquery", this.subquery)
        result.putString("queryText", this.queryText)
        // Parcelable is checked before Serializable, by declared class, so a type implementing
        // both goes in as Parcelable; null values are still stored.
        if (Parcelable::class.java.isAssignableFrom(ProductsFragment.SearchParams::class.java)) {
            result.putParcelable("searchParam", this.searchParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductsFragment.SearchParams::class.java)) {
            result.putSerializable("searchParam", this.searchParam as Serializable?)
        }
        // A type implementing neither interface leaves its key out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ProductsFragment.GuideParams::class.java)) {
            result.putParcelable("guideParam", this.guideParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductsFragment.GuideParams::class.java)) {
            result.putSerializable("guideParam", this.guideParam as Serializable?)
        }
        return result
    }
}
