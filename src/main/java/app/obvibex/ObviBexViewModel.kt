/*
 * Sets the order owner by passing the entered name, email and optional verification token to the
 * use case and publishing the outcome as a one-off event.
 */
package app.obvibex

import app.result.Result2
import livedata.MutableLiveEvent
import kotlin.Unit
import ordering.PhoneParser
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.SetOwnerUseCase

/**
 * Вью модель фрагмента [ObviBexFragment]
 */
class ObviBexViewModel(

    val setOwnerUseCase: SetOwnerUseCase,
    val outDestinations: ObviBexOutDestinations,
    val phoneHelper: PhoneParser

) : BaseViewModel() {

    // LiveEvent
    val liveEvent = MutableLiveEvent<Result2<Unit>>()
    // LiveData
    val liveData = liveEvent

    /**
     * Установить владельца заказа
     */
    fun setOwner(fio: String, email: String, verificationToken: String?) {

        // The use case flow goes to launchLoadData with liveEvent as the target; observers of
        // liveData see the same results, since both names refer to one object.
        launchLoadData(
            liveEvent,
            setOwnerUseCase.executeFlow(
                SetOwnerUseCase.SetOwnerParams(
                    fio = fio,
                    email = email,
                    verificationToken = verificationToken
                ),
                null
            )
        )
    }
}
