/*
 * Bundles a list of sports with a conditions URL and a content string, and flattens them into a
 * Parcel as a count-prefixed list of Sport parcelables followed by the two strings.
 */
package ru.belmevo.wellator.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.belmevo.wellator.api.models.Sport

data class SportsKindData(
    @SerializedName("selreBexKinds")
    val selreBexKinds: List<Sport>,

    @SerializedName("documentConditionsUrl")
    val documentConditionsUrl: String,

    @SerializedName("successWellaTorContent")
    val successWellaTorContent: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Size first, then each sport
            writeInt(selreBexKinds.size)
            // For three sports the parcel holds the int 3, then three Sport entries, then the URL
            // and content strings; an empty list writes only 0.
            selreBexKinds.forEach { writeParcelable(it, flags) }
            writeString(documentConditionsUrl)
            writeString(successWellaTorContent)
        }
    }

    companion object CREATOR : Parcelable.Creator<SportsKindData> {
        override fun newArray(size: Int): Array<SportsKindData?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel) = SportsKindData(
            selreBexKinds = source.readInt().let { size ->
                ArrayList<Sport>(size).apply {
                    repeat(size) {
                        // The class loader lets readParcelable find Sport's CREATOR, and the loop
                        // runs exactly the count read first, so the reads that follow line up with
                        // the two strings.
                        add(source.readParcelable<Sport>(SportsKindData::class.java.classLoader)!!)
                    }
                }
            },
            documentConditionsUrl = source.readString()!!,
            successWellaTorContent = source.readString()!!,
        )
    }
}
