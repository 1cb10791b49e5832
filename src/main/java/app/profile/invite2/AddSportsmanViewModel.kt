package app.profile.invite2

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.InviteSportsmanUseCase

class AddSportsmanViewModel(
    private val inviteSportsmanUseCase: InviteSportsmanUseCase,
    private val inDestinations: InviteSportsmanDestinations,
) : BaseViewModel() {

    private val resultMLD = MutableLiveData<Result2<Unit>>()
    /**
     * This is the same instance as resultMLD, so observers see every value posted to it.
     */
    val result: MutableLiveData<Result2<Unit>> = resultMLD
}
