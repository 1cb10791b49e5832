/*
 * Decides which dashboard prompts to show. A city-change screen appears when the user's location
 * resolves to a different city. Separately, either an in-app review or a bonuses banner appears,
 * depending on two eligibility checks. Location is exposed as LiveData built from the provider's
 * flow, and points taken from it can be passed to onGeoPointChanged. Every check runs in
 * viewModelScope, and exceptions are logged instead of propagated, so the result is that nothing
 * is shown.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.config.di.AppReviewPromptUseCase
import deeplink2.OutDestinations
import deeplink2.UriRequestFactory
import geo.GeoPointCityResolver
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.main.domain.IsNeedShowBannerBonusesUseCase
import ru.belmevo.mobileservicescore.appreview.AppReviewManager
import ru.belmevo.mobileserviceslocation.utils.UserLocationProvider
import usecase.EmptyParams

class DashboardDialogsViewModel(
    userLocationProvider: UserLocationProvider,
    private val outDestinations: OutDestinations,
    private val inDestinations: UriRequestFactory,
    private val isNeedToShowCheckCityDialogUseCase: GeoPointCityResolver,
    private val isNeedShowAppReviewDialogUseCase: AppReviewPromptUseCase,
    private val isNeedShowBannerBonusesUseCase: IsNeedShowBannerBonusesUseCase,
    val appReviewManager: AppReviewManager
) : BaseViewModel() {

    /**
     * Built on first access; asLiveData collects the location flow only while the LiveData has
     * active observers, and map { it } leaves each value unchanged.
     */
    val geoPointLiveData by lazy {
        userLocationProvider.currentLocation.asLiveData().map { it }
    }

    fun onGeoPointChanged(geoPoint: GeoPoint) {
        viewModelScope.launch {
            try {
                val params = GeoPointCityResolver.Params(geoPoint)
                // Only the Show state leads to navigation, passing its old and new city; every
                // other state leaves the screen as it is.
                when (val state = isNeedToShowCheckCityDialogUseCase.invoke(params)) {
                    is GeoPointCityResolver.CityChangeState.Show -> {
                        navigate(outDestinations.openCityChange(state.oldCity, state.newCity))
                    }

                    else -> Unit
                }
            } catch (e: Exception) {
                // Failures from resolution or navigation are only logged, so the user sees no city
                // dialog.
                Logger2.error(e)
            }
        }
    }

    fun checkDialogs(activity: FragmentActivity) {
        viewModelScope.launch {
            // A failed eligibility check counts as false, so one broken check still lets the other
            // prompt appear.
            val isShowAppReview = try {
                isNeedShowAppReviewDialogUseCase.execute(EmptyParams)
            } catch (e: Exception) {
                Logger2.error(e)
                false
            }

            val isShowBannerBonuses = try {
                isNeedShowBannerBonusesUseCase.execute(EmptyParams)
            } catch (e: Exception) {
                Logger2.error(e)
                false
            }

            when {
                // When both prompts qualify, the bonuses banner wins and no review is requested in
                // this call. For example, true and true opens the banner link, true and false asks
                // for a review, and false and false does nothing.
                isShowAppReview && isShowBannerBonuses -> {
                    val request = inDestinations.buildResourceRequest(R.string.deep_link_to_banner_bonuses)
                    navigate(NavigationCommand.DeepLink(request, null))
                }

                // The review flow needs the activity, which is why checkDialogs takes one.
                isShowAppReview -> appReviewManager.reviewStarter.requestReview(activity)

                isShowBannerBonuses -> {
                    val request = inDestinations.buildResourceRequest(R.string.deep_link_to_banner_bonuses)
                    navigate(NavigationCommand.DeepLink(request, null))
                }
            }
        }
    }
}
