package ru.ixrenia.sdk.api.network.entities;

import json.SerializedName;

/**
 * Matched by the quoted strings "101" and "102", not by constant names.
 */
public enum CampaignType {
    @SerializedName("101")
    POPUP,
    @SerializedName("102")
    BOTTOM_SHEET
}
