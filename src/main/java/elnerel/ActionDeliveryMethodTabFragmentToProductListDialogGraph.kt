/*
 * Navigation directions from the delivery-method tab screen to the product list dialog graph,
 * carrying one UiProductsDetail argument. Each read of arguments builds a fresh Bundle. equals,
 * hashCode and toString all rest on productsDetail alone.
 */
package elnerel

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

class ActionDeliveryMethodTabFragmentToProductListDialogGraph(
    val productsDetail: UiProductsDetail
) : NavDirections {
    override val actionId: Int = R.id.action_deliveryMethodTabFragment_to_product_list_dialog_graph

    override val arguments: Bundle get() {
        val result = Bundle()
        // The type check tries Parcelable first, then Serializable. A type that is neither makes
        // every read of arguments throw, so the failure shows when the bundle is requested rather
        // than when this object is built.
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

    fun b(): Int = actionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDeliveryMethodTabFragmentToProductListDialogGraph) return false

        if (productsDetail != other.productsDetail) return false

        return true
    }

    override fun hashCode(): Int {
        return (productsDetail?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionDeliveryMethodTabFragmentToProductListDialogGraph(productsDetail=$productsDetail)"
    }
}
