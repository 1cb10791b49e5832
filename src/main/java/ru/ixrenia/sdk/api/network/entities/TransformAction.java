/*
 * Gson maps "show" and "transition" to the two transform actions.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum TransformAction {
    @SerializedName("show")
    SHOW,
    @SerializedName("transition")
    TRANSITION
}
