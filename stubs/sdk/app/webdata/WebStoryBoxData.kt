// Stands in for the VK super-app kit's story-box dialog data of a mini app (renamed package app.webdata) (not in the
// tree, not served): the story box the page asked for, the community and app it is shown for, and the page's request id.
package app.webdata

import com.vk.superapp.api.dto.story.WebStoryBox

class WebStoryBoxData(
    val storyBox: WebStoryBox,
    val groupId: Long,
    val appId: String?,
    val requestId: String,
)
