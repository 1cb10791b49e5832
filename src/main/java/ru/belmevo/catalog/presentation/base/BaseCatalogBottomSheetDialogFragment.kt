/*
 * Makes catalog bottom sheet dialogs inflate with the catalog theme by cloning the base inflater
 * into a ContextThemeWrapper over R.style.SmUiAppTheme_Catalog. The override is final, so
 * subclasses cannot bypass the theme.
 */
package ru.belmevo.catalog.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

abstract class BaseCatalogBottomSheetDialogFragment(@LayoutRes layoutResId: Int) :
    BaseBottomSheetDialogFragment(layoutResId) {

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Catalog))
    }
}
