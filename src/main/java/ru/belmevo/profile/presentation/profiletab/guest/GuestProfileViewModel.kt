/*
 * Backs the guest profile screen by turning use-case results into LiveData that the screen
 * observes: the stored geo, the comparison list size, which menu items were opened and a chat
 * message count. Each mutable holder is written only inside this view model and exposed read-only.
 * Work runs in viewModelScope, so it stops when the view model is cleared. Marking a menu item
 * opened writes it first and then re-reads the whole opened map.
 */
package ru.belmevo.profile.presentation.profiletab.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import geo.GeoStorage
import kotlinx.coroutines.launch
import profilenavigation.InDestinations
import profilenavigation.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import profile.signup.ComparisonListSizeFactory
import profile.signup.CountFlowSource
import profile.signup.ProfileMenuItemUseCase
import profile.signup.ProfileMenuItemsUseCase
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.profile.data.model.ProfileMenuItem
import usecase.EmptyParams

class GuestProfileViewModel(
    val inDestinations: InDestinations,
    val outDestinations: OutDestinations,
    private val getLocalGeoUseCase: GeoStorage,
    private val getComparisonListSizeFlowUseCase: ComparisonListSizeFactory,
    private val setProfileMenuItemOpenedUseCase: ProfileMenuItemUseCase,
    private val isProfileMenuItemOpenedUseCase: ProfileMenuItemsUseCase,
    chatMessageCountUseCase: CountFlowSource,
) : BaseViewModel() {

    private val localGeoMutable = MutableLiveData<LoadResult<StoredGeoData>>()
    val localGeo: LiveData<LoadResult<StoredGeoData>> = localGeoMutable

    private val comparisonListSizeMutable = MutableLiveData<Int>()
    val comparisonListSize: LiveData<Int> = comparisonListSizeMutable

    private val menuItemsOpenedMutable = MutableLiveData<Map<ProfileMenuItem, Boolean>>()
    val menuItemsOpened: LiveData<Map<ProfileMenuItem, Boolean>> = menuItemsOpenedMutable

    /**
     * Lazy, so the count flow is converted to LiveData only when something first reads this
     * property.
     */
    val messageCountLiveData by lazy {
        chatMessageCountUseCase.countFlow().asLiveData()
    }

    fun loadComparisonListSize() {
        viewModelScope.launch {
            // Collection lasts until viewModelScope ends, so each call adds another collector
            // writing the same LiveData.
            getComparisonListSizeFlowUseCase.collect(EmptyParams)
                .collect { comparisonListSizeMutable.value = it }
        }
    }

    fun getOpenMenuItemsStatus() {
        viewModelScope.launch {
            // Replaces the whole map with the result of one read rather than merging into it.
            menuItemsOpenedMutable.value = isProfileMenuItemOpenedUseCase.execute(EmptyParams)
        }
    }

    /** Loads the stored city or locality that the screen shows. */
    fun loadData() {
        localGeoMutable.launchLoadData { getLocalGeoUseCase.execute(EmptyParams) }
    }

    /**
     * Only delegates to the base method, declared public so holders of the view model can send
     * navigation commands.
     */
    public override fun navigate(navigationCommand: NavigationCommand) = super.navigate(navigationCommand)

    fun setMenuItemOpened(menuItem: ProfileMenuItem) {
        viewModelScope.launch {
            // Finishes before the refresh below is started in the same coroutine, so the re-read
            // follows this write.
            setProfileMenuItemOpenedUseCase.execute(ProfileMenuItemUseCase.Params(menuItem))
            // Refresh the opened state of all menu items after marking this one
            getOpenMenuItemsStatus()
        }
    }
}
