package app.appeal2

import androidx.lifecycle.MutableLiveData
import app.filter.StringMatcher
import livedata.MutableLiveEvent
import app.profile.model.AppealTypeItem
import app.profile.model.Social
import app.result.Result2
import app.media.metadata.InstanceHolder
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

    private val _appealTypes = MutableLiveEvent<Result2<List<AppealTypeItem>>>()
    val appealTypes: MutableLiveEvent<Result2<List<AppealTypeItem>>> = _appealTypes

    /**
     * socials and profile use MutableLiveEvent rather than MutableLiveData.
     */
    private val _socials = MutableLiveEvent<Result2<List<Social>>>()
    val socials: MutableLiveEvent<Result2<List<Social>>> = _socials

    private val _profile = MutableLiveEvent<Result2<Profile>>()
    val profile: MutableLiveEvent<Result2<Profile>> = _profile

    /** The screen's analytics (the page visit, a tap on the call center). */
    val analytics: AppealTracker get() = analyticViewModel

    fun loadProfile() = _profile.launchLoadData(getProfileUseCase.executeFlow(InstanceHolder, null))

    fun loadCallCenterPhone() = _message.launchLoadData(getCallCenterUseCase.executeFlow(InstanceHolder, null))

    fun loadSocials() = _socials.launchLoadData(getSocialsUseCase.executeFlow(InstanceHolder, null))

    /** Help: the appeal types, offered in a sheet. */
    fun openHelp() = _appealTypes.launchLoadData(getAppealTypesUseCase.executeFlow(InstanceHolder, null))

    /** The appeal of the picked type. */
    fun onAppealTypeClick(item: AppealTypeItem) = navigate(inDestinations.toCreateAppeal(item.code))

    /** The shop's page on a social network, in an app that can show it (none: nothing opens). */
    fun openSocial(social: Social) {
        inDestinations.toSocial(social.url)?.let(::navigate)
    }

    fun openClubProgram() = navigate(inDestinations.toClubProgram())

    fun openPaymentDelivery() = navigate(inDestinations.toPaymentDelivery())

    fun openAbout() = navigate(inDestinations.toAbout())

    /** The contacts page (the call center's numbers and the shop's contacts). */
    fun openContacts() = navigate(outDestinations.toCallCenter())
}
