/*
 * Shows a bottom-sheet dialog for editing one profile value (height, weight or shoe size), chosen
 * by the navigation argument's data type. setupWithBundle sets up either a text field or a number
 * picker for that type. The save button sends a one-field ProfileItem to viewModel.sendValidate.
 * The events observer then either starts the save through changeProfileUseCase or shows a
 * type-specific error. The state observer receives the save results: it updates the button, posts
 * a fragment result, tracks analytics and, on success, hides the keyboard and finishes. onStop
 * records whether the keyboard was open, and onStart reopens it.
 */
package ru.belmevo.tracker.presentation.settings.changeprofile

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.statistic.domain.SaveProfileUseCase
import app.tracker.events.SettingsSaveEvent
import format.formatOneDecimalTrimmed
import kz.belmevo.android.app.R
import app.statistic.model.BodyParameters
import app.statistic.model.Profile2 as ProfileItem
import profileeditor.ChangeProfileDialogFragmentArgs
import app.profileeditor.ProfileEditViewModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.databinding.FragmentChangeProfileDialogBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import ru.belmevo.tracker.presentation.settings.SettingsSaveParam
import screen.tracking.ScreenInfo
import app.theme.hideKeyboard
import app.theme.installShowListener
import snackbar.ErrorSnackbarData
import by.kirich1409.viewbindingdelegate.dialogViewBinding

/**
 * Layout inflation comes from the base class; this class fills in setupObservers and
 * setupWithBundle and adds the dialog style and keyboard handling.
 */
