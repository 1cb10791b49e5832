package profile.changephone

import androidx.lifecycle.MutableLiveData as f0_2
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.ChangePhoneUseCase
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper

class ChangePhoneViewModel(
    val outDestinations: ChangePhoneOutDestinations,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper
) : BaseViewModel() {

    /**
     * Profile loading state, wrapped in Result2 to carry its outcome.
     */
    private val _profileState = f0_2<Result2<Profile>>()
    val profileState = _profileState

    /**
     * Messages are sent as Int ids, so the view resolves the text.
     */
    private val _messageId = MutableLiveEvent<Int>()
    val messageId = _messageId
}
