package app.rx.di

import analytics.AnalyticTracker
import androidx.lifecycle.MutableLiveData
import event.Event
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.SignUpBySmsUseCase
import ru.belmevo.profile.domain.SignUpEmailAvailableUseCase

internal class SignUpViewModel(
    private val analyticTracker: AnalyticTracker,
    private val signUpBySmsUseCase: SignUpBySmsUseCase,
    private val signUpEmailAvailableUseCase: SignUpEmailAvailableUseCase,
    private val inDestinations: SignUpInDestinations,
    private val outDestinations: SignUpOutDestinations
) : BaseViewModel() {

    private val _navigationEvents = MutableLiveData<Event<Unit>>()
    /**
     * This exposes the same mutable instance, so code outside the view model can also set values.
     */
    val navigationEvents: MutableLiveData<Event<Unit>> = _navigationEvents

    private val emailAvailableEvents = MutableLiveData<Event<Boolean>>()
    /**
     * As with navigationEvents, observers receive the backing instance itself, not a read-only
     * view.
     */
    val emailAvailableLiveData: MutableLiveData<Event<Boolean>> = emailAvailableEvents

    private val loadingState = MutableLiveEvent<Unit>()
}
