// Stands in for the VK super-app kit's short group info (com.vk.superapp.api.dto.group.WebGroupShortInfo) (not in the
// tree, not served): the community, its photo and the user's membership status in it.
package com.vk.superapp.api.dto.group

import com.vk.superapp.api.dto.app.WebPhoto

class WebGroupShortInfo(
    val group: WebGroup,
    val photo: WebPhoto,
    val memberStatus: Int,
)
