/*
 * Shows a bottom sheet where the user picks a quantity for one cart line, then hands the choice
 * back to the calling screen. setupWithBundle bounds the number picker from the navigation
 * arguments and wires the apply and close buttons. Apply sends the picker value to the view model,
 * and the observer in setupObservers turns each emitted value into a fragment result, hides the
 * keyboard and navigates back. onCreate sets the dialog style, and onCreateDialog installs a show
 * listener on the bottom sheet dialog.
 */
package ru.belmevo.ordering.presentation.countselector

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import countselector.CountSelectorFragmentArgs
import countselector.CountSelectorViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentCountSelectorBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import app.theme.hideKeyboard
import app.theme.installShowListener
import app.theme.setDividerHeight
import by.kirich1409.viewbindingdelegate.viewBinding

class CountSelectorFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_count_selector) {
    private val binding by viewBinding(FragmentCountSelectorBinding::bind)
    /**
     * Scoped to this fragment's own viewModelStore and built by the inherited viewModelFactory, so
     * the view model lives only as long as this dialog.
     */
    internal val viewModel by createViewModelLazy(
        CountSelectorViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val args by navArgs<CountSelectorFragmentArgs>()

    override fun setupViews() = Unit

    override fun setupObservers() {
        viewModel.run {
            navigateTo()
            value.observe {
                // The result is set before navigating back, so the caller's listener under
                // REQUEST_CODE receives the count with args.cartItemId, which tells it which line
                // the count belongs to.
                setFragmentResult(
                    REQUEST_CODE,
                    bundleOf(
                        KEY_SELECTED_COUNT to it,
                        KEY_CART_ITEM_ID to args.cartItemId
                    )
                )
                this@CountSelectorFragment.hideKeyboard()
                viewModel.navigateBack()
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.root.fitKeyboardInsetsWithPadding()
        binding.run {
            buttonApply.setOnClickListener {
                // The choice does not leave the dialog from here; it comes back through the value
                // observer in setupObservers.
                viewModel.applyValue(numberPicker.value)
            }
            imageViewClose.setOnClickListener {
                viewModel.navigateBack()
            }
            numberPicker.run {
                // The picker runs from 1 up to args.maxValue and starts on args.selectedValue.
                minValue = SELECTOR_MIN_VALUE
                maxValue = args.maxValue
                value = args.selectedValue
                val customDivider = resources.getDimensionPixelSize(R.dimen.number_picker_divider_height)
                // The divider height setter is only public since API 29
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    selectionDividerHeight = customDivider
                } else {
                    numberPicker.setDividerHeight(customDivider)
                }
                // Without this, scrolling past maxValue would wrap round to 1.
                wrapSelectorWheel = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputBottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the base class creates a BottomSheetDialog; any other dialog
        // type throws ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply { installShowListener() }
    }

    companion object {
        /**
         * These keys must match the ones the receiving screen reads from the fragment result.
         */
        const val REQUEST_CODE = "count_selector_request_code"
        const val KEY_CART_ITEM_ID = "key_cart_item_id"
        const val KEY_SELECTED_COUNT = "key_selected_count"
        const val SELECTOR_MIN_VALUE = 1
    }
}
