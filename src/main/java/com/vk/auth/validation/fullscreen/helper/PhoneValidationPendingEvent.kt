/*
 * Holds a phone-validation outcome that can be written to a Parcel and delivered later. dispatch
 * passes it to AuthLib.forEachCallback, calling showPhoneError with the error reason or
 * onPhoneValidated with the completion result on each callback that call supplies. Error stores
 * only its enum constant's name, while Success stores its result as a nested Parcelable.
 */
package com.vk.auth.validation.fullscreen.helper

import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason

internal sealed interface PhoneValidationPendingEvent : Parcelable {

    fun dispatch()

    class Error(val reason: VkPhoneValidationErrorReason) : PhoneValidationPendingEvent {

        override fun dispatch() = AuthLib.forEachCallback {
            it.showPhoneError(reason)
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            // Only the constant name is written, so createFromParcel reads exactly one string
            // back. valueOf throws IllegalArgumentException for a name that is not a
            // VkPhoneValidationErrorReason constant, and !! throws on a null string.
            out.writeString(reason.name)
        }

        companion object CREATOR : Parcelable.Creator<Error> {

            override fun createFromParcel(parcel: Parcel) = Error(
                reason = VkPhoneValidationErrorReason.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    class Success(val result: VkPhoneValidationCompleteResult) : PhoneValidationPendingEvent {

        override fun dispatch() = AuthLib.forEachCallback {
            it.onPhoneValidated(result)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(result, flags)
        }

        companion object CREATOR : Parcelable.Creator<Success> {

            /**
             * The class loader of Success is passed so the nested result type can be resolved. A
             * null result makes !! throw NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): Success = Success(
                result = parcel.readParcelable(Success::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }
    }

}
