package app.profile6

import analytics.AuthFlowProfileAnalyticsTracker
import livedata.MutableLiveEvent
import profiledata.ProfileData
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
}
