/*
 * Gson maps the JSON string "button" to BUTTON, the only constant.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum ButtonType {
    @SerializedName("button")
    BUTTON
}
