/*
 * Catalog category that acts as a menu entry, a diff list item and a Parcelable. Fields go into
 * the parcel in declaration order, and CREATOR reads them back in that same order. The optional
 * display code is preceded by a flag int, and the nested Analytic is written last, so writer and
 * reader must change together. Diffing treats two categories as the same item by id. It counts
 * them as unchanged only when every field, analytic included, is equal.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import app.catalog.CatalogMenuEntry
import diff.DiffItem
import com.google.gson.annotations.SerializedName

data class Category(
    val id: String,
    val name: String,
    val uri: String,
    val image: String?,
    override val displayCode: CatalogDisplayCode?,
    @Transient val analytic: Analytic
) : DiffItem<Category>, CatalogMenuEntry, Parcelable {

    data class Analytic(
        @SerializedName("position")
        private var position: Int
    ) : Parcelable {
        /**
         * The no-argument form starts at position 0, which getDisplayPosition shows as 1.
         */
        constructor() : this(0)

        // Position counted from one
        fun getDisplayPosition(): Int = position + 1

        fun setPosition(position: Int) {
            this.position = position
        }

        /** Zero-based position in its list, as the menu analytics events report it. */
        fun index() = position

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
        }

        companion object CREATOR : Parcelable.Creator<Analytic> {
            override fun createFromParcel(parcel: Parcel): Analytic {
                return Analytic(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Analytic?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Named arguments are evaluated in the order written, which matches writeToParcel; a 0
            // flag means the display code string is never read.
            return Category(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                uri = parcel.readString()!!,
                image = parcel.readString(),
                displayCode = if (parcel.readInt() != 0) CatalogDisplayCode.valueOf(parcel.readString()!!) else null,
                analytic = Analytic.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    override val title get() = uri
    override val position get() = 0
    override val deeplinkType: CatalogMenuItemDeeplinkType? get() = null

    override fun isSameItem(other: Category): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: Category): Boolean {
        return this == other
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(uri)
        parcel.writeString(image)
        // Flag 0 means no code follows; flag 1 is followed by the enum name, which valueOf must
        // find again on read.
        if (displayCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(displayCode.name)
        }
        analytic.writeToParcel(parcel, flags)
    }
}
