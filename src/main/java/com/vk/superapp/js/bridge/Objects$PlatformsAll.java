package com.vk.superapp.js.bridge;

import pe.b_2;

/**
 * Each annotation string is the snake_case form of its constant. Keep the two in step when adding
 * or renaming a platform.
 */
public enum Objects$PlatformsAll {
    @b_2(value="mobile_iphone")
    MOBILE_IPHONE,
    @b_2(value="mobile_iphone_messenger")
    MOBILE_IPHONE_MESSENGER,
    @b_2(value="mobile_android")
    MOBILE_ANDROID,
    @b_2(value="mobile_android_messenger")
    MOBILE_ANDROID_MESSENGER,
    @b_2(value="mobile_web")
    MOBILE_WEB,
    @b_2(value="desktop_web")
    DESKTOP_WEB;

}
