package com.vk.superapp.js.bridge;

import pe.b_2;

/**
 * The string repeats the one on PlatformsAll.DESKTOP_WEB and must stay identical to it.
 */
public enum Objects$PlatformsWebDesktopOnly {
    @b_2(value="desktop_web")
    DESKTOP_WEB;

}
