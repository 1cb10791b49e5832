/*
 * Two preference names, and Gson writes and reads each constant under a name identical to the
 * constant itself.
 */
package ru.ixrenia.sdk.api.sharedPref.entities;

import com.google.gson.annotations.SerializedName;

public enum UxPrefsValueName {
    @SerializedName("UX_SAVED_REQUESTS")
    UX_SAVED_REQUESTS,
    @SerializedName("UX_START_GLOBAL_TIMER")
    UX_START_GLOBAL_TIMER;
}
