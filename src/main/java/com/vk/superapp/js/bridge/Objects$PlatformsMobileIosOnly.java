package com.vk.superapp.js.bridge;

import pe.b_2;

/**
 * The strings repeat those in PlatformsAll for the same constants and must stay identical to them.
 */
public enum Objects$PlatformsMobileIosOnly {
    @b_2(value="mobile_iphone")
    MOBILE_IPHONE,
    @b_2(value="mobile_iphone_messenger")
    MOBILE_IPHONE_MESSENGER;

}
