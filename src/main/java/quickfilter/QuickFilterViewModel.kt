package quickfilter

import androidx.lifecycle.MutableLiveData as f0_2
import androidx.lifecycle.t0_2
import app.factory2.SubQueryHelper
import kotlin.text.n_2
import app.result.Result2
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.catalog.presentation.filter.base.BaseFilterViewModel

internal class QuickFilterViewModel(
    private val getProductsMetaUseCase: GetProductsMetaUseCase,
    override val inDestinations: QuickFilterNavigator,
    override val subQueryHelper: SubQueryHelper,
    private val analyticViewModel: QuickFilterDependencies,
) : BaseFilterViewModel() {

    override val metaLiveData = f0_2<Result2<ProductsMeta>>()

    val facetItemsLiveData = f0_2<List<FacetItem>>()

    /**
     * Only available items pass. Each is then checked by n_2.v against the current query, with a
     * null caption treated as empty.
     */
    val filteredItems = t0_2.a(facetItemsLiveData) { items: List<FacetItem>? ->
        items!!.filter { it.isAvailable }
            .filter { n_2.v(it.uiCaption.orEmpty(), query, true) }
    }

    val selectedPositionLive = f0_2<Int>()

    /**
     * selectedPosition and selectedGroup are the same LiveData objects as their backing fields,
     * not copies.
     */
    val selectedPosition = selectedPositionLive

    val selectedGroupLive = f0_2<FacetGroup>()

    val selectedGroup = selectedGroupLive

    internal var query = ""

    /**
     * This mutable list is submitted to facetItemsLiveData and is cleared and refilled in place on
     * each non-group selection.
     */
    val selectedItems: ArrayList<FacetItem> = ArrayList()

    private var currentGroupCode: String = ""

    override fun getMetaUseCase(): GetProductsMetaUseCase = getProductsMetaUseCase

    fun selectFacetGroup(facetGroup: FacetGroup, position: Int, isGroupMode: Boolean) {
        facetGroup.run {
            // Outside group mode, the group's values replace the selection and are emitted. In
            // group mode only the group is emitted. Position and group code update in both modes.
            if (!isGroupMode) {
                selectedItems.run {
                    clear()
                    addAll(facetValues)
                }
                query = query
                facetItemsLiveData.i(selectedItems)
            } else {
                selectedGroupLive.i(facetGroup)
            }
            selectedPositionLive.i(position)
            currentGroupCode = subQueryWithoutFacetValues
        }
    }
}
