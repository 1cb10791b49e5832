/*
 * Three level states; they have no SerializedName, so Gson would use the constant names.
 */
package ru.belmevo.tracker.data.model

enum class LevelStatus {
    PASSED,
    CURRENT,
    FEATURE
}
