/*
 * Field kinds that Gson decodes, each constant tied to a lowercase JSON name that can differ from
 * it, such as "radiobuttons" for RADIO_BUTTONS and "checkboxes" for CHECK_BOXES.
 */
package ru.ixrenia.sdk.api.network.entities;

import com.google.gson.annotations.SerializedName;

public enum FieldType {
    @SerializedName("header")
    HEADER,
    @SerializedName("text")
    TEXT,
    @SerializedName("comment")
    COMMENT,
    @SerializedName("smiles")
    SMILES,
    @SerializedName("email")
    EMAIL,
    @SerializedName("image")
    IMAGE,
    @SerializedName("radiobuttons")
    RADIO_BUTTONS,
    @SerializedName("checkboxes")
    CHECK_BOXES,
    @SerializedName("nps")
    NPS,
    @SerializedName("screenshot")
    SCREENSHOT,
    @SerializedName("rating")
    RATING
}
