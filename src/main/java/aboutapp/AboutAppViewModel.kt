package aboutapp

import androidx.lifecycle.MutableLiveData
import app.media.metadata.InstanceHolder
import app.result.Result2
import profile.signup.AppInfoUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** About the app: its version, and the legal documents it opens. */
class AboutAppViewModel(
    private val destinations: AboutAppDestinations,
    private val appInfoUseCase: AppInfoUseCase
) : BaseViewModel() {

    /** The app's version ("name (code)"). */
    val appInfoLiveData = MutableLiveData<Result2<String>>()

    fun loadAppVersion() = appInfoLiveData.launchLoadData(appInfoUseCase.executeFlow(InstanceHolder, null))

    fun openUserAgreement() = navigate(destinations.toUserAgreement())

    fun openPrivacyPolicy() = navigate(destinations.toPrivacyPolicy())

    fun openOffer() = navigate(destinations.toOffer())
}
