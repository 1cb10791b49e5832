package com.vk.superapp.js.bridge;

import pe.b_2;

/**
 * The strings repeat those in PlatformsAll, without the web constants. Keep the spellings
 * identical.
 */
public enum Objects$PlatformsMobileOnly {
    @b_2(value="mobile_iphone")
    MOBILE_IPHONE,
    @b_2(value="mobile_iphone_messenger")
    MOBILE_IPHONE_MESSENGER,
    @b_2(value="mobile_android")
    MOBILE_ANDROID,
    @b_2(value="mobile_android_messenger")
    MOBILE_ANDROID_MESSENGER;

}
