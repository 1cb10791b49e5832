/*
 * Shows a full-height bottom sheet where the user types an address and picks one of the
 * suggestions. Typing goes through a text watcher, while the IME search action and row clicks go
 * to the view model. The view model's suggests stream drives the flipper, the empty view texts and
 * the adapter list. Its single events are returned to the caller as a fragment result carrying the
 * full formatted address. The adapter is lateinit and is read in setupWithBundle and in the
 * suggests observer, so it must be assigned before either runs.
 */
package ru.belmevo.geo.presentation.selectlocality.addressessuggests

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.address.AddressSearchViewModel
import app.address.AddressSuggestAdapter
import app.address.AddressSuggestsBottomSheetDialogArgs
import app.result.Result2 as LoadResult
import app.theme.addDividerDecoration
import app.theme.hideKeyboard as hideSoftKeyboard
import app.theme.installShowListener
import app.theme.setOnImeAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.geo.databinding.GeoFragmentAddressSuggestsBottomSheetBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class AddressSuggestsBottomSheetDialog :
    BaseBottomSheetDialogFragment(R.layout.geo_fragment_address_suggests_bottom_sheet) {

    /**
     * Built from the fragment's view via requireView, so it is only usable while that view exists.
     */
    internal val binding by dialogViewBinding { GeoFragmentAddressSuggestsBottomSheetBinding.bind(it.requireView()) }

    private val navArgs: AddressSuggestsBottomSheetDialogArgs by navArgs()

    internal val viewModel: AddressSearchViewModel by viewModels { viewModelFactory }

    lateinit var addressSuggestsAdapter: AddressSuggestAdapter

    /**
     * Kept so onDestroyView removes the exact listener instance that was added; it is null until
     * setupWithBundle runs.
     */
    private var textWatcher: AddressSuggestsTextWatcher? = null

    override fun setupViews() {
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        // A Loading result changes nothing here; Error and Success both switch the flipper to
        // content.
        viewModel.suggests.observe { result ->
            if (result !is LoadResult.Loading) {
                // The flipper always shows content once loading has finished
                if (result is LoadResult.Error) {
                    LoadResult.error<Unit>(result.throwable)
                    // On an error the list is not resubmitted, so the previous suggestions or the
                    // empty view stay visible instead of an error screen.
                    binding.viewFlipper.showResult(LoadResult.Success(Unit, null), false)
                } else if (result is LoadResult.Success) {
                    LoadResult.success(result.value)
                    binding.viewFlipper.showResult(LoadResult.Success(Unit, null), false)
                }
            }
            if (result is LoadResult.Success) {
                val suggests = result.value
                // A non-empty query with results shows the no-results texts on the empty view, and
                // an empty query shows the initial prompt.
                if (binding.searchView.editText.text.isNotEmpty()) {
                    binding.emptyView.emptyTitle =
                        binding.emptyView.context.getString(R.string.geo_emty_suggest_title)
                    binding.emptyView.emptyComment =
                        binding.emptyView.context.getString(R.string.geo_empty_suggest_message)
                } else {
                    showInitialState()
                }

                addressSuggestsAdapter.submitList(suggests)
            }
        }

        // Callers must listen for this exact request key to receive the chosen address.
        viewModel.singleEvents.observe { result ->
            setFragmentResult(
                "get_address_suggest_request_key",
                bundleOf("key_address" to result.fullFormattedAddress)
            )
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        with(binding) {
            textWatcher = AddressSuggestsTextWatcher(this@AddressSuggestsBottomSheetDialog).also {
                searchView.editText.addTextChangedListener(it)
            }
            // The search action hides the keyboard first, then asks the view model to search.
            searchView.editText.setOnImeAction(EditorInfo.IME_ACTION_SEARCH) {
                searchView.editText.hideKeyboard()
                viewModel.onSearchImeActionClicked()
            }
            addressSuggestsAdapter.onClick = {
                hideSoftKeyboard()
                viewModel.onAddressSuggestClicked(it)
            }
            recyclerView.apply {
                adapter = addressSuggestsAdapter
                this.emptyView = binding.emptyView
                addDividerDecoration()
            }
        }

        // Sets the prompt texts before pre-filling, so the empty view is ready before any result
        // arrives.
        showInitialState()
        with(binding) {
            // Only an empty field is pre-filled, so text already in it is kept.
            if (searchView.editText.text.isEmpty()) {
                searchView.editText.setText(navArgs.oldValue)
                // Posted so the search runs on a later main-thread pass, after setText and the
                // text watcher callbacks it triggers have finished.
                searchView.editText.post {
                    viewModel.onSearchImeActionClicked()
                }
            }
        }
    }

    private fun showInitialState() {
        with(binding) {
            emptyView.setEmptyAnimation(0)
            emptyView.emptyTitle = emptyView.context.getString(R.string.geo_empty_init_suggest_title)
            emptyView.emptyComment = emptyView.context.getString(R.string.geo_empty_init_suggest_message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, because setStyle only affects a dialog created
        // later.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).installShowListener()
        }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the edit text is still reachable through the binding.
        textWatcher?.let {
            binding.searchView.editText.removeTextChangedListener(it)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog there is no sheet to resize.
        val dialog = dialog ?: return
        val bottomSheet = dialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)

        // A full-height sheet that is expanded and skips the collapsed state opens full screen and
        // never stops at a partial height.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }
}
