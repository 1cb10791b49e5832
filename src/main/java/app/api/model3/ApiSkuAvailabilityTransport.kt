package app.api.model3

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Transport availability of a SKU as mapped by Gson: an availability flag, store counts split by
 * prepayment, a prepayment flag and the nearest transport date-time with its offset. Fields start
 * null and are set only through their backing fields, since the setters are private. The class
 * keeps no relation between shopCntsTransport and the two prepayment counts. Equality, hashing and
 * the string form are written out over all six fields.
 */
class ApiSkuAvailabilityTransport {
    @SerializedName("available")
    var available: Boolean? = null
        private set

    /**
     * Количество магазинов, в которых доступна транспортировка
     */
    @SerializedName("shopCntsTransport")
    var shopCntsTransport: Int? = null
        private set

    /**
     * Количество магазинов, в которых доступна транспортировка по предоплате
     */
    @SerializedName("shopCntsWithPrepay")
    var shopCntsWithPrepay: Int? = null
        private set

    /**
     * Количество магазинов, в которых доступна транспортировка без предоплаты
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
     * Ближайшие дата и время транспортировки
     */
    @SerializedName("nearestDateTime")
    var nearestDateTime: OffsetDateTime? = null
        private set

    /**
     * OffsetDateTime equality compares both the local date-time and the offset. So 12:00+03:00 and
     * 09:00Z make two objects unequal even though they name the same instant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiSkuAvailabilityTransport) return false
        return available == other.available &&
            shopCntsTransport == other.shopCntsTransport &&
            shopCntsWithPrepay == other.shopCntsWithPrepay &&
            shopCntsWOPrepay == other.shopCntsWOPrepay &&
            needPrepay == other.needPrepay &&
            nearestDateTime == other.nearestDateTime
    }

    /**
     * Same six-field fold with 31, nulls counted as 0. Because it uses OffsetDateTime's own hash,
     * it agrees with the offset-sensitive equality above.
     */
    override fun hashCode(): Int {
        var result = available?.hashCode() ?: 0
        result = 31 * result + (shopCntsTransport?.hashCode() ?: 0)
        result = 31 * result + (shopCntsWithPrepay?.hashCode() ?: 0)
        result = 31 * result + (shopCntsWOPrepay?.hashCode() ?: 0)
        result = 31 * result + (needPrepay?.hashCode() ?: 0)
        result = 31 * result + (nearestDateTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApiSkuAvailabilityTransport(available=$available, shopCntsTransport=$shopCntsTransport, " +
            "shopCntsWithPrepay=$shopCntsWithPrepay, shopCntsWOPrepay=$shopCntsWOPrepay, " +
            "needPrepay=$needPrepay, nearestDateTime=$nearestDateTime)"
}
