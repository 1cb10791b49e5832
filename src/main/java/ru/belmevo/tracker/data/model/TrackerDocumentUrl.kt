package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each annotation string equals its constant name, so renaming a constant leaves the string
 * unchanged.
 */
enum class TrackerDocumentUrl {
    @b_2("ACTIVITY_AGREEMENT")
    ACTIVITY_AGREEMENT,
    @b_2("HOW_TO_GET_BONUSES")
    HOW_TO_GET_BONUSES,
    @b_2("CHALLENGE_INFO")
    CHALLENGE_INFO
}
