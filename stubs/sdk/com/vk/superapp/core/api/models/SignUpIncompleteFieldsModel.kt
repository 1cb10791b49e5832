// Stands in for the VK kit's values of a sign-up's unfinished fields (com.vk.superapp.core.api.models.
// SignUpIncompleteFieldsModel, not served): read from the answer's `extend_fields_values` object, kept as its JSON
// text and written through the kit's Serializer; the prefilled values it holds are read from that text.
package com.vk.superapp.core.api.models

import com.vk.core.serialize.Serializer
import org.json.JSONObject

class SignUpIncompleteFieldsModel(val json: String) : Serializer.StreamParcelableAdapter() {

    private val values: JSONObject get() = JSONObject(json)

    val firstName: String? get() = values.optString("first_name").ifEmpty { null }
    val lastName: String? get() = values.optString("last_name").ifEmpty { null }
    val birthday: String? get() = values.optString("birthday").ifEmpty { null }
    val phone: String? get() = values.optString("phone").ifEmpty { null }
    val gender: VkGender get() = VkGender.a(values.optInt("sex"))

    override fun writeTo(s: Serializer) {
        s.writeString(json)
    }

    companion object {
        fun fromJson(jo: JSONObject): SignUpIncompleteFieldsModel = SignUpIncompleteFieldsModel(jo.toString())

        @JvmField
        val CREATOR: Serializer.Creator<SignUpIncompleteFieldsModel> = object : Serializer.Creator<SignUpIncompleteFieldsModel>() {
            override fun readFrom(s: Serializer) = SignUpIncompleteFieldsModel(s.readString().orEmpty())
            override fun newArray(size: Int): Array<SignUpIncompleteFieldsModel?> = arrayOfNulls(size)
        }
    }
}
