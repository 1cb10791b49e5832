// Stands in for the VK kit's parcel helper (R8-renamed into app.adapters, not served): reads a nested object that must
// be there, failing when the parcel holds none.
package app.adapters

import android.os.Parcelable
import com.vk.core.serialize.Serializer

object ParcelHelpers {
    fun <T : Parcelable> requireStreamParcelable(type: Class<T>, s: Serializer): T =
        s.readParcelable(type.classLoader) ?: throw IllegalStateException("no ${type.name} in the parcel")
}
