/*
 * Gson model of a delivery address as exchanged in JSON, covering territory, postal code, metro,
 * street, house details, entrance access, floor, apartment and whether the address is confirmed.
 */
package delivery.address

import data.model.IdName
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so a missing JSON key stays null and an empty
 * instance can be filled field by field; the property doorPhoneCode maps to the JSON key
 * doorphoneCode.
 */
data class ApiDeliveryAddressInfo(

    @SerializedName("addressName")
    var addressName: String? = null,

    @SerializedName("territoryId")
    var territoryId: String? = null,

    @SerializedName("territoryName")
    var territoryName: String? = null,

    @SerializedName("postCode")
    var postCode: String? = null,

    @SerializedName("hasMetro")
    var hasMetro: Boolean? = null,

    @SerializedName("metroId")
    var metroId: String? = null,

    @SerializedName("metroName")
    var metroName: String? = null,

    @SerializedName("streetId")
    var streetId: String? = null,

    @SerializedName("street")
    var street: String? = null,

    @SerializedName("house")
    var house: String? = null,

    @SerializedName("houseBlock")
    var houseBlock: String? = null,

    @SerializedName("building")
    var building: String? = null,

    @SerializedName("entrance")
    var entrance: String? = null,

    @SerializedName("doorphoneCode")
    var doorPhoneCode: String? = null,

    @SerializedName("elevator")
    var elevator: IdName? = null,

    @SerializedName("floor")
    var floor: String? = null,

    @SerializedName("apartment")
    var apartment: String? = null,

    @SerializedName("addressConfirmed")
    var addressConfirmed: Boolean? = null
)
