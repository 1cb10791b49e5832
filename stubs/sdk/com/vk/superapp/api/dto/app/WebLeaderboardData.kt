// Stands in for the VK kit's game leaderboard data (com.vk.superapp.api.dto.app.WebLeaderboardData, not served): the
// game, its leaderboard entries and the entry of the user the box is shown for.
package com.vk.superapp.api.dto.app

import android.os.Parcel
import android.os.Parcelable

class WebLeaderboardData(
    val application: WebApiApplication,
    val entries: ArrayList<*>,
    val userIndex: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Only the user's place is written: the game and the entries are not parcelable here. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(application.id)
        dest.writeInt(userIndex)
    }
}
