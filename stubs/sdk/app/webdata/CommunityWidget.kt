// Stands in for the VK super-app kit's community-widget preview data (renamed package app.webdata, not served): what
// the mini-app's SHOW_COMMUNITY_WIDGET_PREVIEW_BOX command hands the UI router to show.
package app.webdata

data class CommunityWidget(
    val widget: String,
    val appName: String,
    val appIcon: String,
    val groupName: String,
    val appId: Long,
    val groupId: Long,
    val code: String,
    val type: String,
)
