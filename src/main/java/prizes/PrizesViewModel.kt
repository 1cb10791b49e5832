/*
 * View model holding prize list results in LiveData, built from a navigation dependency and a
 * prizes use case.
 */
package prizes

import androidx.lifecycle.MutableLiveData
import bday.usecase.QuizRepositoryUseCase as GetAllPrizesUseCase
import destinations.InDestinations as PrizesInDestinations
import app.result.Result2
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class PrizesViewModel(private val inDestinations: PrizesInDestinations,
                      val getPrizesUseCase: GetAllPrizesUseCase
) : BaseViewModel() {

    val mutablePrizes = MutableLiveData<Result2<List<Prize>>>()

    /**
     * Same instance as mutablePrizes and typed as mutable, so outside code can also post values to
     * it.
     */
    val prizes: MutableLiveData<Result2<List<Prize>>> = mutablePrizes

}
