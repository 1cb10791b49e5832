// Stands in for the VK super-app kit's action suggestion (com.vk.superapp.api.internal.requests.app.AddActionSuggestion,
// not served), the apps API's answer on what to offer the user in a mini app, under its R8 names: whether to show it on
// start ([a]) and on close ([b]), the delay ([c]), the [Action] ([d]) and the request text ([e]).
package com.vk.superapp.api.internal.requests.app

class AddActionSuggestion(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Long,
    @JvmField val d: Action,
    @JvmField val e: String?,
) {
    /** What the suggestion offers; [value] is its name in the apps API. */
    enum class Action(val value: String) {
        RECOMMEND("recommend"),
        ADD_TO_MAIN_SCREEN("add_to_main_screen"),
        RECOMMENDATION_FROM_NOTIFICATION("recommendation_from_notification"),
        NOTIFICATIONS_AUTO_PERMISSION("notifications_auto_permission"),
        NONE("none"),
    }
}
