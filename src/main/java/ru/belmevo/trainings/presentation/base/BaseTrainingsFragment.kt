/*
 * Base for trainings screens: it inflates layouts through an inflater themed with
 * R.style.TrainingsTheme, reports every screen under the "VideoTraining" page type and gives views
 * without a background the theme's window colour.
 */
package ru.belmevo.trainings.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import screen.tracking.ScreenInfo
import app.theme.resolveAttributeResourceId

abstract class BaseTrainingsFragment(layout: Int) : BaseFragment(layout) {

    override val isCustomBackEnabled: Boolean = true

    /**
     * One ScreenInfo shared by every subclass, so all trainings screens report under the same page
     * type.
     */
    override val screenInfo: ScreenInfo = ScreenInfo(
        pageType = "VideoTraining"
    )

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.TrainingsTheme)
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A background set in the layout wins; only a view with none gets the fallback.
        if (view.background == null) {
            // The view's context carries the trainings theme, so colorBackground is resolved from
            // that theme and set as a resource id.
            view.setBackgroundResource(view.context.resolveAttributeResourceId(android.R.attr.colorBackground))
        }
    }
}
