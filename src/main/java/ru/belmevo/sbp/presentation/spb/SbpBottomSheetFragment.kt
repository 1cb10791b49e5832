/*
 * Shows a bottom sheet of bank apps for the link passed in navigation arguments, lets the user
 * narrow the list with a search field, and hands the chosen app back to the caller as a fragment
 * result. The view model loads the apps from the link. The fragment observes the filtered list:
 * the state flipper shows loading and error states, and the adapter gets the data on success.
 * Typing stores a lowercased query on the view model and pushes the loaded list through again.
 */
package ru.belmevo.sbp.presentation.spb

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import sbp.banks.BankAppAdapter
import sbp.banks.BankAppsViewModel
import sbp.banks.SbpBottomSheetFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.sbp.databinding.FragmentSbpBottomSheetBinding
import app.theme.installShowListener
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import javax.inject.Inject

class SbpBottomSheetFragment : BaseBottomSheetDialogFragment(R.layout.fragment_sbp_bottom_sheet) {

    private val binding: FragmentSbpBottomSheetBinding by viewBinding(FragmentSbpBottomSheetBinding::bind)
    private val viewModel: BankAppsViewModel by appViewModels()
    private val navArgs: SbpBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var bankAppsAdapter: BankAppAdapter

    override fun setupWithBundle(bundle: Bundle?) {
        with(binding) {
            imageViewClose.setOnClickListener {
                root.hideKeyboard()
                viewModel.navigateBack()
            }
            // Retry reprocesses the same link, so a failed load can be repeated from the error
            // state.
            stateViewFlipper.setRetryMethod { viewModel.processLink(navArgs.link) }
            searchView.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val query = editable?.toString() ?: ""
                    // A null editable becomes an empty query. The query is stored before the list
                    // is re-emitted, so the rebuild sees the new text.
                    viewModel.searchQuery = query.lowercase(Locale.getDefault())
                    // Re-emit the loaded apps so the filtered list is rebuilt for the new query
                    viewModel.bankApps.value?.valueOrNull()?.let {
                        // This runs only when a loaded list exists. While loading, or after an
                        // error, typing only updates the stored query.
                        viewModel.bankApps.value = Result2.success(it)
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        // The caller must listen on "request_code" and read "bank_app_key" to receive the picked
        // app.
        bankAppsAdapter.onItemClick = { bankApp ->
            hideKeyboard()
            setFragmentResult("request_code", bundleOf("bank_app_key" to bankApp))
            viewModel.navigateBack()
        }
        adapter = bankAppsAdapter
        emptyView = binding.textViewEmpty
    }

    override fun setupViews() {
        viewModel.processLink(navArgs.link)
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()
            filteredBankApps.observe { result ->
                binding.stateViewFlipper.showLoadableResult(result)
                // Only success changes the adapter. Loading and error keep the previous list and
                // leave the display to the flipper.
                when (result) {
                    is Result2.Error -> Unit
                    is Result2.Loading -> Unit
                    is Result2.Success -> bankAppsAdapter.submitList(result.value)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.SbpBottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).installShowListener()
        }
    }
}
