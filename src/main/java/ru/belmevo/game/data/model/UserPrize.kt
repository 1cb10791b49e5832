/*
 * UserPrize pairs a Prize with its validity window, deeplink, code, type and text, and moves
 * through Parcel by hand-written code. writeToParcel and createFromParcel keep one fixed field
 * order. The nested Prize is written inline by its own writeToParcel and read back with
 * Prize.CREATOR. The dates are stored as Serializable objects. The nullable type is written behind
 * a 0/1 flag and stored by its enum name.
 */
package ru.belmevo.game.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class UserPrize(
    val id: Long,
    val prize: Prize,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val prizeDeeplink: String?,
    val code: String?,
    val type: UserPrizeType?,
    val value: String?,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // The Prize fields sit between id and startDate, so Prize's write and read must consume
        // the same number of values.
        prize.writeToParcel(out, flags)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(prizeDeeplink)
        out.writeString(code)
        // Null writes only 0. A present type writes 1 and then its name, for example 1 then
        // "PROMOCODE", which the reader turns back into the enum with valueOf.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(value)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPrize> {
            override fun createFromParcel(parcel: Parcel): UserPrize {
                return UserPrize(
                    id = parcel.readLong(),
                    prize = Prize.CREATOR.createFromParcel(parcel),
                    startDate = parcel.readSerializable() as LocalDateTime?,
                    endDate = parcel.readSerializable() as LocalDateTime?,
                    prizeDeeplink = parcel.readString(),
                    code = parcel.readString(),
                    type = if (parcel.readInt() == 0) null else UserPrizeType.valueOf(parcel.readString()!!),
                    value = parcel.readString(),
                    description = parcel.readString()
                )
            }

            // Parcel uses this to build typed arrays of prizes, with each slot starting as null.
            override fun newArray(size: Int): Array<UserPrize?> = arrayOfNulls(size)
        }
    }
}
