/*
 * Backs the user profile tab with observable data: the profile, bonus info, stored city, banners,
 * comparison and favourite list sizes, which menu items were opened, and the chat message count.
 * Most load methods hand one use case's result to launchLoadData or execute together with a
 * backing LiveData. The view observes the matching public field. The list sizes are different:
 * they are suspend functions that push each emitted count straight into LiveData. Marking a menu
 * item opened writes on the IO dispatcher first, then rereads the whole opened map on the main
 * thread.
 */
package ru.belmevo.profile.presentation.profiletab.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.profile.model.ProfileBanner
import bonus.BonusShortInfo
import datetime.localDateTimeToEpochMillis
import app.deeplink2.ScreenFactory
import app.media.metadata.InstanceHolder
import geo.GeoStorage
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.profile.loyalty.LoyaltyInfo
import app.profile.tab.ProfileTabConstants
import app.profile.tab.UserProfileMenuItems
import usecase.EmptyParams
import app.result.Result2
import profile.signup.ComparisonListSizeFactory
import profile.signup.CountFlowSource
import profile.signup.FavoriteListSizeFactory
import profile.signup.NotificationCountUseCase
import profile.signup.ProfileMenuItemUseCase
import profile.signup.ProfileMenuItemsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.data.model.ProfileMenuItem
import ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase
import ru.belmevo.profile.domain.GetCombinedProfileUseCase
import ru.belmevo.profile.domain.GetProfileBannersUseCase

