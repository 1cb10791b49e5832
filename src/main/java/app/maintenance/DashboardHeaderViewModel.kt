/*
 * Holds the dashboard header sections as a live event of Result2 over MainBlock lists.
 * loadHeaderSections passes the use case call, given InstanceHolder, to launchLoadData on that
 * event, and observers read the same event object through headerSectionsSource.
 */
package app.maintenance

import app.config.di.DashboardUseCase
import app.media.metadata.InstanceHolder
import livedata.MutableLiveEvent
import app.main.block.MainBlock
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import sectionstate.StateProvider

class DashboardHeaderViewModel(
    val outDestinations: StateProvider,
    private val getDashboardHeaderSectionsUseCase: DashboardUseCase
) : BaseViewModel() {

    private val headerSections = MutableLiveEvent<Result2<List<MainBlock>>>()

    val headerSectionsSource: MutableLiveEvent<Result2<List<MainBlock>>> = headerSections

    /** Loads the home feed's header (v1/main/header): it answers once the maintenance is over. */
    fun loadHeaderSections() {
        headerSections.launchLoadData { getDashboardHeaderSectionsUseCase.execute(InstanceHolder) }
    }
}
