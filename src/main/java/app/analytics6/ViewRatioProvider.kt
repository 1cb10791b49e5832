package app.analytics6

import android.view.View
import android.view.ViewGroup
import app.injection.ui.ViewVisibilityCalculator

interface ViewRatioProvider {
    /** The visible part (0 to 1) of [view] inside [scrollParentView], between the two offsets (-1: no top cut). */
    fun getVisibleFraction(scrollParentView: ViewGroup, view: View, offsetTop: Int, offsetBottom: Int): Float

    object ViewRatioHelper {
        /**
         * Throws ClassCastException unless provider is a ViewVisibilityCalculator; the top clip is
         * fixed at -1.
         */
        fun ratioOf(provider: ViewRatioProvider, group: ViewGroup, view: View, sclera: Int): Float =
            (provider as ViewVisibilityCalculator).getVisibleFraction(group, view, -1, sclera)
    }
}
