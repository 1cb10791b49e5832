/*
 * Shows a bottom sheet for adding a tag or changing an existing one. The tagValue from the
 * navigation args picks the title and fills the text field. Apply posts the old value and the
 * entered text as a fragment result and then asks the view model to navigate back. Close is left
 * to the view model. The dialog style is set in onCreate, which runs before the dialog is created.
 */
package ru.belmevo.analytic.presentation.syrivo.edittag

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.installShowListener
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kz.belmevo.android.app.R
import ru.belmevo.analytic.databinding.FragmentEditTagBottomSheetBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import app.di.switching.TagBottomSheetArgs
import app.di.switching.TagEditViewModel
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class EditNorvaBexTagBottomSheetFragment :
    BaseBottomSheetDialogFragment(
        R.layout.fragment_edit_tag_bottom_sheet
    ) {
    /**
     * The binding reads requireView(), so it can only be used once the view exists, as it does in
     * setupWithBundle.
     */
    private val binding by dialogViewBinding { FragmentEditTagBottomSheetBinding.bind(it.requireView()) }

    /**
     * The view model is scoped to this fragment's own viewModelStore and is built by the
     * viewModelFactory the base class provides.
     */
    private val viewModel: TagEditViewModel by createViewModelLazy(
        TagEditViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val navArgs by navArgs<TagBottomSheetArgs>()

    override fun setupViews() {
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()

            imageViewClose.setOnClickListener {
                viewModel.onCloseClicked()
            }

            // An empty tagValue means a new tag is being added, and any other value means an
            // existing tag is being changed.
            textViewTitle.text = getString(
                if (navArgs.tagValue.isNotEmpty()) {
                    R.string.debug_tags_adjustment_change_value
                } else {
                    R.string.debug_tags_adjustment_add_tag
                }
            )

            editTextTag.setText(navArgs.tagValue)

            buttonApply.setOnClickListener {
                // The old value is sent along with the new text. It is empty when a tag is being
                // added, so an add sends the pair "" and the entered text.
                setFragmentResult(
                    "product_size_select_request_code_cart",
                    bundleOf("key_old_value" to navArgs.tagValue, "key_new_value" to editTextTag.text.toString()),
                )
                // The result is set before navigating back, so it is posted before the sheet
                // leaves.
                viewModel.navigateBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog, which is why it is called here in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomDialogWithEditTextStyle
        )
    }

    /**
     * The cast assumes the base class creates a BottomSheetDialog, and it throws
     * ClassCastException if the base class returns any other dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).installShowListener()
        }
}
