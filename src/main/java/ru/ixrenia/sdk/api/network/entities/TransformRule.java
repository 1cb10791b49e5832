/*
 * Gson maps four lowercase JSON names to rule constants; Gson's default enum handling reads any
 * name not listed as null.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum TransformRule {
    @SerializedName("equal")
    EQUAL,
    @SerializedName("filled")
    FILLED,
    @SerializedName("unfilled")
    UNFILLED,
    @SerializedName("contain")
    CONTAIN
}
