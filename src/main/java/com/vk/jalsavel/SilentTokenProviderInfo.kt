/*
 * Parcelable record of one silent-token provider: user id, uuid, token, expiry time, weight and an
 * optional provider package, flattened to a Parcel and rebuilt by CREATOR.
 */
package com.vk.jalsavel

import android.os.Parcel
import android.os.Parcelable
import com.vk.dto.common.id.UserId

data class SilentTokenProviderInfo(
    val userId: UserId,
    val uuid: String,
    val token: String,
    val expireTime: Long,
    val weight: Int,
    val applicationProviderPackage: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format: createFromParcel must read the six values in exactly
     * this sequence, or the fields are rebuilt out of place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(userId, 0)
        dest.writeString(uuid)
        dest.writeString(token)
        dest.writeLong(expireTime)
        dest.writeInt(weight)
        dest.writeString(applicationProviderPackage)
    }

    companion object CREATOR : Parcelable.Creator<SilentTokenProviderInfo> {

        /**
         * Only applicationProviderPackage may come back null; the other reads use !! and throw on
         * null.
         */
        override fun createFromParcel(source: Parcel) = SilentTokenProviderInfo(
            userId = source.readParcelable(UserId::class.java.classLoader)!!,
            uuid = source.readString()!!,
            token = source.readString()!!,
            expireTime = source.readLong(),
            weight = source.readInt(),
            applicationProviderPackage = source.readString()
        )

        override fun newArray(size: Int): Array<SilentTokenProviderInfo?> = arrayOfNulls(size)
    }
}
