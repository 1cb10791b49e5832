/*
 * A Parcelable, Gson-mapped phone number made of a country code, a national number and an ISO
 * code.
 */
package ru.belmevo.commoncore.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Phone(
    @SerializedName("countryCode")
    val countryCode: Int,

    @SerializedName("nationalNumber")
    var nationalNumber: String,

    @SerializedName("isoCode")
    val isoCode: String
) : Parcelable {
    /**
     * Only plain spaces are removed, so "912 345-67" becomes "912345-67".
     */
    init {
        // The national number is stored without spaces
        nationalNumber = nationalNumber.replace(" ", "")
    }
}
