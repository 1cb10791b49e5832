/*
 * Gson maps the strings "1" and "2" to REGULAR and LAST respectively.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum PageType {
    @SerializedName("1")
    REGULAR,
    @SerializedName("2")
    LAST
}
