/*
 * Gson model of a product's seller. The six nullable fields are filled by Gson through their
 * backing fields, since the setters are private. Equality, hashing and the string form are written
 * out by hand over the same six fields.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiProductSeller {
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("legalName")
    var legalName: String? = null
        private set
    @SerializedName("address")
    var address: String? = null
        private set
    @SerializedName("inn")
    var inn: String? = null
        private set
    @SerializedName("logotype")
    var logotype: String? = null
        private set
    @SerializedName("infoPage")
    var infoPage: String? = null
        private set

    /**
     * Equal only when all six fields match by ==, and two nulls count as a match. Any subclass
     * instance also passes the is check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductSeller) return false
        return name == other.name &&
            legalName == other.legalName &&
            address == other.address &&
            inn == other.inn &&
            logotype == other.logotype &&
            infoPage == other.infoPage
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each null adds 0. If only
     * infoPage is set, the result is just infoPage's hash, because every earlier step multiplies
     * 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (legalName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        result = 31 * result + (logotype?.hashCode() ?: 0)
        result = 31 * result + (infoPage?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including legalName, address and inn, so all of them show up wherever
     * the object is logged.
     */
    override fun toString(): String =
        "ApiProductSeller(name=$name, legalName=$legalName, address=$address, " +
            "inn=$inn, logotype=$logotype, infoPage=$infoPage)"
}
