package ru.belmevo.commonarchitecture.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * The screen's view model, made by the factory injected into the base fragment (or base bottom
 * sheet) on first use.
 */
inline fun <reified VM : ViewModel> Fragment.appViewModels(): Lazy<VM> = viewModels {
    when (val fragment = this) {
        is BaseFragment -> fragment.viewModelFactory
        is BaseBottomSheetDialogFragment -> fragment.viewModelFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}

/**
 * A view model shared by the activity's screens, made by the same injected factory on first use.
 */
inline fun <reified VM : ViewModel> Fragment.appActivityViewModels(): Lazy<VM> = activityViewModels {
    when (val fragment = this) {
        is BaseFragment -> fragment.viewModelFactory
        is BaseBottomSheetDialogFragment -> fragment.viewModelFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
