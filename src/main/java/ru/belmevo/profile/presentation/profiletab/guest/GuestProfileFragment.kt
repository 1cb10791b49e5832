/*
 * Shows the profile tab for a signed-out user, where each entry (sign in, comparison, support
 * chat, information, notification settings, language, city) hands a destination to the view
 * model's navigate. onSetupLayout wires the clicks, sets initial visibility, creates the locality
 * view and registers two result listeners on the parent fragment. onViewReady and onResume request
 * data, and onBindViewModel observes the view model's values to fill the city label, the
 * comparison counter and the chat badge and counter. The locality view lives only as long as the
 * fragment's view and is dropped in onDestroyView.
 */
package ru.belmevo.profile.presentation.profiletab.guest

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import app.auth.SignInResult
import geo.select2.GeoSelectContract as SelectGeoResult
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.locale.LocaleSettings
import locality.LocalitySelectViewFactory
import profile.ProfileDeepLinks
import profile.ProfileFeatureToggle
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.geo.presentation.views.LocalitySelectView
import ru.belmevo.profile.data.model.ProfileMenuItem
import ru.belmevo.profile.databinding.FragmentGuestProfileBinding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class GuestProfileFragment : BaseFragment(R.layout.fragment_guest_profile) {

    private val binding by viewBinding(FragmentGuestProfileBinding::bind)

    private val viewModel by appViewModels<GuestProfileViewModel>()

    @Inject
    lateinit var localeConfig: LocaleSettings

    @Inject
    lateinit var profileFeatureToggle: ProfileFeatureToggle

    @Inject
    lateinit var localitySelectViewFactory: LocalitySelectViewFactory

    private var localitySelectView: LocalitySelectView? = null

    @Inject
    lateinit var selectGeoResult: SelectGeoResult

    @Inject
    lateinit var signInResult: SignInResult

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            with(buttonSignIn) {
                setOnClickListener { signIn() }
            }
            with(linearLayoutComparison) {
                setOnClickListener { openComparison() }
            }
            with(menuItemSupportChat) {
                // The support chat entry is shown only while the online chat toggle is enabled.
                isVisible = profileFeatureToggle.getOnlineChatEnable()
                setOnClickListener { openChat() }
            }
            with(textViewInformation) {
                setOnClickListener { openInformation() }
            }
            with(textViewNotifications) {
                setOnClickListener { openSettingsNotifications() }
            }
            with(textViewLocale) {
                // The language entry is hidden when the locale is not the system default or when
                // at most one locale is supported. For example, system default with two locales
                // shows it, but with one locale it stays hidden.
                isGone = !localeConfig.isSystemDefault() || localeConfig.getSupportedLocales().size <= 1
                setOnClickListener { openLanguage() }
            }

            // This is rebuilt from the view stub on every layout setup and released in
            // onDestroyView, so no old view is kept after its view is gone.
            localitySelectView = localitySelectViewFactory.create(viewStubLocality)

            with(frameLayoutCityOrLocality) {
                fitTopInsetsWithPadding()
            }

            // Both listeners are registered on the parent fragment, so the result must be set
            // there under these keys. If there is no parent, nothing is registered. A successful
            // sign-in moves to the signed-in profile tab through inDestinations.
            parentFragment?.setFragmentResultListener(SIGN_IN_RESULT_REQUEST_CODE, signInResult.createSignInResultListener {
                viewModel.navigate(viewModel.inDestinations.openProfileTab)
            })
            parentFragment?.setFragmentResultListener(SELECT_GEO_RESULT_REQUEST_CODE, selectGeoResult.selectGeoResultListener {
                viewModel.navigate(viewModel.outDestinations.afterGeoSelected)
            })
        }
    }

    override fun onViewReady() {
        viewModel.loadComparisonListSize()
        viewModel.getOpenMenuItemsStatus()
        // loadData is also called on every onResume.
        viewModel.loadData()
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // A response with no value is skipped, leaving the city label and locality view unchanged.
        observe(viewModel.localGeo) { response ->
            response.valueOrNull?.let {
                with(binding.textViewCity) {
                    // The city label is shown, filled and made clickable only when geofences are
                    // off. The locality view is bound for every value either way.
                    isVisible = !it.isGeoFencesEnabled
                    if (!it.isGeoFencesEnabled) {
                        text = it.geoTitle
                        setOnClickListener { selectCityOrLocality() }
                    }
                }
                localitySelectView?.bind(it) { viewModel.navigate(viewModel.outDestinations.openSettingsGeo) }
            }
        }

        observe(viewModel.comparisonListSize) {
            binding.textViewComparisonCounter.text = it.toString()
            // Zero hides the counter, while 3 shows "3".
            binding.textViewComparisonCounter.isVisible = it > 0
        }

        observe(viewModel.menuItemsOpened) {
            // Only the CHAT entry is used. Its badge shows while its value is false, meaning it
            // has not been opened yet.
            it.forEach { map ->
                if (map.key == ProfileMenuItem.CHAT) {
                    binding.menuItemSupportChat.setBadgeVisible(!map.value)
                }
            }
        }

        observe(viewModel.messageCountLiveData) {
            binding.menuItemSupportChat.setCounter(it)
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.loadData()
    }

    override fun applyBottomPadding(pxBottomPadding: Int, targetView: View) {
        binding.linearLayoutContent.updatePadding(bottom = pxBottomPadding)
    }

    /**
     * This is built once on first access and lists the profile deep links as queries.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo("Profile", "Profile", deepLinkQueries = ProfileDeepLinks.profileLinks.toList())
    }

    override fun onDestroyView() {
        localitySelectView = null

        super.onDestroyView()
    }

    private fun signIn() = viewModel.navigate(viewModel.outDestinations.openSignIn)

    private fun selectCityOrLocality() = viewModel.navigate(viewModel.outDestinations.openGeoCity)

    private fun openComparison() = viewModel.navigate(viewModel.outDestinations.openComparison)

    private fun openChat() {
        viewModel.navigate(viewModel.outDestinations.openChat)
        // This records the chat as opened, which feeds menuItemsOpened, the source of the badge
        // state.
        viewModel.setMenuItemOpened(ProfileMenuItem.CHAT)
    }

    private fun openInformation() = viewModel.navigate(viewModel.outDestinations.openInformation)

    private fun openSettingsNotifications() = viewModel.navigate(viewModel.outDestinations.openSettingsNotifications)

    private fun openLanguage() = viewModel.navigate(viewModel.outDestinations.openLanguage)

    companion object {
        // Any code that delivers these results must use these exact keys.
        private const val SIGN_IN_RESULT_REQUEST_CODE = "success_sign_in_request_code"
        private const val SELECT_GEO_RESULT_REQUEST_CODE = "select_geo_request_code"
    }
}
