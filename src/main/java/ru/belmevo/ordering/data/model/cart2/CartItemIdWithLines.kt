package ru.belmevo.ordering.data.model.cart2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.analytic.helpers.ItemSource
import java.util.Objects
import kotlin.jvm.Transient

@Parcelize
data class CartItemIdWithLines(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("sku")
    val sku: Long,
    @SerializedName("linesIds")
    val linesIds: List<String>,
    @Transient
    val analytic: Analytic = Analytic()
) : Parcelable {

    // Analytic data is not part of the item's identity
    override fun equals(other: Any?): Boolean =
        other is CartItemIdWithLines &&
            other.productId == productId &&
            other.sku == sku &&
            other.linesIds == linesIds

    /**
     * Uses the same three fields as equals, so items differing only in analytic hash alike and
     * match as set or map keys.
     */
    override fun hashCode(): Int = Objects.hash(productId, sku, linesIds)

    @Parcelize
    data class Analytic(
        val itemSource: ItemSource = ItemSource.Other
    ) : Parcelable
}
