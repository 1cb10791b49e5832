/*
 * Navigates from the dashboard to a category screen and passes a CatalogMenuItem under "category".
 * On each read, arguments checks whether CatalogMenuItem implements Parcelable or Serializable and
 * stores the item that way, preferring Parcelable. If it implements neither, it throws
 * UnsupportedOperationException. equals and hashCode delegate to the item.
 */
package dashboard3

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.catalog.data.model.CatalogMenuItem

class ActionCatalogDashboardToCategory(category: CatalogMenuItem) : NavDirections {

  override val actionId: Int get() = R.id.action_catalogDashboardFragment_to_categoryFragment

  override val arguments: Bundle get() {
      val result = Bundle()

      // The check is on the declared class, not the runtime object, so every instance takes the
      // same branch.
      if (Parcelable::class.java.isAssignableFrom(CatalogMenuItem::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CatalogMenuItem::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(CatalogMenuItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }

  private val category: CatalogMenuItem

  init {
    this.category = category
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionCatalogDashboardToCategory) {
      return false
    }

    val that: ActionCatalogDashboardToCategory = other
    if (this.category != that.category) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    return this.category.hashCode()
  }

  public override fun toString(): String {
    return "ActionCatalogDashboardFragmentToCategoryFragment(category=" + this.category + ")"
  }
}
