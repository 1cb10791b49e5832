/*
 * Lets the user pick a sport from a list and save the choice. onViewReady calls loadData, and
 * sportKindsResult then drives the state flipper and fills the adapter. The save button sends the
 * adapter's selected sport to the view model. sportResult updates the button, then navigates to
 * the success screen or shows an error snackbar. sportAdapter must be set before onSetupLayout
 * runs, because that method attaches the adapter to the recycler view.
 */
package ru.belmevo.wellator.presentation.selectsport

import android.os.Bundle
import androidx.core.view.marginBottom
import androidx.fragment.app.viewModels
import wellator.ActionSelectSportFragmentToRalveVanSuccessFragment
import wellator.SportKindsViewModel
import kz.belmevo.android.app.R
import menuitem.setSafeOnMenuItemClickListener
import app.result.Result2.Failure
import app.result.Result2.Loading
import app.result.Result2.Success
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.wellator.databinding.FragmentSelectSportBinding
import ru.belmevo.wellator.presentation.selectsport.list.SportAdapter
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class SelectSportFragment : BaseFragment(R.layout.fragment_select_sport) {

    // region View
    private val binding by viewBinding(FragmentSelectSportBinding::bind)
    // endregion

    // region SportKinds
    private val viewModel by viewModels<SportKindsViewModel> { viewModelFactory }
    /**
     * Both onSetupLayout and the save click read this property, so reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sportAdapter: SportAdapter
    // endregion

    // region Screen Tracking
    override val screenInfo by lazy { ScreenInfo(screenName = "FavoriteSport") }
    // endregion

    override fun onViewReady() {
        // The retry action in onSetupLayout calls the same load, so a retry repeats this first
        // request.
        viewModel.loadData()
    }

    override fun onBindViewModel() = with(viewModel) {
        navigate(viewModel)

        observe(sportKindsResult) { result ->
            binding.stateViewFlipper.showResult(result, showDebugError = false)
            // Only a Success replaces the list. While loading or after a failure, the adapter
            // keeps its previous items and the flipper shows the state.
            if (result is Success) {
                sportAdapter.submitList(result.value.selreBexKinds)
            }
        }

        observe(sportResult) { result ->
            val isLoading = result is Loading

            // The button is bound to every result, including Loading. The branch below reacts only
            // to finished results.
            binding.content.buttonSave.bindResult(result)
            if (isLoading.not()) {
                when (result) {
                    is Success -> {
                        val sport = result.value
                        // A successful save opens the success screen only when the loaded sport
                        // kinds carry successWellaTorContent; if that content is missing or the
                        // kinds are not loaded, nothing navigates.
                        sportKindsResult.value?.valueOrNull?.successWellaTorContent?.let { closeBottomSheetContent ->
                            navigate(
                                NavigationCommand.ToDirection(
                                    ActionSelectSportFragmentToRalveVanSuccessFragment(
                                        successWellaTorContent = closeBottomSheetContent,
                                        sport = sport
                                    )
                                )
                            )
                        }
                    }

                    is Failure -> {
                        // The snackbar is lifted by saveButtonOffset so it appears above the save
                        // button rather than over it.
                        showParsedErrorSnackbar(
                            error = result.error,
                            bottomMargin = saveButtonOffset
                        )
                    }

                    is Loading -> Unit
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()

        binding.stateViewFlipper.setRetryMethod {
            viewModel.loadData()
        }

        binding.toolbar.run {
            setNavigationOnClickListener {
                // Back goes through the dispatcher, so any registered back callbacks run. If the
                // fragment is detached, activity is null and nothing happens.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            menu.findItem(R.id.info).setSafeOnMenuItemClickListener {
                viewModel.navigateToInfo()
            }
        }

        binding.content.recyclerView.run {
            disableChangeAnimations()
            addSectionDecoration(R.dimen.sm_ui_padding_16)
            adapter = sportAdapter
        }

        binding.content.buttonSave.setOnClickListener {
            // Sends whatever the adapter reports as selected at click time. The outcome comes back
            // through sportResult.
            viewModel.save(sportAdapter.selectedSport)
        }
    }

    /**
     * Recomputed on every read, so it follows the current layout. Example: a 48px button with a
     * 16px bottom margin gives 64. Before layout the height is 0.
     */
    private val saveButtonOffset: Int get() = with(binding.content) { buttonSave.height + buttonSave.marginBottom }
}
