/*
 * Names the profile values a save screen can edit, each with the key Gson uses for it.
 */
package ru.belmevo.tracker.presentation.settings

import com.google.gson.annotations.SerializedName

enum class SettingsSaveParam {
    @SerializedName("height") HEIGHT,
    @SerializedName("weight") WEIGHT,
    @SerializedName("shoeSize") SHOE_SIZE,
    @SerializedName("app") APP,
}
