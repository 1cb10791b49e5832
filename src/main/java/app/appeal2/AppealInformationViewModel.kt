package app.appeal2

import androidx.lifecycle.MutableLiveData
import app.filter.StringMatcher
import livedata.MutableLiveEvent
import app.profile.model.AppealTypeItem
import app.profile.model.Social
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.GetProfileUseCase
import ru.belmevo.profile.domain.GetSocialsUseCase
import profile.signup.InformationUseCase
import profile.signup.ProfileDataUseCase

/**
 * Combines the appeal-type, call-center, socials and profile use cases with navigation, link
 * matching and tracking.
 */
internal class AppealInformationViewModel(
    private val getAppealTypesUseCase: InformationUseCase,
    private val getCallCenterUseCase: ProfileDataUseCase,
    private val getSocialsUseCase: GetSocialsUseCase,
    private val inDestinations: AppealInDestinations,
    private val outDestinations: AppealOutDestinations,
    private val linkManager: StringMatcher,
    private val getProfileUseCase: GetProfileUseCase,
    private val analyticViewModel: AppealTracker
) : BaseViewModel() {

    /**
     * Plain LiveData keeps its latest value and delivers it again to each new observer.
     */
    private val _message = MutableLiveData<Result2<String>>()
    /**
     * The public property is the same instance as the backing field, so outside code can post
     * values too.
     */
    val message: MutableLiveData<Result2<String>> = _message

    private val _appealTypes = MutableLiveData<Result2<List<Social>>>()
    val appealTypes: MutableLiveData<Result2<List<Social>>> = _appealTypes

    /**
     * socials and profile use MutableLiveEvent rather than MutableLiveData.
     */
    private val _socials = MutableLiveEvent<Result2<List<AppealTypeItem>>>()
    val socials: MutableLiveEvent<Result2<List<AppealTypeItem>>> = _socials

    private val _profile = MutableLiveEvent<Result2<Profile>>()
    val profile: MutableLiveEvent<Result2<Profile>> = _profile
}
