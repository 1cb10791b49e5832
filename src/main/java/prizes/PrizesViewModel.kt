package prizes

import androidx.lifecycle.MutableLiveData
import bdayusecase.GetAllPrizesUseCase
import app.result.Result2
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class PrizesViewModel(private val inDestinations: PrizesInDestinations,
                      private val getAllPrizesUseCase: GetAllPrizesUseCase
) : BaseViewModel() {

    private val mutablePrizes = MutableLiveData<Result2<List<Prize>>>()

    /**
     * Both names point to the same LiveData instance, so a value set through either reaches all
     * observers.
     */
    val prizes: MutableLiveData<Result2<List<Prize>>> = mutablePrizes

}
