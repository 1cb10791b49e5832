/*
 * Defers a bottom sheet height update to a later run, capturing the measured heights, paddings and
 * margins, the binding and the sheet behavior when constructed. When run, it passes all of them
 * unchanged to the fragment class's updateBottomSheetHeight.
 */
package ru.belmevo.profile.presentation.profiletab.user

import androidx.core.widget.NestedScrollView
import app.binding2.FlipperSection
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLayoutRunnable(
    // Accepted from the caller but not used when the layout pass runs.
    scrollView: NestedScrollView,
    private val minHeight: Int,
    private val binding: FlipperSection,
    private val rootLayoutHeight: Int,
    private val fragment: UserProfileFragment,
    private val listCategoriesBlockHeight: Int,
    private val listCategoriesTitleHeight: Int,
    private val listCategoriesRvPadding: Int,
    private val listCategoriesItemHeight: Int,
    private val listCategoriesMargin: Int,
    private val behavior: BottomSheetBehavior<*>,
) : Runnable {
    /**
     * All heights are plain integers fixed at construction. If layout changes before this runs,
     * the update still uses the earlier measurements.
     */
    override fun run() {
        UserProfileFragment.updateBottomSheetHeight(
            minHeight,
            binding,
            rootLayoutHeight,
            fragment,
            listCategoriesBlockHeight,
            listCategoriesTitleHeight,
            listCategoriesRvPadding,
            listCategoriesItemHeight,
            listCategoriesMargin,
            behavior
        )
    }
}
