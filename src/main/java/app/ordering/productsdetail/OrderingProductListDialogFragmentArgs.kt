/*
 * Carries the products detail to the product list dialog as navigation arguments. fromBundle
 * rebuilds the args from a Bundle, and equality, hash and text form all depend only on
 * productsDetail.
 */
package app.ordering.productsdetail

import app.adapters.DrmHelpers
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import java.io.Serializable

class OrderingProductListDialogFragmentArgs(
    val productsDetail: UiProductsDetail,
) : NavArgs {

    /**
     * Two args are equal when their productsDetail values are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderingProductListDialogFragmentArgs) return false
        if (productsDetail != other.productsDetail) return false
        return true
    }

    override fun hashCode(): Int {
        return productsDetail.hashCode()
    }

    override fun toString(): String {
        return "OrderingProductListDialogFragmentArgs(productsDetail=$productsDetail)"
    }

    companion object {

        /**
         * Throws IllegalArgumentException when the key is absent or holds null. Throws
         * UnsupportedOperationException when UiProductsDetail is neither Parcelable nor
         * Serializable, a check that runs only after the key check passes.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderingProductListDialogFragmentArgs {
            // Checks that the bundle holds the "productsDetail" argument
            if (!DrmHelpers.hasBundleKey(
                    bundle, "bundle", OrderingProductListDialogFragmentArgs::class.java, "productsDetail"
                )
            ) {
                throw IllegalArgumentException("Required argument \"productsDetail\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(UiProductsDetail::class.java) || Serializable::class.java.isAssignableFrom(
                    UiProductsDetail::class.java
                )
            ) {
                // The cast allows null so that a stored null gets its own message instead of
                // failing inside the cast.
                val productsDetail = bundle["productsDetail"] as UiProductsDetail?
                    ?: throw IllegalArgumentException("Argument \"productsDetail\" is marked as non-null but was passed a null value.")
                return app.ordering.productsdetail.OrderingProductListDialogFragmentArgs(
                    productsDetail
                )
            } else {
                throw UnsupportedOperationException(
                    UiProductsDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
