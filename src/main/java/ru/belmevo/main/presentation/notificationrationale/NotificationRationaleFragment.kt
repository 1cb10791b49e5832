/*
 * Shows a screen that asks for notification permission. On Android 13 and later, the button
 * requests POST_NOTIFICATIONS through the activity-result launcher. Earlier versions have no
 * runtime permission, so the view model opens settings instead. All click wiring happens in
 * restoreState, and the toolbar's back arrow returns through the view model.
 */
package ru.belmevo.main.presentation.notificationrationale

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import melvovo.FragmentActivityGate
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.main.databinding.FragmentNotificationRationaleBinding
import screen.ScreenViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class NotificationRationaleFragment : BaseFragment(R.layout.fragment_notification_rationale) {

    @Inject
    lateinit var notificationPermissionManager: FragmentActivityGate

    private val binding by viewBinding(FragmentNotificationRationaleBinding::bind)

    private val viewModel: ScreenViewModel by createViewModelLazy(
        ScreenViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory },
    )
    /**
     * Registration happens in a field initializer because it must be done before the fragment is
     * started. The callback ignores whether permission was granted and just notifies the view
     * model.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.onPermissionResult() }

    override val isCustomBackEnabled: Boolean = true

    override fun onViewReady() = Unit

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            fitTopInsetsWithPadding()
            setNavigationOnClickListener { viewModel.backScreen() }
        }
        // This runs every time restoreState is called, not only on first creation.
        notificationPermissionManager.dismiss()
        binding.run {
            buttonPermissionRequest.setOnClickListener {
                // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime
                // permission.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    viewModel.openSettings()
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
