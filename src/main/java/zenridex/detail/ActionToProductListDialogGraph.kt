/*
 * Describes a navigation action that carries one products-detail object to the product list dialog
 * graph; the navigation controller takes the destination from actionId and the payload from
 * arguments.
 */
package zenridex.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

public data class ActionZenriDexDetailFragmentToProductListDialogGraph(
  public val productsDetail: UiProductsDetail
) : NavDirections {
  public override val actionId: Int =
      R.id.action_zenriDexDetailFragment_to_product_list_dialog_graph

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored as a
      // Parcelable under "productsDetail"; a type with neither throws each time arguments is read.
      if (Parcelable::class.java.isAssignableFrom(UiProductsDetail::class.java)) {
        result.putParcelable("productsDetail", this.productsDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UiProductsDetail::class.java)) {
        result.putSerializable("productsDetail", this.productsDetail as Serializable)
      } else {
        throw UnsupportedOperationException(UiProductsDetail::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
