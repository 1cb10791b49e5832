// Stands in for the VK kit's mini-app description (com.vk.superapp.api.dto.app.WebApiApplication, not served; the
// kit reads it from VK's apps API, which is not rebuilt). The kit's callers read it under its R8 names (a: the app
// id, b: the title) and its own; only the members they use.
package com.vk.superapp.api.dto.app

import org.json.JSONObject

class WebApiApplication(
    @JvmField val a: Long,
    @JvmField val b: String,
) {
    val id: Long get() = a
    val title: String get() = b

    var isClosed: Boolean = false
    var isFavorite: Boolean = false
    var notificationsEnabled: Boolean = false
    var shareEnabled: Boolean = false
    var reportEnabled: Boolean = false
    var hasVkConnect: Boolean = false
    var isInstalled: Boolean = false
    var isPaymentsDenied: Boolean = false

    /** Whether the app is a game ([c]) or an HTML game ([d]). */
    @JvmField var q: Boolean = false
    @JvmField var r: Boolean = false

    /** The app's icon (R8 name). */
    @JvmField var c: WebPhoto = WebPhoto(emptyList())

    /** Whether the user added the app to favourites ([t]), to the menu ([S]), recommends it ([T]) (R8 names). */
    @JvmField var t: Boolean = false
    @JvmField var S: Boolean = false
    @JvmField var T: Boolean = false

    fun appId(): Long = a

    /** Whether the user recommends the app (R8 name; [T]). */
    fun e(): Boolean = T

    /** The app's id as a pixel hit sends it. */
    val webAppId: String get() = a.toString()

    /** The app's owner: a user id, or a community's id negated. */
    var ownerId: Long = 0

    /** The app's second id, put after an underscore in its page address when not 0 ([y], R8 name); whether its page was
     *  loaded ahead ([isPreloaded]); its run id and tracking code, which its analytics carry. */
    @JvmField var y: Long = 0
    var isPreloaded: Boolean = false
    fun vkRunId(): Long? = null
    fun trackCode(): String? = null

    /** Whether the app is a game (R8 name). */
    fun c(): Boolean = q

    /** Whether the app is an HTML game (R8 name). */
    fun d(): Boolean = r

    /** What the mini app menu reads: whether the app is an HTML game ([r]) and recommended by the user ([T]); whether
     *  it is on the user's profile, its badges are allowed (null when unset), supported, and it is in the user's
     *  bookmarks (null when unset). */
    val isHtmlGame: Boolean get() = r
    val isRecommended: Boolean get() = T
    var isAddedToProfile: Boolean = false
    var badgesAllowed: Boolean? = null
    var isBadgesSupported: Boolean = false
    var isInFaves: Boolean? = null

    /** Reads an app from the apps API's JSON: its id and title (R8 names [CREATOR] and [CREATOR.a]). */
    object CREATOR {
        fun a(json: JSONObject): WebApiApplication = WebApiApplication(json.getLong("id"), json.optString("title"))
    }
}
