package com.vk.superapp.js.bridge;

import pe.b_2;

/**
 * The strings repeat those in PlatformsAll for the same constants and must stay identical to them.
 */
public enum Objects$PlatformsWebOnly {
    @b_2(value="mobile_web")
    MOBILE_WEB,
    @b_2(value="desktop_web")
    DESKTOP_WEB;

}
