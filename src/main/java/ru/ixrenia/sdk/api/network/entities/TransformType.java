/*
 * Gson maps JSON names that begin with "to" to constants without that prefix, e.g. "toDeeplink"
 * becomes DEEPLINK.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum TransformType {
    @SerializedName("toURL")
    URL,
    @SerializedName("toField")
    FIELD,
    @SerializedName("toButton")
    BUTTON,
    @SerializedName("toPage")
    PAGE,
    @SerializedName("toDeeplink")
    DEEPLINK
}
