/*
 * Backs a product comparison screen that shows two chosen products side by side, in slot A and
 * slot B, from the list of compared products. Loading and removal run through use cases whose
 * flows are handed to launchLoadData, and the loaded list in comparedProducts is the state the
 * other methods read. After a removal, selectedIndexA and selectedIndexB are corrected so they
 * stay in range and, where possible, point at different products. updateCharacteristics turns the
 * loaded list into grouped rows for the two chosen products, so it needs a successfully loaded
 * list first.
 */
package ru.belmevo.catalog.presentation.comparison

import analytics.items.AppearItemModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import comparison.ComparisonAppearHandler
import comparison.ComparisonCharacteristic
import comparison.ComparisonCharacteristicsGroup
import comparison.ComparisonScreenArgs
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.LiveEvent
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetComparisonProductsUseCase
import ru.belmevo.catalog.domain.GetSingleProductRecommendationUseCase
import ru.belmevo.catalog.domain.RemoveProductsFromComparisonUseCase
import ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import usecase.EmptyParams

class ComparisonViewModel(
    private val getComparisonProductsUseCase: GetComparisonProductsUseCase,
    private val removeSingleProductFromComparisonUseCase: RemoveSingleProductFromComparisonUseCase,
    private val removeProductsFromComparisonUseCase: RemoveProductsFromComparisonUseCase,
    private val getSingleProductRecommendationUseCase: GetSingleProductRecommendationUseCase,
    private val comparisonListStorage: ComparisonListStorage,
    private val inDestinations: ComparisonScreenArgs,
    private val analyticViewModel: ComparisonAppearHandler
) : BaseViewModel() {

    /**
     * Holds the latest load result for the compared list; a successful single removal also
     * overwrites it directly with the shortened list.
     */
    private val _comparedProducts = MutableLiveData<Result<List<ProductFull>>>()
    val comparedProducts: LiveData<Result<List<ProductFull>>> = _comparedProducts

    private val _characteristics = MutableLiveData<List<ComparisonCharacteristicsGroup>>()
    val characteristics: LiveData<List<ComparisonCharacteristicsGroup>> = _characteristics

    /**
     * Shared by both removal methods: clearing the list reports success with true, a single
     * removal reports success with false.
     */
    private val _removeResult = MutableLiveEvent<Result<Boolean>>()
    val removeResult: LiveEvent<Result<Boolean>> = _removeResult

    private val _recommendations = MutableLiveEvent<Result<RecommendationProductsGroup>>()
    val recommendations: LiveEvent<Result<RecommendationProductsGroup>> = _recommendations

    /**
     * Positions in the compared list of the products shown in slot A and slot B; they start at the
     * first two products.
     */
    var selectedIndexA: Int = 0
    var selectedIndexB: Int = 1

    /**
     * Set only by a successful single removal: the removed position and whether it came from slot
     * A. adjustIndicesAfterRemoval consumes and clears removedIndex.
     */
    private var removedIndex: Int? = null
    private var removedFromLeft: Boolean = false

    var isDifferenceShowed: Boolean = false
    var stateValue: Float = 0f

    /**
     * Passing true returns both slots to the first two products and forgets any pending removal
     * before the load starts.
     */
    fun loadComparedProducts(isNecessaryResetProducts: Boolean) {
        if (isNecessaryResetProducts) {
            selectedIndexA = 0
            selectedIndexB = 1
            removedIndex = null
            removedFromLeft = false
        }
        launchLoadData(
            _comparedProducts,
            getComparisonProductsUseCase.executeFlow(EmptyParams, null)
                .map { result ->
                    when (result) {
                        is Result.Loading -> Unit
                        is Result.Error -> Unit
                        is Result.Success -> {
                            // The reset is repeated for each successful emission, so the arriving
                            // list starts from slots 0 and 1 before being clamped to its size.
                            if (isNecessaryResetProducts) {
                                selectedIndexA = 0
                                selectedIndexB = 1
                                removedIndex = null
                                removedFromLeft = false
                            }

                            // With no pending removal this only clamps: for a single product, B
                            // drops from 1 to 0, so both slots show it.
                            adjustIndicesAfterRemoval(result.value.size)
                        }
                    }
                    result
                }
        )
    }

    fun removeProductsFromComparison() {
        viewModelScope.launch {
            // Does nothing unless a list has loaded successfully; otherwise the whole current list
            // is handed to the use case.
            comparedProducts.value?.valueOrNull()?.let { products ->
                launchLoadData(
                    _removeResult,
                    removeProductsFromComparisonUseCase.executeFlow(
                        RemoveProductsFromComparisonUseCase.Params(products),
                        null
                    ).map { result ->
                        when (result) {
                            is Result.Loading -> Result.loading()
                            is Result.Error -> Result.error(result.throwable)
                            is Result.Success -> Result.success(true)
                        }
                    }
                )
            }
        }
    }

    fun removeSingleProductFromComparison(
        productFull: ProductFull,
        index: Int,
        isLeft: Boolean
    ) {
        viewModelScope.launch {
            launchLoadData(
                _removeResult,
                removeSingleProductFromComparisonUseCase.executeFlow(
                    RemoveSingleProductFromComparisonUseCase.Params(
                        productFull.id,
                        AppearItemModel.AppearItemModelFull(productFull)
                    ),
                    null
                ).map { result ->
                    when (result) {
                        is Result.Loading -> Result.loading()
                        is Result.Error -> Result.error(result.throwable)
                        is Result.Success -> {
                            // Recorded only after the use case succeeds, so a failed removal
                            // leaves the selection as it was.
                            removedIndex = index
                            removedFromLeft = isLeft
                            // Works on a copy of the current list; remove drops the first product
                            // equal to productFull, and an unloaded list gives an empty copy.
                            val list = _comparedProducts.value
                                ?.valueOrNull()
                                .orEmpty()
                                .toMutableList()
                                .apply { remove(productFull) }

                            adjustIndicesAfterRemoval(list.size)
                            // Publishes the shortened list without reloading, after the indices
                            // already match it.
                            _comparedProducts.value = Result.success(list)
                            Result.Success(false, null)
                        }
                    }
                }
            )
        }
    }

    // Keeps both selected indices inside the list and apart from each other after a product was removed
    private fun adjustIndicesAfterRemoval(newSize: Int) {
        // A removal first shifts the other slot down when it sat after the removed product.
        removedIndex?.let { idx ->
            if (removedFromLeft) {
                // Example: with three products, A = 0 and B = 2, removing slot A's product at 0
                // moves B to 1, so B still shows the same product.
                if (idx < selectedIndexB) --selectedIndexB
            } else if (idx < selectedIndexA) --selectedIndexA
        }

        // A slot that pointed at the old last position is now one past the end and steps back onto
        // the new last product.
        if (selectedIndexA == newSize) --selectedIndexA
        if (selectedIndexB == newSize) --selectedIndexB

        if (removedIndex != null) {
            if (removedFromLeft) {
                // When the removed product was in slot A, on a clash A moves forward, or back if it
                // is already last.
                if (selectedIndexA == selectedIndexB) {
                    // Example: three products, A = 1 and B = 2; removing position 1 from slot A
                    // shifts B to 1, a clash; A is already the last of two positions, so it steps
                    // back to 0.
                    if (selectedIndexA != newSize - 1) ++selectedIndexA else if (selectedIndexA != 0) --selectedIndexA
                }
            } else {
                // Otherwise, on a clash B moves forward, or back if it is already last.
                if (selectedIndexB == selectedIndexA) {
                    // With one product left, neither move applies and both slots stay at 0.
                    if (selectedIndexB != newSize - 1) ++selectedIndexB else if (selectedIndexB != 0) --selectedIndexB
                }
            }
            // Clearing it makes the shift and clash handling run once per removal; later calls
            // from loading or updateCharacteristics only clamp.
            removedIndex = null
        }
    }

    /** The "differences only" switch: remembers its state and shows the characteristics it asks for. */
    fun onSwitchCheckedChange(isChecked: Boolean) {
        isDifferenceShowed = isChecked
        updateCharacteristics(isChecked)
    }

    /**
     * Does nothing until a list has loaded successfully; the argument, not the isDifferenceShowed
     * field, decides the filtering.
     */
    fun updateCharacteristics(isDifferenceShowed: Boolean) {
        val products = comparedProducts.value
            ?.valueOrNull()
            ?: return

        // Clamps the slots to the current size before they are used to look up products.
        adjustIndicesAfterRemoval(products.size)

        // Groups are collected by bookmark id across all compared products, in the order first
        // met.
        val groups = mutableListOf<ComparisonCharacteristicsGroup>()
        products.forEach { product ->
            product.bookmarks.forEach { productBookmark ->
                if (groups.none { it.id == productBookmark.id }) {
                    groups.add(
                        ComparisonCharacteristicsGroup(
                            productBookmark.id,
                            productBookmark.name,
                            mutableListOf()
                        )
                    )
                }

                // The group for this id is already in the list here, added just above when it was
                // missing.
                val groupIndex = groups.firstOrNull { it.id == productBookmark.id }
                    ?.let { groups.indexOf(it) }
                    ?: 0
                // Each characteristic name becomes at most one row per group, and its two cells
                // always come from the products in slots A and B, not from the product being
                // walked.
                productBookmark.values.forEach { productBookmarkValue ->
                    if (groups[groupIndex].values.none { it.name == productBookmarkValue.name }) {
                        // Several values are joined with comma and space; a missing product, group
                        // or characteristic gives "-".
                        val charA = products.getOrNull(selectedIndexA)
                            ?.bookmarks
                            ?.firstOrNull { it.id == productBookmark.id }
                            ?.values
                            ?.firstOrNull { it.name == productBookmarkValue.name }
                            ?.values
                            ?.joinToString()
                            ?: "-"

                        val charB = products.getOrNull(selectedIndexB)
                            ?.bookmarks
                            ?.firstOrNull { it.id == productBookmark.id }
                            ?.values
                            ?.firstOrNull { it.name == productBookmarkValue.name }
                            ?.values
                            ?.joinToString()
                            ?: "-"

                        // Rows where neither chosen product has the characteristic are left out.
                        if (charA == "-" && charB == "-") {
                            return@forEach
                        }

                        // Compares the joined text, so the same values in a different order count
                        // as a difference.
                        val valuesEquals = charA == charB
                        if (isDifferenceShowed && valuesEquals) {
                            return@forEach
                        }

                        groups[groupIndex].values.add(
                            ComparisonCharacteristic(
                                productBookmarkValue.name,
                                charA,
                                charB
                            )
                        )
                    }
                }
            }
        }

        // Groups left without rows, for example when every row matched in differences mode, are
        // dropped before publishing.
        _characteristics.value = groups.filter { it.values.isNotEmpty() }
    }
}
