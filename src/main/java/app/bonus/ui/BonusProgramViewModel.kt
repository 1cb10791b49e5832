/*
 * Screen model for the bonus program. loadData hands the bonus info use case's flow to the base
 * class loader, which fills mutableResult, and the screen observes it through result. The two open
 * methods only issue navigation commands built by the in and out destination providers.
 */
package app.bonus.ui

import androidx.lifecycle.MutableLiveData
import app.media.metadata.InstanceHolder
import bonus.BonusContent
import app.result.Result2
import di.suppliers.InDestinations
import di.suppliers.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.GetBonusProgramInfoUseCase

class BonusProgramViewModel(
    private val getBonusProgramInfoUseCase: GetBonusProgramInfoUseCase,
    private val inDestinations: InDestinations,
    private val outDestinations: OutDestinations,
    val analyticViewModel: AnalyticTrackerHolder,
) : BaseViewModel() {

    private val mutableResult = MutableLiveData<Result2<BonusContent>>()
    val result: MutableLiveData<Result2<BonusContent>> = mutableResult

    /**
     * Plain fields with no change notification; the screen reads and writes them itself, and
     * nothing in this class uses them.
     */
    var scrollOffset = 0f
    var selectedTab = 0

    fun loadData() = launchLoadData(mutableResult, getBonusProgramInfoUseCase.executeFlow(InstanceHolder))

    fun openAboutScreen() = navigate(outDestinations.toAboutProgram())

    fun openGalveTra() = navigate(inDestinations.toGalveTra())
}
