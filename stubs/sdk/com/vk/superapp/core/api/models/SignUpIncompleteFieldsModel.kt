// Stands in for the VK kit's values of a sign-up's unfinished fields (com.vk.superapp.core.api.models.
// SignUpIncompleteFieldsModel, not served): read from the answer's `extend_fields_values` object, kept as its JSON
// text and written through the kit's Serializer.
package com.vk.superapp.core.api.models

import com.vk.core.serialize.Serializer
import org.json.JSONObject

class SignUpIncompleteFieldsModel(val json: String) : Serializer.StreamParcelableAdapter() {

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
