/*
 * Holds the block screen's UI state and reloads the dashboard header sections on request. State
 * values are pushed into mutableState and read through state. onRefreshClick runs the header use
 * case and routes its outcome into the result event stream. The resources, intent factory, screen
 * provider and message factory are public for callers, while the use case stays private.
 */
package block

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.config.di.DashboardUseCase
import app.media.metadata.InstanceHolder
import app.main.block.MainBlock
import app.navigation.ScreenProvider
import app.resources.ResourceMessageFactory
import app.result.Result2
import app.uiblock.UiBlockInfo

import livedata.MutableLiveEvent

import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory

class BlockViewModel(
    val resourcesRepository: ResourcesRepository,
    private val getDashboardHeaderSectionsUseCase: DashboardUseCase,
    val externalDestinations: ExternalIntentFactory,
    val outDestinations: ScreenProvider,
    val uiMapper: ResourceMessageFactory
) : BaseViewModel() {

    /**
     * Public and mutable, so code outside the view model can also set the UI state.
     */
    val mutableState = MutableLiveData<UiBlockInfo>()
    val state: LiveData<UiBlockInfo> get() = mutableState

    private val mutableResult = MutableLiveEvent<Result2<List<MainBlock>>>()
    /**
     * Returns the mutable event stream itself, not a read-only view.
     */
    val result: MutableLiveEvent<Result2<List<MainBlock>>> get() = mutableResult

    /** Tries the home feed's header again (v1/main/header): it loads once the block is lifted. */
    fun onRefreshClick() {
        // The use case is given InstanceHolder, and its list of blocks, wrapped in Result2, goes
        // to mutableResult.
        mutableResult.launchLoadData { getDashboardHeaderSectionsUseCase.execute(InstanceHolder) }
    }
}
