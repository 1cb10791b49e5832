// Stands in for the VK kit's new-post box request (app.webdata, renamed from the kit's WebPostBoxData, not served):
// where the post goes ([ownerId]), who writes it, the text live it belongs to, the attachments allowed, the text's
// length limit and the suggestion it answers.
package app.webdata

import com.vk.dto.common.id.UserId

class WebPostBoxData(
    val ownerId: UserId,
    val authorId: UserId,
    val textliveId: Int,
    val allowedAttachments: String,
    val characterLimit: Int,
    val situationalSuggestId: Int,
)
