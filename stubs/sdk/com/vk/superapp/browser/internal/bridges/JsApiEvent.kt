// Stands in for the VK super-app kit's events the native side sends a mini-app page (com.vk.superapp.browser.internal
// .bridges.JsApiEvent, not served): the events the tree's browser code sends.
package com.vk.superapp.browser.internal.bridges

enum class JsApiEvent {
    ACCELEROMETER_CHANGED, ARTICLE_CLOSED, CHANGE_FRAGMENT, DEVICE_MOTION_CHANGED, FAVORITE_RESULT, GYROSCOPE_CHANGED,
    PERMISSION_GRANTED, VIEW_RESTORE,
    ;

    /** The name the page knows the event by (the one dispatchEvent sends). */
    val fullName: String get() = name
}
