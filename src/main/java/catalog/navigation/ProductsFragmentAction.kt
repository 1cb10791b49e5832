/*
 * Navigation action to the products screen carrying four optional inputs: two strings and two
 * parameter objects. Reading arguments packs all four into a new Bundle, and equals, hashCode and
 * toString cover all four fields in the same order.
 */
package catalog.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.catalog.presentation.products.ProductsFragment

class ActionGlobalProductsFragment(
  val subquery: String?,
  val queryText: String?,
  val searchParam: ProductsFragment.SearchParams?,
  val guideParam: ProductsFragment.GuideParams?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_productsFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val _args = Bundle()
      // putString accepts null, so a missing subquery or queryText is stored as a key with a null
      // value rather than omitted.
      _args.putString("subquery", this.subquery)
      _args.putString("queryText", this.queryText)
      // Each params object goes through the Parcelable or Serializable branch chosen by its
      // declared class; a null value is still stored under its key.
      if (Parcelable::class.java.isAssignableFrom(ProductsFragment.SearchParams::class.java)) {
        _args.putParcelable("searchParam", this.searchParam as? Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductsFragment.SearchParams::class.java)) {
        _args.putSerializable("searchParam", this.searchParam as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(ProductsFragment.GuideParams::class.java)) {
        _args.putParcelable("guideParam", this.guideParam as? Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductsFragment.GuideParams::class.java)) {
        _args.putSerializable("guideParam", this.guideParam as Serializable?)
      }
      return _args
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionGlobalProductsFragment

    if (subquery != other.subquery) return false
    if (queryText != other.queryText) return false
    if (searchParam != other.searchParam) return false
    if (guideParam != other.guideParam) return false

    return true
  }

  override fun hashCode(): Int {
    // Nulls hash as 0, so an action with all four fields null has hashCode 0; with only queryText
    // set, the result is queryText's hash times 31 squared.
    var result = subquery?.hashCode() ?: 0
    result = 31 * result + (queryText?.hashCode() ?: 0)
    result = 31 * result + (searchParam?.hashCode() ?: 0)
    result = 31 * result + (guideParam?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionGlobalProductsFragment(" +
        "subquery=" + subquery +
        ", queryText=" + queryText +
        ", searchParam=" + searchParam +
        ", guideParam=" + guideParam +
        ")"
  }
}
