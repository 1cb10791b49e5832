// Stands in for the VK super-app kit's short group info (com.vk.superapp.api.dto.group.WebGroupShortInfo) (not in the
// tree, not served): the community, its photo and the user's membership status in it, the community's [state] as the
// API gives it, and its JSON for a mini app's page ([toJson], with whether the app's owner is the community).
package com.vk.superapp.api.dto.group

import com.vk.superapp.api.dto.app.WebPhoto
import org.json.JSONObject

class WebGroupShortInfo(
    val group: WebGroup,
    val photo: WebPhoto,
    val memberStatus: Int,
    val state: Int = 0,
) {
    fun toJson(isAdmin: Boolean): JSONObject = JSONObject()
        .put("id", group.id)
        .put("name", group.name)
        .put("photo_200", photo.a(200).url)
        .put("is_closed", group.isClosed)
        .put("is_member", memberStatus)
        .put("is_admin", if (isAdmin) 1 else 0)
}
