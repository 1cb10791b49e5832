package ru.ixrenia.sdk.api.network.entities;

import json.SerializedName;

/**
 * Only "page" maps to a constant in this enum.
 */
public enum TriggerMode {
    @SerializedName("page")
    PAGE
}
