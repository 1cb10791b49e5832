/*
 * Exposes the user's prizes as LiveData holding a Result2 list of UserPrize, with the use case
 * kept as a public constructor property. prizes is the same MutableLiveData object as _prizes.
 */
package prizes2

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.UserPrize
import usecases.GetUserPrizesUseCase

class UserPrizesViewModel(
    val getUserPrizesUseCase: GetUserPrizesUseCase
) : BaseViewModel() {

    private val _prizes = MutableLiveData<Result2<List<UserPrize>>>()
    val prizes: MutableLiveData<Result2<List<UserPrize>>> = _prizes
}
