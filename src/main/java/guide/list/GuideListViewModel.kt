/*
 * Drives the paged guide list screen. loadGuideList pushes paging data into pagingData, openGuide
 * navigates to a tapped item by its id, and applyLoadState feeds the list's combined load state
 * into navigationEvent. The public properties are the same LiveData instances as the private ones
 * and are set up in init.
 */
package guide.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.catalog.MiniatureItem
import app.domain.usecases.GetGuidePagingUseCase
import app.media.metadata.InstanceHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel.Companion.applyLoadState

/** Гайды. Список */
public class GuideListViewModel(
   private val getPagedGuideListUseCase: GetGuidePagingUseCase,
   private val inDestinations: GuideListInDestinations
) : BaseViewModel() {
   private final val mutablePagingData: MutableLiveData<PagingData<MiniatureItem>>
   public final val pagingData: MutableLiveData<PagingData<MiniatureItem>>


   private final val mutableNavigationEvent: MutableLiveData<Result2<Unit>>
   public final val navigationEvent: MutableLiveData<Result2<Unit>>


   init {
      this.mutablePagingData = MutableLiveData()
      this.pagingData = this.mutablePagingData
      this.mutableNavigationEvent = MutableLiveData()
      this.navigationEvent = this.mutableNavigationEvent
   }

   /** (Re)starts the paged guide list; the location is read by the paging source. */
   public fun loadGuideList() {
      // InstanceHolder is passed to loadPages as it is, and the resulting stream is delivered
      // through mutablePagingData.
      mutablePagingData.launchPagingData { getPagedGuideListUseCase.loadPages(InstanceHolder) }
   }

   public fun openGuide(guide: MiniatureItem) {
      navigate(inDestinations.openGuide(guide.id))
   }

   /** The list's refresh state drives the screen's loading / error views. */
   public fun applyLoadState(loadState: CombinedLoadStates) {
      // The load state is written into mutableNavigationEvent, so observers of navigationEvent
      // receive it as a Result2<Unit>.
      mutableNavigationEvent.applyLoadState(loadState)
   }
}
