/*
 * Describes the navigation action to the nested category screen; arguments builds a new Bundle on
 * each read, holding the URI and the optional subcategory data.
 */
package app.category.routing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.SubCategoriesData

data class ActionCategoryRouterFragmentToCategoryNLevelFragment(
    public val categoryUri: String,
    public val subCategoriesData: SubCategoriesData?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_categoryRouterFragment_to_categoryNLevelFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("categoryUri", this.categoryUri)
        // The branch follows the declared class, not the value, so a null subCategoriesData is
        // still stored under its key; if neither interface applies, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(SubCategoriesData::class.java)) {
            result.putParcelable("subCategoriesData", this.subCategoriesData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategoriesData::class.java)) {
            result.putSerializable("subCategoriesData",
                    this.subCategoriesData as Serializable?)
        }
        return result
    }
}
