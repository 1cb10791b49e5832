package app.profile6

import app.analytics6.ViewActionBatch as AuthFlowProfileAnalyticsTracker
import app.analytics.events5.BannersAppearEvent
import ru.belmevo.main.analytic.models.AnalyticBanner
import livedata.MutableLiveEvent
import profile.ProfileData
import app.profile2.ProfileLoadUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager

class ProfileViewModel(
    val getSimpleProfileUseCase: ProfileLoadUseCase,
    val outDestinations: OutDestinations,
    val mainRemoteConfigManager: MainRemoteConfigManager,
    val mainAnalyticTracker: AuthFlowProfileAnalyticsTracker,
) : BaseViewModel() {
    val mutableState: MutableLiveEvent<Result2<ProfileData>> = MutableLiveEvent()
    /**
     * The same object as mutableState with the same type, so holders of state can post events too.
     */
    val state: MutableLiveEvent<Result2<ProfileData>> = mutableState

    /** The bonuses banner of the remote config was shown. */
    fun trackBannerAppear() {
        mainRemoteConfigManager.getConfiguration().bannerBonuses?.let { bannerBonuses ->
            mainAnalyticTracker.track(BannersAppearEvent(arrayListOf<AnalyticBanner>(AnalyticBanner.Bonuses(bannerBonuses))))
        }
    }

    /** Loads the user's profile from the server, to see whether the user has the club card. */
    fun checkRoyalClubCard() {
        mutableState.launchLoadData { getSimpleProfileUseCase.execute(ProfileLoadUseCase.Params(fromApi = true)) }
    }

    /** Without the club card the user goes on to get it (the welcome form), with it the sheet closes. */
    fun checkWelsarixState(profileData: ProfileData) {
        if (profileData.welsarix == null) {
            navigate(outDestinations.getDestinations())
        } else {
            navigateBack()
        }
    }
}
