/*
 * Reward is a Parcelable pairing a float value with an image string. It writes and reads the value
 * first and then the image, and that order must match in both directions.
 */
package ru.belmevo.bday.presentation.rewards

import android.os.Parcel
import android.os.Parcelable

data class Reward(val value: Float, val image: String) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeFloat(value)
		dest.writeString(image)
	}

	companion object CREATOR : Parcelable.Creator<Reward> {
		override fun createFromParcel(parcel: Parcel): Reward {
			// Reads the fields in the order writeToParcel wrote them. A null image string throws
			// here, because of the non-null assertion.
			return Reward(parcel.readFloat(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Reward?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
