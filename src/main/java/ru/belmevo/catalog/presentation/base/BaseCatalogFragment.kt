package ru.belmevo.catalog.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import app.error4.ErrorInfo
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

@Suppress("DeprecatedCallableAddReplaceWith")
abstract class BaseCatalogFragment(
    @LayoutRes
    layoutRes: Int
) : BaseFragment(contentLayoutId = layoutRes) {

    /**
     * This is final so every catalog screen inflates its views with SmUiAppTheme_Catalog layered
     * over the host context.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Catalog))
    }

    /** A failed load's error as an error snackbar, [offset] passed on as infoSnackbar passes it. */
    fun showParsedErrorSnackbar(error: ErrorInfo, offset: Int) {
        analytics.onScreenChanged(error.message, error.code)
        snackbarProvider.show(defaultView, error.message, null, defaultBottomOffset, R.attr.smUiErrorSnackbarBackgroundColor, offset) {}
    }

    /** An error text (a string resource's) as an error snackbar. */
    fun showErrorSnackbar(message: String) {
        snackbarProvider.showLimited(defaultView, message, null, defaultBottomOffset, R.attr.smUiErrorSnackbarBackgroundColor) {}
    }
}
