/*
 * Shows the tracker profile settings screen by loading profile state through
 * TrackerProfileSettingsViewModel and rendering each Result into a view flipper. On success it
 * fills in the connection status and three parameter rows. Each row's click sends the view model a
 * navigation command for a save screen, keyed by a SettingsSaveParam name. When that screen
 * reports an update through a fragment result, the data is reloaded. A tracker status change
 * result instead deep-links to the tracker graph and drops the existing graph from the back stack.
 * Loading starts in onViewReady and is repeated by the retry button and by the profile update
 * result.
 */
package ru.belmevo.tracker.presentation.settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import kz.belmevo.android.app.R
import app.tracker.profile.TrackerProfileSettingsViewModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.tracker.databinding.FragmentSettingsBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import screen.tracking.ScreenInfo
import tracker.TrackerTextFormatter
import by.kirich1409.viewbindingdelegate.viewBinding

class SettingsFragment : BaseTrackerFragment(R.layout.fragment_settings) {

    val useDefaultInsets = true

    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives as long as the
     * fragment; instances come from viewModelFactory.
     */
    private val viewModel by createViewModelLazy(
        TrackerProfileSettingsViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Lazy, so the ScreenInfo is built once, on first access.
     */
    override val screenInfo by lazy {
        ScreenInfo(screenName = "FitnessTracker", deepLink = "exampleshop://tracker/settings")
    }
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    lateinit var dataTypeFormatter: TrackerTextFormatter

    /**
     * The bottom inset goes on the coordinator layout, while the top inset is applied to the root
     * in onSetupLayout.
     */
    override fun applyBottomPadding(bottomInsetPx: Int, view: View) {
        binding.coordinatorLayout.updatePadding(bottom = bottomInsetPx)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Every result goes to renderLoadableResult, so the flipper can show non-success states.
        // The content views are only refilled on Success, so other states leave the last values in
        // place.
        observeLiveData(viewModel.state) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is Result.Success) {
                val data = result.value
                binding.contentSettings.apply {
                    textViewTrackerState.setText(
                        if (data.isTrackerConnected) R.string.google_fit_state_connected
                        else R.string.google_fit_state_disconnected
                    )
                    // The connected icon is hidden whenever the tracker is disconnected.
                    imageViewConnected.isGone = !data.isTrackerConnected
                    itemSettingsHeight.apply {
                        title.text = getString(R.string.tracker_settings_height)
                        // Values outside the accepted range are shown as not set
                        value.text = with(data.profile) {
                            // Both bounds are inclusive: 300f is formatted, while 300.5f, 5f or
                            // null show the add-parameter text.
                            if (height != null && height in 10f..300f) {
                                dataTypeFormatter.formatHeight(height)
                            } else {
                                getString(R.string.tracker_settings_add_parameter)
                            }
                        }
                        // The listener is reassigned on every successful state, and each
                        // assignment replaces the previous one, so a tap navigates once.
                        root.setOnClickListener {
                            viewModel.navigate(
                                FragmentsProvider.provideSaveFragmentPresentation(
                                    paramKey = SettingsSaveParam.HEIGHT.name,
                                    title = R.string.tracker_settings_save_title,
                                    title2 = R.string.tracker_settings_height
                                )
                            )
                        }
                    }
                    itemSettingsWeight.apply {
                        title.text = getString(R.string.tracker_settings_weight)
                        value.text = with(data.profile) {
                            // Weight is accepted from 10 to 500 inclusive, so 0f shows the
                            // add-parameter prompt.
                            if (weight != null && weight in 10f..500f) {
                                dataTypeFormatter.formatWeight(weight)
                            } else {
                                getString(R.string.tracker_settings_add_parameter)
                            }
                        }
                        root.setOnClickListener {
                            // paramKey passes the enum's Kotlin name, such as "WEIGHT", not its
                            // serialized name "weight".
                            viewModel.navigate(
                                FragmentsProvider.provideSaveFragmentPresentation(
                                    paramKey = SettingsSaveParam.WEIGHT.name,
                                    title = R.string.tracker_settings_save_title,
                                    title2 = R.string.tracker_settings_weight
                                )
                            )
                        }
                    }
                    itemSettingsShoeSize.apply {
                        title.text = getString(R.string.tracker_settings_shoe_size)
                        value.text = with(data.profile) {
                            // Shoe size is accepted from 1 rather than 10, so 5f is formatted here
                            // even though it would be rejected as a height.
                            if (shoeSize != null && shoeSize in 1f..100f) {
                                dataTypeFormatter.formatShoeSize(shoeSize)
                            } else {
                                getString(R.string.tracker_settings_add_parameter)
                            }
                        }
                        root.setOnClickListener {
                            viewModel.navigate(
                                FragmentsProvider.provideSaveFragmentPresentation(
                                    paramKey = SettingsSaveParam.SHOE_SIZE.name,
                                    title = R.string.tracker_settings_save_title,
                                    title2 = R.string.tracker_settings_shoe_size
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        // The save screen reports back under this key. The data is reloaded only when the bundle's
        // boolean is true, and a missing key reads as false.
        setFragmentResultListener("profile_updated_request_code") { _, bundle ->
            if (bundle.getBoolean("profile_is_update_key")) {
                viewModel.loadData()
            }
        }
        // The bundle is ignored, so any result navigates to the tracker graph by deep link.
        // setPopUpTo with inclusive true removes the existing tracker_graph entry itself, so the
        // graph starts fresh.
        setFragmentResultListener("tracker_status_changed_request_code") { _, _ ->
            viewModel.navigate(
                NavigationCommand.DeepLink(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse(viewModel.inDestinations.context.getString(R.string.deep_link_to_tracker_graph))
                    ).build(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.tracker_graph, true)
                        .build()

                )
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.onBackPressed()
        }
        binding.contentSettings.cardViewTrackerConnect.setOnClickListener {
            viewModel.navigate(TrackerLinkGoogleFragmentDirections.tolinkGoogle())
        }
        // Retrying from the error state runs the same load as the initial one in onViewReady.
        binding.stateViewFlipper.setRetryMethod {
            viewModel.loadData()
        }
    }

    override fun onViewReady() {
        // This is the initial load; later loads come only from retry and from the profile update
        // result.
        viewModel.loadData()
    }
}