class UserProfileViewModel(
    val outDestinations: UserProfileMenuItems,
    private val inDestinations: ProfileTabConstants,
    private val getLocalGeoUseCase: GeoStorage,
    private val hasUnreadMessagesUseCaseImpl: NotificationCountUseCase,
    private val getComparisonListSizeFlowUseCase: ComparisonListSizeFactory,
    private val getFavoriteListSizeFlowUseCase: FavoriteListSizeFactory,
    private val getCombinedProfileUseCase: GetCombinedProfileUseCase,
    private val getBonusShortInfoFromApiUseCase: GetBonusShortInfoFromApiUseCase,
    private val getProfileBannersUseCase: GetProfileBannersUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val isProfileMenuItemOpenedUseCase: ProfileMenuItemsUseCase,
    private val setProfileMenuItemOpenedUseCase: ProfileMenuItemUseCase,
    chatMessageCountUseCase: CountFlowSource,
    private val analyticViewModel: UserProfileAnalyticViewModel,
) : BaseViewModel() {

    /**
     * Each public field below is this same MutableLiveData instance, not a read-only view, so code
     * holding the view model can also set values.
     */
    private val _profile = MutableLiveData<Result2<Profile>>()
    val profile: MutableLiveData<Result2<Profile>> = _profile

    private val _bonusInfo = MutableLiveData<Result2<BonusShortInfo>>()
    val bonusInfo: MutableLiveData<Result2<BonusShortInfo>> = _bonusInfo

    private val _geoData = MutableLiveData<Result2<StoredGeoData>>()
    val geoData: MutableLiveData<Result2<StoredGeoData>> = _geoData

    private val _banners = MutableLiveData<Result2<LoyaltyInfo>>()
    val banners: MutableLiveData<Result2<LoyaltyInfo>> = _banners

    private val _comparisonListSize = MutableLiveData<Int>()
    val comparisonListSize: MutableLiveData<Int> = _comparisonListSize

    private val _favoriteListSize = MutableLiveData<Int>()
    val favoriteListSize: MutableLiveData<Int> = _favoriteListSize
    
    private val _profileBanners = MutableLiveData<Result2<List<ProfileBanner>>>()
    val profileBanners: MutableLiveData<Result2<List<ProfileBanner>>> = _profileBanners

    private val _menuItemsOpened = MutableLiveData<Map<ProfileMenuItem, Boolean>>()
    val menuItemsOpened: MutableLiveData<Map<ProfileMenuItem, Boolean>> = _menuItemsOpened

    /**
     * Lazy, so the count flow is not wrapped until first access. asLiveData then collects only
     * while the LiveData has active observers.
     */
    val messageCountLiveData by lazy {
        chatMessageCountUseCase
            .countFlow()
            .asLiveData()
    }

    /**
     * A null state means no bottom sheet layout has been stored yet. It is a var so the whole
     * holder can be replaced.
     */
    var bottomSheetState = BottomSheetStateHolder(
        state = null
    )

    /**
     * Taken once at construction from the local clock and converted to epoch millis. After that it
     * changes only when a caller assigns it.
     */
    var lastUpdatedMillis: Long = LocalDateTime.now().localDateTimeToEpochMillis()

    fun loadBonusShortInfo() {
        // The info is always loaded from the backend (and stored, QR code or not).
        launchLoadData(
            liveData = _bonusInfo,
            domainFlow = getBonusShortInfoFromApiUseCase.executeFlow(
                params = GetBonusShortInfoFromApiUseCase.Params(),
                null
            )
        )
    }

    fun setMenuItemOpened(item: ProfileMenuItem) {
        // A fresh scope, not viewModelScope, so this write is not cancelled when the view model is
        // cleared.
        CoroutineScope(dispatcherProvider.io).launch {
            setProfileMenuItemOpenedUseCase.execute(ProfileMenuItemUseCase.Params(item))
            // Runs after the write so the reread map already contains the item. viewModelScope
            // runs on the main thread, which assigning value requires.
            viewModelScope.launch {
                _menuItemsOpened.value = isProfileMenuItemOpenedUseCase.execute(EmptyParams)
            }
        }
    }

    private inner class ComparisonListSizeCollector : FlowCollector<Int> {
        /**
         * Sets value directly, so collection must run on the main thread. LiveData throws when
         * value is set from another thread.
         */
        override suspend fun emit(value: Int) {
            _comparisonListSize.value = value
        }
    }

    private inner class FavoriteListSizeCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            _favoriteListSize.value = value
        }
    }

    /**
     * Suspends for as long as the size flow keeps emitting, so the caller's coroutine decides when
     * collection stops. Each count replaces the previous one.
     */
    suspend fun loadComparisonListSize() {
        getComparisonListSizeFlowUseCase
            .collect(EmptyParams)
            .collect(ComparisonListSizeCollector())
    }

    suspend fun loadFavoriteListSize() {
        getFavoriteListSizeFlowUseCase
            .invoke(EmptyParams)
            .collect(FavoriteListSizeCollector())
    }

    /** The user's profile: from the backend first, then as the profile storage holds it. */
    fun loadProfile() {
        // forceUpdate = true asks the use case not to settle for what is already stored.
        launchLoadData(_profile, getCombinedProfileUseCase.loadData(GetCombinedProfileUseCase.Params(forceUpdate = true)))
    }

    /** The stored city the header shows. */
    fun loadGeoData() {
        _geoData.launchLoadData { getLocalGeoUseCase.execute(EmptyParams) }
    }

    /** The banners the backend shows on the tab (chosen by the user's personal tags). */
    fun loadProfileBanners() {
        _profileBanners.launchLoadData { getProfileBannersUseCase.execute(InstanceHolder) }
    }

    /** A banner's link, opened as the app's own links are. */
    fun openBanner(banner: ProfileBanner) {
        // When the link cannot be turned into a navigation command, create returns null and
        // nothing happens.
        innerDeepLinkNavigationManager.create(banner.url)?.let { navigate(it) }
    }

    fun loadMenuItemsOpened() {
        // Replaces the whole map at once, so observers always receive a complete set of flags.
        viewModelScope.launch {
            _menuItemsOpened.value = isProfileMenuItemOpenedUseCase.execute(EmptyParams)
        }
    }

    /**
     * Widens the base navigate to public so code outside the view model can issue navigation
     * commands.
     */
    public override fun navigate(navigationCommand: NavigationCommand) = super.navigate(navigationCommand)
}
