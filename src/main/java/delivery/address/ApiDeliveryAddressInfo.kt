package delivery.address

import data.model.IdName
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so the class can be built with no arguments and
 * unset values stay null. The property doorPhoneCode carries the annotation value "doorphoneCode";
 * the two differ in case.
 */
data class ApiDeliveryAddressInfo(

    @b_2("addressName")
    var addressName: String? = null,

    @b_2("territoryId")
    var territoryId: String? = null,

    @b_2("territoryName")
    var territoryName: String? = null,

    @b_2("postCode")
    var postCode: String? = null,

    @b_2("hasMetro")
    var hasMetro: Boolean? = null,

    @b_2("metroId")
    var metroId: String? = null,

    @b_2("metroName")
    var metroName: String? = null,

    @b_2("streetId")
    var streetId: String? = null,

    @b_2("street")
    var street: String? = null,

    @b_2("house")
    var house: String? = null,

    @b_2("houseBlock")
    var houseBlock: String? = null,

    @b_2("building")
    var building: String? = null,

    @b_2("entrance")
    var entrance: String? = null,

    @b_2("doorphoneCode")
    var doorPhoneCode: String? = null,

    @b_2("elevator")
    var elevator: IdName? = null,

    @b_2("floor")
    var floor: String? = null,

    @b_2("apartment")
    var apartment: String? = null,

    @b_2("addressConfirmed")
    var addressConfirmed: Boolean? = null
)
