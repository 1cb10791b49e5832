/*
 * Gson reads and writes campaign kinds as the numeric strings "101" and "102".
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum CampaignType {
    @SerializedName("101")
    POPUP,
    @SerializedName("102")
    BOTTOM_SHEET
}
