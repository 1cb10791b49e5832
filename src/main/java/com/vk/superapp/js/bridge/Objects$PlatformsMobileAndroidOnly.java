package com.vk.superapp.js.bridge;

import pe.b_2;

/**
 * The strings repeat those in PlatformsAll for the same constants and must stay identical to them.
 */
public enum Objects$PlatformsMobileAndroidOnly {
    @b_2(value="mobile_android")
    MOBILE_ANDROID,
    @b_2(value="mobile_android_messenger")
    MOBILE_ANDROID_MESSENGER;

}
