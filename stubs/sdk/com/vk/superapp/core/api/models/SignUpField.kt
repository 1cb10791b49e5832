// Stands in for the VK kit's sign-up field (com.vk.superapp.core.api.models.SignUpField, not served): a field the
// sign-up asks for, read from the answer's `extend_fields` by its name in lower case (unknown names are skipped);
// [all] is every field.
package com.vk.superapp.core.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

@Parcelize
enum class SignUpField : Parcelable {
    PASSWORD, FIRST_LAST_NAME, NAME, GENDER, BIRTHDAY;

    companion object {
        val all: List<SignUpField> get() = values().toList()

        fun fromArray(array: JSONArray?): List<SignUpField>? {
            array ?: return null
            return (0 until array.length()).mapNotNull { index ->
                values().firstOrNull { it.name.equals(array.optString(index), ignoreCase = true) }
            }
        }
    }
}
