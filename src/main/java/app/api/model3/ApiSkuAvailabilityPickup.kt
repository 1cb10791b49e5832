/*
 * Pickup availability of a SKU as mapped by Gson: an availability flag, store counts split by
 * prepayment, a prepayment flag and the nearest pickup date. Every field starts null and has a
 * private setter, so after deserialization the app can only read it. The class keeps no relation
 * between the total pickup count and the two prepayment counts. nearestDate is a LocalDateTime, so
 * it carries no zone or offset. Equality, hashing and the string form are written out over all six
 * fields.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

class ApiSkuAvailabilityPickup {
    @SerializedName("available")
    var available: Boolean? = null
        private set

    /**
     * Количество магазинов, в которых доступен самовывоз
     */
    @SerializedName("shopCntsPickup")
    var shopCntsPickup: Int? = null
        private set

    /**
     * Количество магазинов, в которых доступен самовывоз по предоплате
     */
    @SerializedName("shopCntsWithPrepay")
    var shopCntsWithPrepay: Int? = null
        private set

    /**
     * Количество магазинов, в которых доступен самовывоз без предоплаты
     */
    @SerializedName("shopCntsWOPrepay")
    var shopCntsWOPrepay: Int? = null
        private set

    /**
     * Требуется ли предоплата для получения данного товара
     */
    @SerializedName("needPrepay")
    var needPrepay: Boolean? = null
        private set

    /**
     * Ближайшая дата самовывоза
     */
    @SerializedName("nearestDate")
    var nearestDate: LocalDateTime? = null
        private set

    /**
     * Compares all six fields with ==, so two null counts match each other, but a null count never
     * matches 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiSkuAvailabilityPickup) return false
        return available == other.available &&
            shopCntsPickup == other.shopCntsPickup &&
            shopCntsWithPrepay == other.shopCntsWithPrepay &&
            shopCntsWOPrepay == other.shopCntsWOPrepay &&
            needPrepay == other.needPrepay &&
            nearestDate == other.nearestDate
    }

    /**
     * Folds the fields in declaration order with 31, and each null adds 0. If only nearestDate is
     * set, the result is exactly nearestDate's hash, because the earlier zeros stay zero when
     * multiplied.
     */
    override fun hashCode(): Int {
        var result = available?.hashCode() ?: 0
        result = 31 * result + (shopCntsPickup?.hashCode() ?: 0)
        result = 31 * result + (shopCntsWithPrepay?.hashCode() ?: 0)
        result = 31 * result + (shopCntsWOPrepay?.hashCode() ?: 0)
        result = 31 * result + (needPrepay?.hashCode() ?: 0)
        result = 31 * result + (nearestDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApiSkuAvailabilityPickup(available=$available, shopCntsPickup=$shopCntsPickup, " +
            "shopCntsWithPrepay=$shopCntsWithPrepay, shopCntsWOPrepay=$shopCntsWOPrepay, " +
            "needPrepay=$needPrepay, nearestDate=$nearestDate)"
}
