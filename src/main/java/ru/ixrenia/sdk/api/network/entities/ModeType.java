/*
 * Gson maps the JSON strings "single" and "multi" to the two modes.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum ModeType {
    @SerializedName("single")
    SINGLE,
    @SerializedName("multi")
    MULTI
}
