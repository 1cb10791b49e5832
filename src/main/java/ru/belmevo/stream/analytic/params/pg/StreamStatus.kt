/*
 * Stream states, written and read by Gson as soon, live and record.
 */
package ru.belmevo.stream.analytic.params.pg

import com.google.gson.annotations.SerializedName

enum class StreamStatus {

    @SerializedName("soon")
    SOON,

    @SerializedName("live")
    LIVE,

    @SerializedName("record")
    RECORD;
}