internal class ChangeProfileDialogFragment :
    BaseTrackerBottomSheetDialogFragment(R.layout.fragment_change_profile_dialog) {

    private val screenParams by lazy { ScreenInfo(screenName = "FitnessTracker") }
    private val args by navArgs<ChangeProfileDialogFragmentArgs>()
    /**
     * Read lazily, so the navigation arguments are resolved only on first use, after the fragment
     * has its arguments.
     */
    private val data: ProfileItemData by lazy {
        args.profileItemData
    }
    /**
     * Used as the bottom offset for every error snackbar this dialog shows.
     */
    private val margin64InPixels: Int by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_64) }
    private val viewModel by appViewModels<ProfileEditViewModel>()
    private val binding by dialogViewBinding { FragmentChangeProfileDialogBinding.bind(it.requireView()) }

    override fun setupViews() = Unit

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()
            // Runs for every save result. Any emission that is not Success still posts a fragment
            // result, with the flag set to false.
            state.observe { result ->
                binding.buttonSave.bindResult(result)
                setFragmentResult(
                    KEY_IS_UPDATE_REQUEST_CODE,
                    bundleOf(KEY_IS_UPDATESUCCESS to (result is Result.Success))
                )
                when (result) {
                    is Result.Success -> {
                        // Only one analytics event is sent per success. Height is checked first,
                        // then weight, then shoe size. The value is truncated by toInt, so a saved
                        // weight of 72.9 is reported as "72".
                        result.valueOrNull?.let { item ->
                            val event = when {
                                item.height != null -> {
                                    SettingsSaveEvent(SettingsSaveParam.HEIGHT, "${item.height?.toInt()}")
                                }
                                item.weight != null -> {
                                    SettingsSaveEvent(SettingsSaveParam.WEIGHT, "${item.weight?.toInt()}")
                                }
                                item.shoeSize != null -> {
                                    SettingsSaveEvent(SettingsSaveParam.SHOE_SIZE, "${item.shoeSize?.toInt()}")
                                }
                                else -> null
                            }
                            event?.let { analyticTracker.trackEvents(it) }
                        }
                        hideKeyboard()
                        // Closing happens only on success; on failure the dialog stays open so the
                        // user can retry.
                        viewModel.finish()
                    }
                    is Result.Failure -> {
                        hideKeyboard()
                        showErrorSnackbar(
                            data = ErrorSnackbarData(result.error.message, getString(R.string.sm_arch_error_internet_message)),
                            bottomOffset = margin64InPixels
                        )
                    }
                    else -> Unit
                }
            }
            // Carries the outcome of sendValidate. Non-Success results are ignored here. A valid
            // profile starts the save, and its results come back through the state observer above.
            events.observe { result ->
                if (result is Result.Success) {
                    result.value.let {
                        if (it.isValidate) {
                            // All three body fields are copied from the validated profile, not
                            // only the field this dialog edits.
                            val params = SaveProfileUseCase.SaveProfileParams(
                                body = BodyParameters(
                                    height = it.profile.height,
                                    weight = it.profile.weight,
                                    shoeSize = it.profile.shoeSize
                                )
                            )
                            // The use-case flow is collected into mutableState, which backs the
                            // state observed above.
                            viewModel.launchLoadData(
                                viewModel.mutableState,
                                viewModel.changeProfileUseCase.executeFlow(
                                    params = params,
                                    payload = it.profile
                                )
                            )
                        } else {
                            // The message depends on which field this dialog edits, and the same
                            // text fills both slots of the snackbar data.
                            val error = when (data.dataType) {
                                ProfileDataType.HEIGHT_DATA_TYPE -> R.string.tracker_settings_change_height_incorrect
                                ProfileDataType.WEIGHT_DATA_TYPE -> R.string.tracker_settings_change_weight_incorrect
                                ProfileDataType.SHOE_SIZE_DATA_TYPE -> R.string.tracker_settings_change_shoe_size_incorrect
                            }
                            showErrorSnackbar(
                                data = ErrorSnackbarData(getString(error), getString(error)),
                                bottomOffset = margin64InPixels
                            )
                        }
                    }
                }
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) = with(binding) {
        root.fitTopInsetsWithPadding()
        // Height and weight titles have a unit part appended after a comma; shoe size uses only
        // its label.
        val title = buildString {
            when (data.dataType) {
                ProfileDataType.HEIGHT_DATA_TYPE -> {
                    append(getString(R.string.tracker_settings_height))
                    append(", ")
                    append(getString(R.string.tracker_settings_height_type))
                }
                ProfileDataType.WEIGHT_DATA_TYPE -> {
                    append(getString(R.string.tracker_settings_weight))
                    append(", ")
                    append(getString(R.string.tracker_settings_weight_type))
                }
                ProfileDataType.SHOE_SIZE_DATA_TYPE -> {
                    append(getString(R.string.tracker_settings_shoe_size))
                }
            }
        }
        toolbar.title = title
        when (data.dataType) {
            ProfileDataType.HEIGHT_DATA_TYPE -> {
                showOnlyLayout(textInputLayout)
                // A missing value falls back to 175. A stored value outside 10..300 also falls
                // back, so 5f is shown as 175.
                val value = data.value ?: 175f
                textInputLayout.hint = getString(R.string.tracker_settings_change_height_hint)
                textInputLayout.setEmptyError(getString(R.string.tracker_settings_change_height_incorrect))
                editTextValue.setText(
                    (value.takeIf { it in 10f..300f } ?: 175f).formatOneDecimalTrimmed()
                )
                buttonSave.setOnClickListener {
                    // Parsing is only tried when the input layout reports itself valid.
                    if (textInputLayout.isValid()) {
                        // Commas become dots so "72,5" parses as 72.5; text that still isn't a
                        // number is not saved.
                        val height = editTextValue.text.toString().replace(',', '.').toFloatOrNull() ?: return@setOnClickListener
                        viewModel.sendValidate(ProfileItem(height = height))
                    }
                }
                focusEditText()
            }
            ProfileDataType.WEIGHT_DATA_TYPE -> {
                showOnlyLayout(textInputLayout)
                // Same rules as height, with a fallback of 85: a null value or one outside 10..300
                // shows 85.
                val value = data.value ?: 85f
                textInputLayout.hint = getString(R.string.tracker_settings_change_weight_hint)
                textInputLayout.setEmptyError(getString(R.string.tracker_settings_change_weight_incorrect))
                editTextValue.setText(
                    (value.takeIf { it in 10f..300f } ?: 85f).formatOneDecimalTrimmed()
                )
                buttonSave.setOnClickListener {
                    if (textInputLayout.isValid()) {
                        val weight = editTextValue.text.toString().replace(',', '.').toFloatOrNull() ?: return@setOnClickListener
                        viewModel.sendValidate(ProfileItem(weight = weight))
                    }
                }
                focusEditText()
            }
            ProfileDataType.SHOE_SIZE_DATA_TYPE -> {
                // The picker limits input to 1..100, so no validity check is made on save.
                // wrapSelectorWheel = false stops 100 from wrapping round to 1. A stored 42.5 is
                // truncated to 42, and values outside 1..100 become 41.
                showOnlyLayout(numberPicker)
                val value = data.value ?: 41f
                numberPicker.apply {
                    minValue = 1
                    maxValue = 100
                    wrapSelectorWheel = false
                    this.value = (value.takeIf { it in 1f..100f } ?: 41f).toInt()
                }
                buttonSave.setOnClickListener {
                    val shoeSize = numberPicker.value.toFloat()
                    viewModel.sendValidate(ProfileItem(shoeSize = shoeSize))
                }
            }
        }
        imageViewClose.setOnClickListener { dismiss() }
    }

    /**
     * Exactly one of the two input layouts ends up visible; the one passed in is shown and the
     * other is set to GONE.
     */
    private fun showOnlyLayout(layoutShow: LinearLayout) = with(binding) {
        listOf(numberPicker, textInputLayout).forEach { layout ->
            layout.visibility = if (layoutShow == layout) View.VISIBLE else View.GONE
        }
    }

    /**
     * The dialog is captured before posting. Inside the posted block, the dialog's soft-input mode
     * is set and the input method manager is asked to show the keyboard for the field, so this
     * runs after the current UI work.
     */
    private fun focusEditText() = with(binding) {
        val input = editTextValue
        val dialog = dialog
        input.apply {
            requestFocus()
            post {
                dialog
                    ?.window
                    ?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because onCreateDialog runs after onCreate and uses it to
        // build the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog so the show listener can be installed on
        // it.
        return super.onCreateDialog(savedInstanceState).also { (it as BottomSheetDialog).installShowListener() }
    }

    override fun onStart() {
        super.onStart()
        // needsRefresh is set in onStop, so the keyboard is reopened only if it was open when the
        // dialog was last stopped.
        if (viewModel.needsRefresh) {
            focusEditText()
        }
    }

    override fun onStop() {
        super.onStop()
        // Remember whether the soft keyboard was open, so it can be shown again in onStart
        binding.root.run {
            // The visible frame excludes the area covered by the keyboard.
            val visibleBounds = Rect().apply { getWindowVisibleDisplayFrame(this) }
            // For a 2000 px root with a visible bottom of 1200, heightDiff is 800. That is above
            // the 300 px threshold (15%), so needsRefresh becomes true.
            val heightDiff = rootView.height - visibleBounds.bottom
            viewModel.needsRefresh = (heightDiff > rootView.height * 0.15)
        }
    }

    /**
     * A listener registered under KEY_IS_UPDATE_REQUEST_CODE reads the boolean stored under
     * KEY_IS_UPDATESUCCESS.
     */
    private companion object {
        const val KEY_IS_UPDATESUCCESS = "profile_is_update_key"
        const val KEY_IS_UPDATE_REQUEST_CODE = "profile_updated_request_code"
    }
}
