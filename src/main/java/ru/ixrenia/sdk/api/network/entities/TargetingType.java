package ru.ixrenia.sdk.api.network.entities;

import json.SerializedName;

public enum TargetingType {
    @SerializedName("event")
    EVENT,
    @SerializedName("trigger")
    TRIGGER
}
