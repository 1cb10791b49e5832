/*
 * Describes the move from the ordering screen into the product list dialog graph, with one
 * products detail as its argument. Reading arguments builds a fresh Bundle each time, putting the
 * detail under "productsDetail" as Parcelable if its class implements it, else as Serializable.
 */
package ordering.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

data class ProductListNavAction(
    val productsDetail: UiProductsDetail
) : NavDirections {

    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(UiProductsDetail::class.java)) {
            putParcelable("productsDetail", productsDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiProductsDetail::class.java)) {
            putSerializable("productsDetail", productsDetail as Serializable)
        } else {
            // Because the test is on the class, a class implementing neither interface makes every
            // read of arguments fail here.
            throw UnsupportedOperationException(
                UiProductsDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override val actionId =
        R.id.action_ordering2Fragment_to_product_list_dialog_graph

    override fun toString() = "ActionOrdering2FragmentToProductListDialogGraph(productsDetail=$productsDetail)"
}
