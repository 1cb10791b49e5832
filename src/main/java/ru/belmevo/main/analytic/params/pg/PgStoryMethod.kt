/*
 * Lists five constants that Gson writes under names identical to the constants.
 */
package ru.belmevo.main.analytic.params.pg

import com.google.gson.annotations.SerializedName

enum class PgStoryMethod {

    /**
     * The annotations fix each JSON value, so renaming a constant does not change the serialized
     * text.
     */
    @SerializedName("OPEN")
    OPEN,

    @SerializedName("TAP")
    TAP,

    @SerializedName("SWIPE")
    SWIPE,

    @SerializedName("AUTO")
    AUTO,

    @SerializedName("CUSTOM")
    CUSTOM,
}
