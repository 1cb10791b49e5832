/*
 * Describes the global navigation action to the category screen, carrying a category URI and
 * optional subcategory data. Each read of arguments builds a new Bundle from the two fields, and
 * equals, hashCode and toString are all derived from those same two fields.
 */
package catalog.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.catalog.data.model.SubCategoriesData

class ActionGlobalCategoryNLevelFragment(
  val categoryUri: String,
  val subCategoriesData: SubCategoriesData?
) : NavDirections {
  override val actionId: Int = R.id.action_global_categoryNLevelFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val _args = Bundle()
      _args.putString("categoryUri", this.categoryUri)
      // The branch is chosen by the declared class, not the value, so it is fixed at compile time;
      // a null subCategoriesData still writes the key with a null value.
      if (Parcelable::class.java.isAssignableFrom(SubCategoriesData::class.java)) {
        _args.putParcelable("subCategoriesData", this.subCategoriesData as? Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubCategoriesData::class.java)) {
        _args.putSerializable("subCategoriesData", this.subCategoriesData as Serializable?)
      }
      return _args
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionGlobalCategoryNLevelFragment

    if (categoryUri != other.categoryUri) return false
    if (subCategoriesData != other.subCategoriesData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = categoryUri.hashCode()
    result = 31 * result + (subCategoriesData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionGlobalCategoryNLevelFragment(" +
        "categoryUri=" + categoryUri +
        ", subCategoriesData=" + subCategoriesData +
        ")"
  }
}
