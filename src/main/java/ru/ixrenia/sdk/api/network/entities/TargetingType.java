/*
 * Gson maps the JSON strings "event" and "trigger" to the targeting kinds.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum TargetingType {
    @SerializedName("event")
    EVENT,
    @SerializedName("trigger")
    TRIGGER
}
