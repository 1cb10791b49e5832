package ru.ixrenia.sdk.api.network.entities;

import json.SerializedName;

public enum ButtonType {
    @SerializedName("button")
    BUTTON
}
