/*
 * Builds the signed-in user's profile tab. onSetupLayout wires the menu rows, the bonus card and
 * the banner pager to navigation commands or reloads. onViewReady starts the view model's loads,
 * and onBindViewModel renders each LiveData as it arrives. The profile and bonus results each
 * drive their own state flipper, whose retry calls the same load again. Navigation goes one way
 * only: clicks hand commands to the view model, and the fragment follows them once it has
 * subscribed.
 */
package ru.belmevo.profile.presentation.profiletab.user

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import ru.belmevo.profile.data.model.Profile
import androidx.core.view.updatePadding
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import app.ui.navigation.MessageView
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsNestedFragment
import androidx.lifecycle.lifecycleScope
import app.binding2.DualStateBinding
import app.format.RuIntegerFormat
import app.profile.tab.BonusProgramClickListener
import app.profile.tab.CashbackClickListener
import app.profile.tab.EditProfileClickListener
import app.profile.tab.LoyaltyMenuClickListener
import app.profile.tab.ReferralMenuClickListener
import app.profile.tab.SupportClickListener
import bonus.BonusShortInfo
import bonus.ClubCard
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import profile.ProfileDeepLinks
import profile.ProfileFeatureToggle
import profile.navigation.ProfileToQrViewerDirections
import profilenavigation.ProfileDestinations
import ru.belmevo.profile.presentation.profiletab.user.banner.BannerPagerAdapter
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.profile.data.model.ProfileMenuItem
import screen.tracking.ScreenInfo

/**
 * The profile tab of a signed-in user (ProfileTabFragmentFragment adds it when the stored
 * sign-in flag is set): the name, the bonus card with the club card's QR code, the menu and the banners.
 */
class UserProfileFragment : BaseFragment(R.layout.fragment_user_profile), MessageView {

    /**
     * Every view is reached through this binding: primaryFlipper holds the profile's loading and
     * error states, and content holds the menu, the bonus card and the banners.
     */
    val binding: DualStateBinding by viewBinding(UserProfileBindingLambda())

    /**
     * Clicks call viewModel.navigate, and navigate(viewModel) in onBindViewModel turns those
     * commands into screen changes.
     */
    val viewModel: UserProfileViewModel by appViewModels()

    /**
     * Must be set before onSetupLayout, which reads getOnlineChatEnable from it to show or hide
     * the support chat row.
     */
    lateinit var profileInteractor: ProfileFeatureToggle

    /**
     * Must be set before the first successful bonus result, since showBonuses passes it to
     * updateNearestBonus.
     */
    lateinit var dateFormatter: ProfileDateFormatter

    /** The loyalty screens of the menu (promo codes, bonus programme, rewards). */
    private val loyaltyDestinations = ProfileDestinations()

    /** The banners' pager: a tap opens the banner's link. */
    private val bannerAdapter = BannerPagerAdapter()

