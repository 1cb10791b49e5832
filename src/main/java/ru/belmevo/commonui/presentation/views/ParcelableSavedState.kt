/*
 * View saved state that carries one nested Parcelable after the superclass state. writeToParcel
 * and the Parcel constructor must read and write in the same order. CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package ru.belmevo.commonui.presentation.views

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ParcelableSavedState : View.BaseSavedState {

    constructor(superState: Parcelable?) : super(superState)

    var state: Parcelable? = null

    /**
     * API 33 and above use the typed readParcelable overload, and older APIs use the untyped one.
     * Both resolve classes with this class's loader.
     */
    constructor(parcel: Parcel) : super(parcel) {
        state = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(javaClass.classLoader)
        } else {
            parcel.readParcelable(javaClass.classLoader, Parcelable::class.java)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Written after the superclass data, matching the read order in the Parcel constructor.
        out.writeParcelable(state, flags)
    }

    private class ParcelableSavedStateCreator : Parcelable.Creator<ParcelableSavedState> {

        override fun createFromParcel(parcel: Parcel): ParcelableSavedState {
            return ParcelableSavedState(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSavedState> = ParcelableSavedStateCreator()
    }
}
