package xyz.dramenia

/** The two buttons of a screenshot field: pick images from the gallery, or take a screenshot of the app. */
enum class ScreenshotButtonType { ATTACH, SCREENSHOT }

/** What a screenshot message dialog asks or tells. */
enum class ScreenshotDialogType { MISSING_PERMISSION, DELETE, DELETE_FROM_GALLERY, MAX_SCREENSHOT_NUMBER }

/** Hears the number of gallery images picked so far in the attach dialog. */
interface ScreenshotSelectionListener {
    fun updateCountText(index: Int)
}
