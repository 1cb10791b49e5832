/*
 * Value type for a product's personal price state: an optional price, an enabled flag, a discount
 * list and a preformatted sum text. Equality and hash cover all five fields.
 */
package app.catalog

import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.ProductPersonalDiscount

class PersonalPriceWithState(
    val productId: String,
    val personalPrice: PersonalPrice?,
    val personalPriceEnabled: Boolean,
    val discountListFiltered: List<ProductPersonalDiscount>,
    val discountSumFormatted: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalPriceWithState) return false

        if (productId != other.productId) return false
        // A null price equals only another null price.
        if (personalPrice != other.personalPrice) return false
        if (personalPriceEnabled != other.personalPriceEnabled) return false
        if (discountListFiltered != other.discountListFiltered) return false
        // The sum is compared as text, so two equal amounts formatted differently are unequal.
        if (discountSumFormatted != other.discountSumFormatted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // A null price contributes 0 to the hash, matching equals, where two nulls are equal.
        result = 31 * result + (personalPrice?.hashCode() ?: 0)
        // Adds the Boolean's hash, so the enabled flag changes the result.
        result = 31 * result + personalPriceEnabled.hashCode()
        result = 31 * result + discountListFiltered.hashCode()
        result = 31 * result + discountSumFormatted.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalPriceWithState(" +
            "productId=" + productId + ", " +
            "personalPrice=" + personalPrice + ", " +
            "personalPriceEnabled=" + personalPriceEnabled + ", " +
            "discountListFiltered=" + discountListFiltered + ", " +
            "discountSumFormatted=" + discountSumFormatted +
            ")"
    }
}
