/*
 * Fourth onboarding page: it plays a bundled video through the shared video base class. When the
 * injected permission manager allows it, the page also shows a button that asks the system for the
 * notification permission. Button visibility is decided in restoreState, so the manager is asked
 * again each time that hook runs.
 */
package ru.belmevo.main.presentation.onboardingpages.fourth

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.exoplayer2.ui.PlayerView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionRequestContract
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.notifications.NotificationPermissionManager
import ru.belmevo.main.databinding.FragmentOnboardingFourthPageBinding
import ru.belmevo.main.presentation.onboardingpages.videoscreen.OnboardingVideoFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class FourthOnboardingFragment :
    OnboardingVideoFragment(R.layout.fragment_onboarding_fourth_page) {

    private val binding by viewBinding(FragmentOnboardingFourthPageBinding::bind)

    @Inject
    lateinit var notificationPermissionManager: NotificationPermissionManager

    /**
     * Registered while the fragment is constructed, because the Activity Result API needs
     * registration before the fragment is created; the empty callback ignores whether the
     * permission was granted.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PermissionRequestContract()) {}

    override fun onViewReady() {
        playRawResource(R.raw.onboarding_fourth_screen)
    }

    override fun restoreState(bundle: Bundle?) {
        // A true result from consume(true) shows the button, and false removes it from the layout
        // entirely.
        binding.buttonNotifications.visibility =
            if (notificationPermissionManager.consume(true)) View.VISIBLE
            else View.GONE
        binding.buttonNotifications.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun getPlayerView(): PlayerView = binding.playerView

    override fun getImageViewPlaceholder(): ImageView = binding.imageViewPlaceholder

    companion object
}
