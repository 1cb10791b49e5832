/*
 * Request kinds whose JSON names equal the constant names; the annotations fix them, so renaming a
 * constant alone leaves the wire format unchanged.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum RequestType {
    @SerializedName("GET_CAMPAIGNS")
    GET_CAMPAIGNS,
    @SerializedName("POST_VISITS")
    POST_VISITS,
    @SerializedName("POST_ANSWERS")
    POST_ANSWERS,
    @SerializedName("POST_SCREENSHOT")
    POST_SCREENSHOT
}
