/*
 * Gives every trainings bottom sheet the trainings look by inflating its layout through a copy of
 * the base inflater whose context is wrapped in R.style.TrainingsTheme.
 */
package ru.belmevo.trainings.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

internal abstract class BaseTrainingsBottomSheetDialogFragment(layoutRes: Int) :
    BaseBottomSheetDialogFragment(layoutRes) {

    /**
     * Final, so subclasses cannot bypass the theme wrapping.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.TrainingsTheme)
        )
    }
}
