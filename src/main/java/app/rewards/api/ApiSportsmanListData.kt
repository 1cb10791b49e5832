/*
 * Gson-mapped sportsman list with a maximum count; both constructor values go into annotated
 * read-only properties, the list exposed as a List.
 */
package app.rewards.api

import api.model.Sportsman2
import com.google.gson.annotations.SerializedName

class ApiSportsmanListData(
    sportsmanMaxAmount: Int?,
    sportsmanList: ArrayList<Sportsman2>?
) {
    @SerializedName("sportsmanList")
    val sportsmanList: List<Sportsman2>? = sportsmanList
    @SerializedName("sportsmanMaxAmount")
    val sportsmanMaxAmount: Int? = sportsmanMaxAmount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiSportsmanListData) return false

        if (sportsmanList != other.sportsmanList) return false
        if (sportsmanMaxAmount != other.sportsmanMaxAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sportsmanList?.hashCode() ?: 0
        // The Int itself serves as its hash and null adds 0; with a null list and a maximum of 5
        // the result is 31*0+5 = 5.
        result = 31 * result + (sportsmanMaxAmount ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiSportsmanListData(sportsmanList=$sportsmanList, sportsmanMaxAmount=$sportsmanMaxAmount)"
    }
}
