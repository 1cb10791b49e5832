package ru.belmevo.profile.presentation.createappeal

import androidx.lifecycle.MutableLiveData
import app.appeal.AppealViewModels
import app.appeal.CreateAppealData
import app.appeal.CreateAppealDirections
import appealorders.GetOrdersForAppealUseCase
import kotlinx.coroutines.flow.map
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.CreateAppealUseCase
import ru.belmevo.profile.domain.GetAppealDataUseCase

internal class CreateAppealViewModel(
    private val getOrdersForAppealUseCase: GetOrdersForAppealUseCase,
    private val createAppealUseCase: CreateAppealUseCase,
    private val getAppealDataUseCase: GetAppealDataUseCase,
    val inDestinations: CreateAppealDirections,
    val outDestinations: AppealViewModels
) : BaseViewModel() {

    private val appealDataMutable = MutableLiveData<Result<CreateAppealData>>()
    val appealData = appealDataMutable

    private val profileMutable = MutableLiveEvent<Profile>()
    val profile = profileMutable

    private val ordersMutable = MutableLiveData<Result<List<OrderItem>>>()
    val orders = ordersMutable

    private val sizeMutable = MutableLiveEvent<Int>()
    val size = sizeMutable

    private val submitResultMutable = MutableLiveEvent<Result<Unit>>()
    val submitResult = submitResultMutable

    private val navigationMutable = MutableLiveEvent<Unit>()
    val navigation = navigationMutable

    var selectedAppealCode: String? = null

    /**
     * Loading and Failure are rebuilt rather than passed through, so the stream holds
     * Result<CreateAppealData>; the failure keeps its throwable.
     */
    fun loadAppealData(appealCode: String) {
        appealDataMutable.launchLoadData(
            getAppealDataUseCase.executeFlow(GetAppealDataUseCase.Params(appealCode)).map { result ->
                when (result) {
                    is Result.Loading -> Result.loading()
                    is Result.Failure -> Result.failure(result.throwable)
                    is Result.Success -> {
                        val data = result.value
                        // The profile is posted as a one-shot event before the data is emitted,
                        // and again on every successful load.
                        profileMutable.post(data.profile)
                        Result.success(data)
                    }
                }
            }
        )
    }
}
