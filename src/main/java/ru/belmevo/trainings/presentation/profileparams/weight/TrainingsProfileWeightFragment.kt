/*
 * Collects the user's body weight in a text field, either as an onboarding step or as a profile
 * edit screen, as chosen by the isEditMode navigation argument. Typed values reach the view model
 * through the text watcher and saveWeight. The view model's updateState result then decides
 * whether the weight is stored. profileState reports the save of the whole profile, and on success
 * the profile is handed back as a fragment result before navigating back. During onboarding, the
 * host calls shouldShowOnboarding before advancing.
 */
package ru.belmevo.trainings.presentation.profileparams.weight

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import app.theme.showKeyboard
import kz.belmevo.android.app.R
import trainings.onboarding.OnboardingGate
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.databinding.FragmentTrainingProfileWeightBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import screen.tracking.ScreenInfo
import ui.watchers.TrainingsProfileWeightFragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ui.watchers.TrainingsWeightTextWatcher

class TrainingsProfileWeightFragment : BaseTrainingsFragment(R.layout.fragment_training_profile_weight), OnboardingGate {

    private val binding by viewBinding(FragmentTrainingProfileWeightBinding::bind)
    private val viewModel by appViewModels<TrainingsProfileWeightViewModel>()
    private val args by navArgs<TrainingsProfileWeightFragmentArgs>()
    /**
     * Lazy, so the navigation args are read only after the fragment has its arguments; the deep
     * link differs between edit and onboarding mode.
     */
    override val screenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = if (args.isEditMode) {
                "exampleapp://trainings/profile/weight"
            } else {
                "exampleapp://trainings/onboarding_step_weight"
            }
        )
    }

    override fun onViewReady() {
        // Pushes the mode into the view model, so the editMode observers and the Done-key branch
        // below follow the argument.
        viewModel.mutableEditMode.value = args.isEditMode
    }

    override fun setupViews() {
        observeFragmentNavigation(viewModel)
        observe(viewModel.profileLiveData) { profile: Profile ->
            profile.weight?.let {
                binding.editTextValue.setText(it.toString())
                // Moves the cursor to the end of the prefilled value so typing appends; a null
                // weight leaves the field untouched.
                binding.editTextValue.setSelection(binding.editTextValue.length())
            }
        }
        observe(viewModel.editMode) { isEditMode: Boolean ->
            with(binding) {
                appBarLayout.isVisible = isEditMode
                toolbar.setNavigationOnClickListener {
                    viewModel.navigateBack()
                }
            }
        }
        // The empty body only keeps weightLiveData observed while this view lives.
        observe(viewModel.weightLiveData) {}
        observe(viewModel.updateState) { result ->
            when (result) {
                is Result2.Loading -> {}
                is Result2.Failure -> {}
                is Result2.Success -> {
                    val weight = result.value.weight
                    val isReset = weight == 0
                    // && binds tighter than ||, so 0 counts as valid only in onboarding mode; e.g.
                    // weight 0 with isValid false stores null in onboarding but nothing in edit
                    // mode, while 75 with isValid true stores 75.
                    val isValid = result.value.isValid || isReset && !args.isEditMode
                    // Button visibility follows editMode, not the validity of this result.
                    binding.buttonSave.isVisible = viewModel.editMode.value == true
                    if (isValid) viewModel.mutableWeight.value = if (isReset) null else weight
                }
            }
        }
        observe(viewModel.profileState) { result ->
            binding.buttonSave.bindResult(result)
            when (result) {
                is Result2.Loading -> {}
                is Result2.Failure -> showParsedErrorSnackbar(result.error, binding.buttonSave.height)
                is Result2.Success -> {
                    // The caller must listen for these exact key strings to receive the updated
                    // profile.
                    setFragmentResult(
                        "request_key_update_profile",
                        bundleOf("updated_profile" to result.value)
                    )
                    viewModel.navigateBack()
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            if (args.isEditMode) {
                // Keyboard inset padding is applied only on the edit screen.
                root.fitKeyboardInsetsWithPadding()
            }
            editTextValue.addTextChangedListener(TrainingsWeightTextWatcher(this@TrainingsProfileWeightFragment))
            // In edit mode Done saves the whole profile; in onboarding it only pushes the typed
            // weight into the view model.
            editTextValue.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
                if (viewModel.editMode.value == true) {
                    onSaveClick()
                } else {
                    saveWeight()
                }
            }
            // Clearing goes through the attached text watcher like any other edit.
            cardViewCircle.setOnClickListener { editTextValue.text?.clear() }
            buttonSave.setOnClickListener { onSaveClick() }
        }
    }

    private fun onSaveClick() {
        // The profile is sent only when the view model accepts the current weight; otherwise an
        // error snackbar is shown.
        if (viewModel.canProceed()) {
            viewModel.updateSavedProfile()
        } else {
            errorSnackbar(message = getString(R.string.training_onboarding_weight_incorrect))
        }
    }

    /**
     * Empty text maps to 0, which updateState treats as a reset; e.g. "82" gives 82.
     */
    internal fun saveWeight() {
        // An empty field counts as zero
        viewModel.updateWeight(binding.editTextValue.text.toString().takeIf { it.isNotEmpty() }?.toInt() ?: 0)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        binding.editTextValue.run {
            requestFocus()
            // The field takes focus and the keyboard opens on every resume; onPause closes it
            // again.
            showKeyboard(this)
        }
    }

    override fun shouldShowOnboarding(): Boolean {
        // The cast requires the parent fragment to implement SnackBarHandler; the error is shown
        // there before the false result stops onboarding.
        if (!viewModel.canProceed()) {
            (parentFragment as SnackBarHandler).errorSnackbar(
                message = getString(R.string.training_onboarding_weight_incorrect)
            )
        }
        return viewModel.canProceed()
    }

    companion object {
        fun newInstance(isEditMode: Boolean) = TrainingsProfileWeightFragment().apply {
            // Stores the flag under the same name that navArgs reads as isEditMode.
            arguments = bundleOf("isEditMode" to isEditMode)
        }
    }
}
