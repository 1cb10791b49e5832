/*
 * Carries a debug-stats payload made of an event type and an optional JSON string, serialised by
 * Gson under its @SerializedName keys, with equals, hashCode and toString over all four fields.
 */
package com.vk.stat.sak.scheme

import com.google.gson.annotations.SerializedName

class TypeDebugStatsItem(
    eventType: String,
    json: String?
) : SchemeStatSak.TypeAction.Payload {

    @SerializedName("event_type")
    private val eventType: String = eventType

    /**
     * The constructor sets neither this field nor descriptionNumeric, so both start as null.
     */
    @SerializedName("description")
    private val description: String? = null

    @SerializedName("description_numeric")
    private val descriptionNumeric: Float? = null

    @SerializedName("json")
    private val json: String? = json

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeDebugStatsItem) return false

        if (eventType != other.eventType) return false
        if (description != other.description) return false
        if (descriptionNumeric != other.descriptionNumeric) return false
        if (json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies by 31 at each step and adds 0 for null; with all three nullable fields null,
        // the hash is eventType.hashCode() times 29791.
        var result = eventType.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptionNumeric?.hashCode() ?: 0)
        result = 31 * result + (json?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypeDebugStatsItem(eventType=$eventType, description=$description, descriptionNumeric=$descriptionNumeric, json=$json)"
    }
}
