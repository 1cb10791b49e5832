// Stands in for the VK super-app kit's community a mini app can be added to (com.vk.superapp.api.dto.app, not served), as
// apps.getGroupsList answers it: the community ([group], R8 name [a]), whether the app can be installed there, the
// install description and the state of the "send notifications" box ([CheckboxState.Companion.a] reads the API's word).
package com.vk.superapp.api.dto.app

import android.os.Parcelable
import com.vk.superapp.api.dto.group.WebGroup
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class AppsGroupsContainer(
    val group: WebGroup,
    val canAddApp: Boolean,
    val description: String,
    val checkboxState: CheckboxState,
) : Parcelable {
    @IgnoredOnParcel
    val a: WebGroup get() = group

    enum class CheckboxState {
        AVAILABLE, DISABLE, HIDDEN;

        companion object {
            /** The state named [value] (any case); no box for an unknown word. */
            @JvmStatic
            fun a(value: String): CheckboxState = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: HIDDEN
        }
    }
}