    /**
     * Lazy, so the screen info and its list of profile deep-link queries are built once, on first
     * access.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo("Profile", "Profile", deepLinkQueries = ProfileDeepLinks.profileLinks.toList())
    }

    override fun onSetupLayout(savedInstanceState: android.os.Bundle?) {
        with(binding.content) {
            buttonEditProfile.setOnClickListener(EditProfileClickListener(this@UserProfileFragment, 0))
            // When the toggle is off, the row is hidden, but its click listener is still set
            // further down.
            menuItemSupportChat.isVisible = profileInteractor.getOnlineChatEnable()
            // the menu items lead where the tab's destinations (DeepLinkNavigator's mapping) send them:
            // my orders to the order history, my stores to the favourite stores
            textViewMyOrders.setOnClickListener(SupportClickListener(this@UserProfileFragment, 0))
            textViewMyStores.setOnClickListener(ReferralMenuClickListener(this@UserProfileFragment, 1))
            // the city, the favourites, the viewed products and the subscriptions, by the listeners' other items
            frameLayoutLocality.setOnClickListener(LoyaltyMenuClickListener(this@UserProfileFragment, 0))
            linearLayoutFavorite.setOnClickListener(LoyaltyMenuClickListener(this@UserProfileFragment, 1))
            textViewHistory.setOnClickListener(EditProfileClickListener(this@UserProfileFragment, 1))
            textViewSubscriptions.setOnClickListener(BonusProgramClickListener(this@UserProfileFragment, 1))
            // the saved delivery addresses (the listener's other item)
            textViewDeliveryAddresses.setOnClickListener(CashbackClickListener(this@UserProfileFragment, 1))
            // the support chat (the listener's second item: it marks the chat opened)
            menuItemSupportChat.setOnClickListener(SupportClickListener(this@UserProfileFragment, 1))
            // These four rows navigate straight to the loyalty destinations' commands, with no
            // listener class in between.
            textViewPromoCodes.setOnClickListener { viewModel.navigate(loyaltyDestinations.openPromoCodes) }
            linearLayoutNotifications.setOnClickListener { viewModel.navigate(loyaltyDestinations.openSettingsNotifications) }
            textViewInfo.setOnClickListener { viewModel.navigate(loyaltyDestinations.openInformation) }
            textViewLocale.setOnClickListener { viewModel.navigate(loyaltyDestinations.openLanguage) }
            // the favourite sport, marked opened after navigating, as the tree's profile click dispatcher does
            menuItemWellaTor.setOnClickListener {
                viewModel.navigate(viewModel.outDestinations.favoriteSportKindScreen)
                viewModel.setMenuItemOpened(ProfileMenuItem.FAV_SPORT)
            }
            // a trainer's club-pro card: its sportsmen
            textViewMySportsmanList.setOnClickListener {
                // The row is visible only for trainers (see the profile observer), so this click
                // can only come from a trainer's profile.
                viewModel.navigate(
                    NavigationCommand.To(ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_mySportsmanListFragment))
                )
            }
            // A retry on the bonus card's own flipper reloads only the bonus info, not the whole
            // profile.
            bonusCard.stateFlipper.setRetryMethod { viewModel.loadBonusShortInfo() }
            // The QR block's first icon uses item 0 of CashbackClickListener, the same class as
            // the delivery addresses row but with the other item.
            bonusCard.qrCode.iconFirst.setOnClickListener(CashbackClickListener(this@UserProfileFragment, 0))
            // the bonus card opens the bonus programme
            bonusCard.qrCode.separatorQr1.setOnClickListener(BonusProgramClickListener(this@UserProfileFragment, 0))
        }
        // The outer flipper's retry reloads only the profile; the other loads of onViewReady are
        // not repeated.
        binding.primaryFlipper.setRetryMethod { viewModel.loadProfile() }
        // The banner tap handler gets the view model so it can navigate through it.
        bannerAdapter.onItemClick = OpenBannerReference(viewModel)
        binding.content.viewPagerBanners.adapter = bannerAdapter
        // The recommendation groups under the menu (the nested screen's PROFILE_1 slot); a product opens its card
        if (childFragmentManager.findFragmentById(R.id.fragmentContainerViewRecommendations) == null) {
            // The slots argument is an array with a single slot name.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainerViewRecommendations,
                RecommendationsNestedFragment().apply { arguments = bundleOf("slots" to arrayOf("PROFILE_1")) }).commit()
        }
    }

    /** A product of the nested recommendations: its card. */
    override fun showMessage(message: String) {
        // The message fills the product deep-link template, so a product id of 42 opens the
        // template's link filled with 42.
        viewModel.navigate(NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(getString(R.string.deep_link_to_product_template, message).toUri()).build()))
    }

    /**
     * Each call fills one LiveData observed in onBindViewModel. The two list sizes are suspending
     * loads, so they run in the view's lifecycle scope and are cancelled with the view.
     */
    override fun onViewReady() {
        viewModel.loadProfile()
        viewModel.loadBonusShortInfo()
        viewModel.loadMenuItemsOpened()
        viewModel.loadProfileBanners()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadComparisonListSize() }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadFavoriteListSize() }
    }

    override fun onResume() {
        super.onResume()
        // The geo data is fetched on every resume, not in onViewReady, so the city is refreshed
        // each time the tab returns to the foreground.
        viewModel.loadGeoData()
    }

    override fun onBindViewModel() {
        // Subscribes the fragment to the view model's navigation commands; the click handlers rely
        // on it.
        navigate(viewModel)

        observe(viewModel.profile) { result ->
            binding.primaryFlipper.showResult(result, false)
            // The name and the trainer row change only on a successful value. listOfNotNull drops
            // missing parts, so a first name alone gives just that name without a trailing space,
            // and no names give an empty string.
            result.valueOrNull?.let { profile ->
                binding.content.textViewUserName.text =
                    listOfNotNull(profile.welsarix?.firstName, profile.welsarix?.lastName).joinToString(" ")
                // Any user type other than TRAINER hides the sportsmen row.
                binding.content.textViewMySportsmanList.isVisible = profile.userType == Profile.UserType.TRAINER
            }
        }

        observe(viewModel.bonusInfo) { result ->
            binding.content.bonusCard.stateFlipper.showResult(result, false)
            // The card's texts and QR code are filled only from a successful result; loading and
            // errors are left to the flipper.
            result.valueOrNull?.let { showBonuses(it) }
        }

        observe(viewModel.profileBanners) { result ->
            result.valueOrNull?.let { banners ->
                bannerAdapter.submitList(banners)
                // An empty list hides the pager. A loading or failed result leaves the pager and
                // the list as they were.
                binding.content.viewPagerBanners.isVisible = banners.isNotEmpty()
            }
        }

        observe(viewModel.geoData) { result ->
            result.valueOrNull?.let { binding.content.textViewCity.text = it.geoTitle }
        }

        observe(viewModel.comparisonListSize) {
            // The number always goes into the counter, but the counter shows only above zero: 0
            // hides it and 3 shows 3.
            binding.content.textViewComparisonCounter.text = it.toString()
            binding.content.textViewComparisonCounter.isVisible = it > 0
        }

        observe(viewModel.favoriteListSize) {
            binding.content.textViewFavoriteCounter.text = it.toString()
            // Same rule as the comparison counter: the counter is hidden at zero.
            binding.content.textViewFavoriteCounter.isVisible = it > 0
        }

        // A badge shows while its item has not been opened yet. An item missing from the map
        // leaves its badge as it was.
        observe(viewModel.menuItemsOpened) { opened ->
            opened[ProfileMenuItem.CHAT]?.let { binding.content.menuItemSupportChat.setBadgeVisible(!it) }
            opened[ProfileMenuItem.FAV_SPORT]?.let { binding.content.menuItemWellaTor.setBadgeVisible(!it) }
        }

        observe(viewModel.messageCountLiveData) {
            binding.content.menuItemSupportChat.setCounter(it)
        }
    }

    /**
     * Fills the bonus card's QR block from the short info. The amount uses the Russian integer
     * format and the level shows its name.
     */
    private fun showBonuses(bonusInfo: BonusShortInfo) {
        with(binding.content.bonusCard.qrCode) {
            amountText.text = RuIntegerFormat.formatIntegerRu(bonusInfo.totalAmount)
            labelTwo.text = bonusInfo.bonusLevel.name
            // With no cash level the caption is set to an empty string, so old text is cleared.
            captionText.text = bonusInfo.cashLevel?.let { getString(R.string.profile_user_cashback_value, it) }.orEmpty()
            bonusAmount.updateNearestBonus(bonusInfo, dateFormatter)
        }
        val card = bonusInfo.clubCard
        if (card != null) {
            // With a club card, QrRefreshClubCardLambda is invoked with this fragment and the
            // card. Only the no-card branch below changes the QR views' visibility here.
            QrRefreshClubCardLambda(this).invoke(card)
        } else {
            binding.content.bonusCard.qrCode.cardViewQr.visibility = View.GONE
            binding.content.bonusCard.qrCode.textViewQrError.visibility = View.VISIBLE
        }
    }

    /** Opens the club card's QR code full screen (the virtual card). */
    fun qrShowSwitch(card: ClubCard) {
        // Passes the card's qrCode to the QR viewer's directions.
        viewModel.navigate(NavigationCommand.To(ProfileToQrViewerDirections(card.qrCode, "")))
    }

    /**
     * The bottom inset goes to the content layout; targetView is not used.
     */
    override fun applyBottomPadding(pxBottomPadding: Int, targetView: View) {
        binding.content.linearLayoutContent.updatePadding(bottom = pxBottomPadding)
    }
}
