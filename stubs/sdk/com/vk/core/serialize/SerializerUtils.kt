// Stands in for the VK core kit's serializer helpers (com.vk.core.serialize, not served): a parcelable field that
// must be present.
package com.vk.core.serialize

import android.os.Parcelable

object SerializerUtils {
    fun <T : Parcelable> readRequiredParcelable(type: Class<T>, s: Serializer): T =
        s.readParcelable(type.classLoader) ?: throw IllegalStateException("missing ${type.name}")
}
