/*
 * Participation states that Gson decodes from identical uppercase strings. UNKNOWN is a declared
 * value and is not a fallback for unmatched input.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class ParticipatingStatus {
    @SerializedName("NOT_PARTICIPATING") NOT_PARTICIPATING,
    @SerializedName("PARTICIPATING") PARTICIPATING,
    @SerializedName("FINISHED") FINISHED,
    @SerializedName("ON_PAUSE") ON_PAUSE,
    @SerializedName("ON_PROCESSING") ON_PROCESSING,
    @SerializedName("UNKNOWN") UNKNOWN
}
