/*
 * Shows a prompt to update the app, with texts and behaviour taken from the appUpdate section of
 * the remote configuration. onSetupLayout applies that configuration, and the update button hands
 * the forced flag to the update controller. Navigation requested through the DialogScreenBase view
 * model is picked up by navigate(viewModel) in onBindViewModel.
 */
package ru.belmevo.main.presentation.appupdate

import android.os.Bundle
import app.dialog2.DialogScreenBase
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.AppUpdateConfiguration
import ru.belmevo.main.databinding.FragmentAppUpdateBinding
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager
import screen.tracking.ScreenInfo

class AppUpdateFragment : BaseFragment(R.layout.fragment_app_update) {

    /**
     * Must be assigned before onSetupLayout runs, since the update button uses it; otherwise
     * accessing it throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Read once in onSetupLayout, so it must also be assigned before the layout is set up.
     */
    lateinit var mainRemoteConfigManager: MainRemoteConfigManager

    override val isCustomBackEnabled: Boolean = true

    private val binding by viewBinding(FragmentAppUpdateBinding::bind)

    private val viewModel by appViewModels<DialogScreenBase>()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "AppVersionUpdate", deepLink = "shopapp://app_update_screen")
    }

    override fun onViewReady() {
    }

    override fun onBindViewModel() {
        navigate(viewModel)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.fitTopInsetsWithPadding()
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Without an appUpdate section the screen acts as an optional update: the layout's own
        // texts stay and the close icon is shown.
        val configuration = mainRemoteConfigManager.getConfiguration().appUpdate
            ?: AppUpdateConfiguration(false, null, null, null)

        val binding = binding
        // Texts from the remote config replace the layout's defaults only when present.
        val title = configuration.title
        if (title != null) {
            binding.textViewTitle.text = title
        }
        val message = configuration.message
        if (message != null) {
            binding.textViewDescription.text = message
        }
        val buttonText = configuration.buttonText
        if (buttonText != null) {
            binding.buttonUpdate.text = buttonText
        }

        // A forced update cannot be closed, so the close icon is shown only for optional ones.
        binding.toolbar.navigationIcon = null
        if (!configuration.forceUpdate) {
            binding.toolbar.setNavigationIcon(R.drawable.sm_ui_ic_close_24)
        }

        // The forced flag chosen at setup is captured here, so later configuration changes do not
        // affect a click.
        binding.buttonUpdate.setOnClickListener {
            appUpdateManager.controller.checkInAppUpdate(configuration.forceUpdate)
            // On a forced update the screen stays open after the check starts, so the user cannot
            // leave it this way.
            if (!configuration.forceUpdate) viewModel.navigateBack()
        }
    }
}
