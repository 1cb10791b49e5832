/*
 * Gson maps the JSON string "page" to PAGE, the only trigger mode.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum TriggerMode {
    @SerializedName("page")
    PAGE
}
