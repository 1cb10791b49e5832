/*
 * Base for filter view models that turns a facet change into a new subquery and reloads products
 * meta. applyFacetValue and applyRangeFacet parse the single facet item's reference URL, put the
 * chosen value or range under the facet's query keys and pass the decoded result to
 * loadProductsMeta. loadProductsMeta records the subquery and starts the load with the shared
 * appliedFilters list. Subclasses supply the live data, use case and URL helper.
 */
package ru.belmevo.catalog.presentation.filter.base

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.factory2.SubQueryHelper
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

public abstract class BaseFilterViewModel : BaseViewModel() {

    abstract val metaLiveData: MutableLiveData<Result<ProductsMeta>>

    abstract val productsMetaUseCase: GetProductsMetaUseCase

    abstract val urlHelper: SubQueryHelper

    /**
     * The lazy read is delayed until first access because the base class initializes before the
     * subclass, so an eager read of the abstract metaLiveData during construction would see null.
     */
    val updateMetaLiveData by lazy { metaLiveData }

    val appliedFilters: ArrayList<String> = arrayListOf()

    /**
     * This holds the last subquery requested and is set before each load starts.
     */
    var subquery: String? = null

    fun loadProductsMeta(subquery: String, isFilterAdded: Boolean) {
        this.subquery = subquery
        metaLiveData.launchLoadData(
            productsMetaUseCase.executeFlow(
                GetProductsMetaUseCase.Params(
                    subquery = subquery,
                    appliedFilters = appliedFilters,
                    isFilterAdded = isFilterAdded
                ),
                null
            )
        )
    }

    fun applyFacetValue(facetGroup: FacetGroup, value: Int) {
        // The result is null when the group has no values or more than one, and in that case the
        // group's subquery without facet values is loaded.
        val facetItem = facetGroup.facetValues.singleOrNull()
        val defaultSubquery = facetGroup.subqueryWoFacetVals

        // A value of -1 or lower clears the facet.
        if (facetItem == null || value <= -1) {
            loadProductsMeta(subquery = defaultSubquery, isFilterAdded = false)
            return
        }

        // Choosing the value the item already holds also clears it, and a non-numeric item value
        // counts as 0. For example, an item value of "3" with value 3 reloads subqueryWoFacetVals.
        if ((facetItem.value.toIntOrNull() ?: 0) == value) {
            loadProductsMeta(subquery = defaultSubquery, isFilterAdded = false)
            return
        }

        with(urlHelper) {
            // Colons are encoded so that Uri.parse does not read the text before the first colon
            // as a scheme. URLDecoder later restores them.
            val uri = Uri.parse(facetItem.subqueryReference.replace(":", "%3A"))
            // If the facet's key is missing, the method returns without starting a load.
            val queryKey = uri.findQueryKey(facetGroup.facetId) ?: return
            val newUri = uri.getWoQueryParameter(
                name = queryKey
            ).buildUpon()
                .appendQueryParameter(queryKey, value.toString())
                .build()
                .toString()
            // isFilterAdded is true only when the user had not already selected the item.
            loadProductsMeta(
                subquery = URLDecoder.decode(newUri, StandardCharsets.UTF_8.name()),
                isFilterAdded = !facetItem.selectedByUser
            )
        }
    }

    /**
     * Применяет фасет к запросу и заново запрашивает данные подфильтров,
     * если значения диапазона изменились.
     *
     * @param facetGroup Тип фасета для публикуемого значения
     * @param from Значение "от" для слайдера
     * @param to Значение "до" для слайдера
     *
     * @see loadProductsMeta
     * */
    fun applyRangeFacet(facetGroup: FacetGroup, from: Int, to: Int) {
        // Nothing happens unless the group has exactly one value and the slider moved, and a
        // missing range compares as 0..0. With a range of 10..50, from 10 and to 50 return at
        // once.
        facetGroup.facetValues.singleOrNull()?.let { facetItem ->
            if (to == (facetItem.range?.to ?: 0) && from == (facetItem.range?.from ?: 0)) return

            with(urlHelper) {
                val uri = Uri.parse(facetItem.subqueryReference.replace(":", "%3A"))

                // The keys are the facetId followed by "from" and "to", so a facetId of "price"
                // gives "pricefrom" and "priceto". If either key is absent, no load starts.
                val fromQueryKey = uri.findQueryKey(
                    String.format("%sfrom", facetGroup.facetId)
                ) ?: return
                val toQueryKey = uri.findQueryKey(
                    String.format("%sto", facetGroup.facetId)
                ) ?: return

                val newQueryUri = uri.getWoQueryParameter(fromQueryKey)
                    .getWoQueryParameter(toQueryKey)
                    .buildUpon()
                    .appendQueryParameter(fromQueryKey, from.toString())
                    .appendQueryParameter(toQueryKey, to.toString())
                    .build()
                    .toString()
                loadProductsMeta(
                    subquery = URLDecoder.decode(newQueryUri, StandardCharsets.UTF_8.name()),
                    isFilterAdded = !facetItem.selectedByUser
                )
            }
        }
    }
}
