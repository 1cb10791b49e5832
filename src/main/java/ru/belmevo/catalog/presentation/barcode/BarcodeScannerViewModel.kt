/*
 * Drives the barcode scanner screen. searchByBarcode stores the raw text, then either posts an
 * error message id or passes a normalized 12-character value to GetBarcodeProductsMetaUseCase,
 * whose flow feeds productsState. The helper flag is read and written through two use cases, and
 * each write is followed by a re-read. Navigation goes through barcodeScannerInDestinations, and
 * searches are reported through the analytics tracker.
 */
package ru.belmevo.catalog.presentation.barcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics6.ViewActionBatch as AnalyticTracker
import analytics.events3.SearchEvent
import barcode.GetBarcodeHelperShowStatusUseCase
import barcodescanner.BarcodeScannerInDestinations
import barcode.BarcodeSearchResult
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.catalog.domain.GetBarcodeProductsMetaUseCase
import ru.belmevo.catalog.domain.SetBarcodeHelperStatusShownUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import cart.tracking.ProductTracker as SelectItemHelper
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta
import usecase.EmptyParams

internal class BarcodeScannerViewModel(
    private val analyticTracker: AnalyticTracker,
    private val getBarcodeHelperShowStatusUseCase: GetBarcodeHelperShowStatusUseCase,
    private val setBarcodeHelperStatusShownUseCase: SetBarcodeHelperStatusShownUseCase,
    private val getBarcodeProductsMetaUseCase: GetBarcodeProductsMetaUseCase,
    val barcodeScannerInDestinations: BarcodeScannerInDestinations,
    private val selectItemHelper: SelectItemHelper,
) : BaseViewModel() {

    /**
     * Holds no value until a read launched by getBarcodeHelperShowStatus has finished.
     */
    private val mutableBarcodeHelperShowStatus = MutableLiveData<Boolean>()
    val barcodeHelperShowStatus: MutableLiveData<Boolean> = mutableBarcodeHelperShowStatus

    val mutableTorchOn = MutableLiveData(false)
    val torchOn: MutableLiveData<Boolean> = mutableTorchOn

    val mutableProductsState = MutableLiveEvent<Result2<BarcodeSearchResult>>()
    val productsState: MutableLiveEvent<Result2<BarcodeSearchResult>> = mutableProductsState

    private val mutableErrorMessage = MutableLiveEvent<Int>()
    val errorMessage: MutableLiveEvent<Int> = mutableErrorMessage

    /**
     * Keeps the text exactly as scanned, not the normalized value, and is set before validation,
     * so a rejected code is stored too.
     */
    var currentQueryText: String = EMPTY_STRING
        private set

    fun sendAnalyticsEvent(
        queryText: String,
        searchResultsType: String,
        searchResultsQuantity: Int = 0,
        barcode: String? = null,
        searchCat: String? = null,
    ) {
        // The search type is fixed to "barcode" and the third field to 0, while the result type
        // and quantity come from the caller.
        analyticTracker.dispatch(
            SearchEvent(
                queryText,
                "barcode",
                0,
                barcode,
                searchCat,
                searchResultsType,
                searchResultsQuantity,
            )
        )
    }

    fun getBarcodeHelperShowStatus() {
        viewModelScope.launch {
            mutableBarcodeHelperShowStatus.value = getBarcodeHelperShowStatusUseCase.execute(EmptyParams)
        }
    }

    fun setBarcodeHelperStatusShown() {
        viewModelScope.launch {
            // The write finishes before the re-read is launched, so barcodeHelperShowStatus then
            // shows the stored state.
            setBarcodeHelperStatusShownUseCase.execute(EmptyParams)
            getBarcodeHelperShowStatus()
        }
    }

    fun searchByBarcode(queryText: String) {
        currentQueryText = queryText

        // Turns the scanned code into a 12-character GTIN; unsupported lengths report an error instead
        val gtinValue: String? = when {
            // A code shorter than 12 characters posts an error event and starts no search.
            queryText.length < BARCODE_MIN_LENGTH -> {
                mutableErrorMessage.value = R.string.barcode_scanner_incorrect_barcode
                null
            }
            // Lengths 14 to 24 are rejected as well, while 25 and longer fall through to the else
            // branch.
            queryText.length in BARCODE_MIN_LENGTH_2 until BARCODE_MAX_LENGTH -> {
                mutableErrorMessage.value = R.string.barcode_scanner_incorrect_barcode
                null
            }
            // A 12-character code drops its last character and gains a leading 0, so 123456789012
            // becomes 012345678901.
            queryText.length == BARCODE_TRADE_CODE_LENGTH -> "0" + queryText.substring(0, queryText.length - 1)
            // A 13-character code only drops its last character. From 25 characters up, the else
            // branch keeps the 7 characters ending 10 before the end and prefixes 09900, so with
            // 25 characters it keeps indices 8 to 14.
            queryText.length == BARCODE_GTIN_LENGTH_13 -> queryText.substring(0, queryText.length - 1)
            else -> queryText.substring(queryText.length - BARCODE_CUTTING_CODE_SIZE, queryText.length - 10)
                .let { "$BARCODE_CODE_PREFIX$it" }
        }
        // Null means an error was already posted, so nothing is loaded.
        gtinValue ?: return

        // Only the normalized value reaches the use case, and productsState exposes the same event
        // object that is passed here.
        launchLoadData(
            liveData = mutableProductsState,
            domainFlow = getBarcodeProductsMetaUseCase.executeFlow(
                params = GetBarcodeProductsMetaUseCase.Params(queryText = gtinValue),
            )
        )
    }

    /** A code that leads to one product: its card. */
    fun openProduct(product: Product) = navigate(barcodeScannerInDestinations.toProduct(product.id))

    /** A code that several products match: the products found for it. */
    fun openProductList(query: String, productsMeta: ProductsMeta) {
        navigate(barcodeScannerInDestinations.toProducts(query))
    }

    /**
     * BARCODE_MIN_LENGTH and BARCODE_TRADE_CODE_LENGTH are both 12, so a 12-character code passes
     * the first check and reaches the trade-code branch.
     */
    private companion object {
        const val EMPTY_STRING = ""
        const val BARCODE_MIN_LENGTH = 12
        const val BARCODE_MIN_LENGTH_2 = 14
        const val BARCODE_MAX_LENGTH = 25
        const val BARCODE_TRADE_CODE_LENGTH = 12
        const val BARCODE_GTIN_LENGTH_13 = 13
        const val BARCODE_CUTTING_CODE_SIZE = 17
        const val BARCODE_CODE_PREFIX = "09900"
    }
}
