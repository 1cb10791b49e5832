/*
 * Pairs each static-map style constant with the lowercase string that getValue returns, one fixed
 * string per constant.
 */
package com.vk.superapp.api.dto.geo.staticmap;

import org.jetbrains.annotations.NotNull;

public enum MapStyle {
    MAPSME("mapsme"),
    LIGHT("light");

    @NotNull
    private final String value;

    MapStyle(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
