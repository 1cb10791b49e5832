/*
 * Runs a product card screen: it loads the product by id, then its availability, and uses that
 * availability to load the additional info, whose product feeds the personal price. The loaded
 * results are published through LiveData, and one-off results through live events. The product and
 * its selected attributes are held in StateFlows, which are combined into the attribute block
 * state. loadProduct starts the chain. productResultMapped reloads details whenever a product
 * arrives that differs from the loaded info. The remaining methods turn taps into navigation
 * commands. Screen arguments too large for a route go through the app's argument storage by key.
 */
package ru.belmevo.catalog.presentation.product

import android.content.Intent
import android.net.Uri
import app.product.ui.ActionProductFragmentToProductBarcodeFragment
import app.product.ui.ActionProductFragmentToProductPropertiesFragment
import app.product.ui.ActionProductFragmentToProductTechnologiesFragment
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.PersonalPriceWithState
import app.catalog.ProductWithDetails
import navigation3.NavigationSource
import app.deeplink2.ScreenFactory as InnerDeepLinkNavigationManager
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.data.model.ProductBrand
import ru.belmevo.catalog.domain.GetSubCategoriesUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.product.ui.ActionProductFragmentSelf
import app.product.ui.ActionProductFragmentToProductSellerFragment
import ru.belmevo.catalog.data.model.ProductSeller
import app.product.ui.ActionProductFragmentToMediaViewerGraph
import app.product.ui.ProductScreenDependencies
import app.product.ui.ProductStateFactory
import app.product.ui.ProductToSizeTableAction
import app.product.ui.ProductUseCases
import app.product.ui.ProductSetStateRegistry
import app.result.Result2
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAdditionalInfo
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetPersonalPriceWithStateUseCase
import ru.belmevo.catalog.domain.GetProductAdditionalInfoUseCase
import ru.belmevo.catalog.domain.GetProductAvailabilityUseCase
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.catalog.domain.UriResolver
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.catalog.presentation.basecatalog.BaseCatalogViewModel
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment
import ru.belmevo.catalog.presentation.tormelor.ProductSkuStateProcessor
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * inDestinations and catalogOutDestinations are handed to BaseCatalogViewModel as well as kept
 * here, so both this class and the base class navigate with the same instances.
 */
class ProductViewModel(
    internal val inDestinations: ProductScreenDependencies,
    val outDestinations: ProductStateFactory,
    internal val useCases: ProductUseCases,
    internal val resourcesRepository: ResourcesRepository,
    internal val innerDeepLinkNavigationManager: InnerDeepLinkNavigationManager,
    private val productSkuStateProcessor: ProductSkuStateProcessor,
    private val catalogOutDestinations: NavigationSource,
    getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    val analyticViewModel: ProductAnalyticViewModel
) : BaseCatalogViewModel(
    inDestinations,
    catalogOutDestinations,
    getCategoryClickDestinationUseCase
) {
    enum class AutoDestination { REVIEW, QUESTION, BEST_PRICE }

    /**
     * Set by loadProduct to the id it was asked for, and cleared by reloadProduct once a product
     * is already loaded.
     */
    var pendingProductId: String? = null
    var scrollOffset: Float? = null
    var scrollPosition: Int? = null

    /**
     * Nothing here writes to it; getProductResult falls back to it only when productResultInput
     * has no value.
     */
    private val productResultLiveData = MutableLiveData<Result2<ProductWithDetails>>()
    /**
     * Exposes the same mutable object, not a read-only view.
     */
    val productResult = productResultLiveData

    /**
     * Written by loadProduct and reloadProduct with the result of the get-product-by-id use case.
     */
    internal val productResultInput = MutableLiveData<Result2<ProductWithDetails>>()
    /**
     * Passes each result through unchanged, but on a success for a product other than the one
     * whose additional info is loaded, it starts loadDetails without live-tile attributes. For
     * example, with info for "A" loaded, a success for "B" reloads details for "B", while a second
     * success for "A" reloads nothing. Being a mapped LiveData, it runs only while it is observed.
     */
    val productResultMapped: LiveData<Result2<ProductWithDetails>> =
        productResultInput.map { result ->
            if (result is Result2.Success) {
                val productWithDetails = result.value
                if (getAdditionalInfo()?.productId != productWithDetails.product.id) {
                    val product = productWithDetails.product
                    loadDetails(product.id, product, false)
                }
            }
            return@map result
        }

    /**
     * The use case flow is built and turned into LiveData on first access, not when the view model
     * is created.
     */
    private val _shouldUseNewPhotoFormatLiveData by lazy {
        useCases.shouldUseNewPhotoFormatUseCase.executeFlow(InstanceHolder, null).asLiveData()
    }
    val shouldUseNewPhotoFormatLiveData by lazy { _shouldUseNewPhotoFormatLiveData }

    val productLiveData = MutableLiveData<Product>()

    private val additionalInfoLiveData = MutableLiveData<Result2<ProductAdditionalInfo>>()
    val additionalInfoResult = additionalInfoLiveData

    private val availabilityLiveData = MutableLiveData<Result2<ProductAvailability>>()
    val availabilityResult = availabilityLiveData

    /**
     * Nothing here emits these events; the screen reads them through autoDestination.
     */
    internal val autoDestinationEvents = MutableLiveEvent<AutoDestination>()
    val autoDestination = autoDestinationEvents

    /** A tapped badge's description, shown in a sheet (ShowBadgeDescriptionAction). */
    internal val messageEvents = MutableLiveEvent<String>()

    private val personalPriceTypeInput = MutableLiveData<Result2<PersonalPriceType>>()
    /**
     * The same object as personalPriceTypeInput, filled by loadProduct.
     */
    val personalPriceTypeLiveData: LiveData<Result2<PersonalPriceType>> by lazy { personalPriceTypeInput }

    internal val personalPriceEvents = MutableLiveEvent<Result2<Unit>>()
    val personalPriceEvent = personalPriceEvents

    private val recommendationGroupsEvents =
        MutableLiveEvent<Result2<List<RecommendationProductsGroup>>>()
    val recommendationGroups = recommendationGroupsEvents

    internal val reviewReportEvents = MutableLiveEvent<Result2<Unit>>()
    val reviewReportEvent = reviewReportEvents

    /**
     * Filled by infinityMetadataCallback, which the additional-info use case calls with the
     * endless recommendations' metadata.
     */
    private val infinityRecommendationMetadataInput =
        MutableLiveData<InfiniteRecommendationProductsMeta>()
    val infinityRecommendationMetadata = infinityRecommendationMetadataInput

    val productsPagedInput = MutableLiveData<PagingData<ProductListItem>>()
    /**
     * Holds the collection of the current endless-recommendations paging, so the next one can
     * cancel it.
     */
    private var infinityRecommendationsJob: Job? = null
    val productsPaged = productsPagedInput

    private val productIdEventInput = MutableLiveEvent<String>()
    val productIdEvent = productIdEventInput

    /**
     * Set for each additional-info result from getPersonalPriceWithStateResult, so it turns
     * Loading as soon as the info does.
     */
    internal val personalPriceInput = MutableLiveData<Result2<PersonalPriceWithState>>()

    val personalPriceLiveData: LiveData<Result2<PersonalPriceWithState>> by lazy { personalPriceInput }
    /**
     * True while either the price type or the personal price is Loading. For example, a loaded
     * price type with a loading price gives true, and two successes give false. It emits nothing
     * until the price type has a value, and each new type value subscribes anew to the price.
     */
    val personalPriceLoadingLiveData: LiveData<Boolean> by lazy {
        personalPriceTypeInput.switchMap { priceType ->
            personalPriceLiveData.map { price ->
                priceType is Result2.Loading || price is Result2.Loading
            }
        }
    }
    val productSetStateRegistry = ProductSetStateRegistry()

    private val infinityMetadataCallback:
        (InfiniteRecommendationProductsMeta) -> Unit =
        { metadata ->
            infinityRecommendationMetadataInput.value = metadata
        }

    /**
     * The next four flows feed productAttributeBlockStateLiveData; productFlow and
     * productStateFlow count only once they are non-null.
     */
    val productFlow = MutableStateFlow<ProductWithDetails?>(null)
    val productStateFlow = MutableStateFlow<ProductState?>(null)
    val attributeValues = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * combine emits only after all four inputs have a value; attributeValues starts empty, so it
     * never holds the block back. A Loading or failed availability comes in as a null stock state.
     * The lambda reads productSkuEvents, which is declared below, only when asLiveData starts
     * collecting for an observer, which is after construction.
     */
    val productAttributeBlockStateLiveData = combine(
        productFlow.filterNotNull().map { it.product },
        availabilityResult.asFlow().map { it.valueOrNull },
        productStateFlow.filterNotNull(),
        attributeValues
    ) { product, stockState, productState, selectedAttributes ->
        productSkuStateProcessor.buildProductAttributeBlockState(
            product,
            stockState,
            productState,
            selectedAttributes,
            true,
            { sku: ProductSku -> productSkuEvents.value = sku }
        )
    }.asLiveData()

    private val productSkuEvents = MutableLiveEvent<ProductSku>()
    val productSkuEvent = productSkuEvents

    /**
     * Picks the brand's destination in order. A CONTENT category whose static page the resolver
     * reports as existing opens as a guide, and a null answer counts as no page. Otherwise, a
     * category with subcategories opens them, and any other category opens its products screen
     * without extra parameters.
     */
    suspend fun createBrandNavigationCommand(model: SubCategoriesData, id: String): Any? {
        // Content categories that the resolver accepts open as a guide
        val isContentAvailable = if (model.currentCategory.displayCode == CatalogDisplayCode.CONTENT) {
            useCases.isStaticPageExistsUseCase.resolve(UriResolver.Params(id)) == true
        } else {
            false
        }
        return when {
            isContentAvailable -> {
                catalogOutDestinations.getGuideAction(id)
            }
            model.categories.isNotEmpty() -> {
                inDestinations.openSubCategory(id, model)
            }
            else -> {
                inDestinations.openProductsScreen(id, null)
            }
        }
    }

    /**
     * Maps an additional-info result to a personal price result. Loading stays Loading, and a
     * result without a value becomes a failure. With a value, the product comes from
     * info.additionalData, or from the loaded product if that is null, and its own personal price
     * is run through the use case.
     */
    private suspend fun getPersonalPriceWithStateResult(
        result: Result2<ProductAdditionalInfo>
    ): Result2<PersonalPriceWithState> {
        if (result is Result2.Loading) return Result2.loading()

        val info = result.valueOrNull
            ?: return Result2.failure(Exception("productResult is null"))

        val product = info.additionalData
            ?: getProductResult()?.product
            ?: return Result2.failure(Exception("productResult is null"))

        val priceWithState = useCases.getPersonalPriceWithStateUseCase.execute(
            GetPersonalPriceWithStateUseCase.Params(product, product.personalPrice)
        )

        return Result2.success(priceWithState)
    }

    /**
     * When the loaded info has no details, it returns a copy whose details come from
     * getProductDetails, which then falls back to the product result's details. The LiveData value
     * itself is left unchanged.
     */
    fun getAdditionalInfo() =
        additionalInfoLiveData.value?.valueOrNull?.let { info ->
            info.takeIf { it.details != null } ?: info.copy(
                details = getProductDetails()
            )
        }

    fun getAvailability() = availabilityResult.value?.valueOrNull

    /**
     * Details of the loaded additional info first, then those of the loaded product.
     */
    fun getProductDetails(): ProductDetails? =
        additionalInfoLiveData.value?.valueOrNull?.details
            ?: getProductResult()?.details

    /**
     * The loaded product (productResultInput, from loadProduct and reloadProduct), else the one
     * in productResultLiveData.
     */
    fun getProductResult() =
        productResultInput.value?.valueOrNull
            ?: productResultLiveData.value?.valueOrNull

    /**
     * Resets the analytics flags and sent-event set, so view and show events are sent again for
     * this product. Availability loads first, because the additional-info parameters need it; each
     * availability value that arrives starts its own additional-info load.
     */
    fun loadDetails(productId: String, product: Product, loadLiveTilesAttributes: Boolean) {
        analyticViewModel.isViewEventSent = false
        analyticViewModel.isShowEventSent = false
        analyticViewModel.sentEvents.clear()

        // Also passes the archive state: the fourth parameter is true only for a product that is
        // not archived.
        fun loadAdditionalInfoByAvailability(availability: ProductAvailability) {
            launchLoadData(
                additionalInfoLiveData,
                useCases.getProductAdditionalInfoUseCase.executeFlow(
                    GetProductAdditionalInfoUseCase.Params(
                        productId,
                        product,
                        loadLiveTilesAttributes,
                        !product.isArchived,
                        availability,
                        infinityMetadataCallback
                    ),
                    null
                ).map { result ->
                    val info = result.valueOrNull
                    // Some responses come back without the product. They are filled with the
                    // product passed in, so later readers of info.additionalData get a value.
                    if (info != null && info.additionalData == null) {
                        // For example, an info without a product, loaded for product P, is stored
                        // with additionalData = P, which getPersonalPriceWithStateResult then
                        // reads.
                        Result2.success(info.copy(additionalData = product))
                    } else {
                        result
                    }
                }.onEach { result ->
                    personalPriceInput.value = getPersonalPriceWithStateResult(result)
                    // The endless recommendations start over with each loaded info.
                    result.valueOrNull?.infiniteRecommendationsPaging?.let { paging ->
                        infinityRecommendationsJob?.cancel()
                        // Cancelling the previous job first means only the latest paging writes
                        // into productsPagedInput.
                        infinityRecommendationsJob = productsPagedInput.launchPagingData { ProductListMappedFlow(paging) }
                    }
                }
            )
        }

        launchLoadData(
            availabilityLiveData,
            useCases.getProductAvailabilityUseCase.executeFlow(
                GetProductAvailabilityUseCase.Params(productId),
                null
            ).map { result ->
                result.valueOrNull?.let { availability ->
                    loadAdditionalInfoByAvailability(availability)
                }
                // The result still reaches availabilityLiveData unchanged; the additional-info
                // load is a side effect of the map.
                result
            }
        )
    }

    fun getPersonalPriceType() = personalPriceTypeLiveData.value?.valueOrNull

    /**
     * Starts in order: the price type, then, if the caller already has the product, its details
     * with live-tile attributes, and then the product by id. When that product has the same id,
     * productResultMapped does not load the details a second time; without a passed product, the
     * details wait for that result.
     */
    fun loadProduct(productId: String, product: Product?) {
        viewModelScope.launch {
            pendingProductId = productId
            launchLoadData(personalPriceTypeInput, useCases.getPersonalPriceTypeUseCase.executeFlow(InstanceHolder, null))
            if (product != null) {
                loadDetails(productId, product, true)
            }
            launchLoadData(
                productResultInput,
                useCases.getProductByIdUseCase.executeFlow(
                    GetProductByIdUseCase.Params(productId),
                    null
                )
            )
        }
    }

    fun openMediaViewer(position: Int, images: List<MediaContentItem>) {
        val action = ActionProductFragmentToMediaViewerGraph(
            images.toTypedArray(),
            position
        )
        navigate(NavigationCommand.To(action))
    }

    fun openSizeTable(product: Product) {
        // The product is stored in the argument storage, and only the returned key travels in the
        // navigation action.
        val argsKey = inDestinations.appScreenArgsStorage.put(
            SizeTableFragment.Params(product = product)
        )
        val action = ProductToSizeTableAction(argsKey)
        navigate(NavigationCommand.To(action))
    }

    fun openProductScreen(product: Product) {
        val argsKey = inDestinations.appScreenArgsStorage.put(
            ProductParams(product)
        )
        // Opens another product card on top of this one, with that product's id and its stored
        // arguments.
        val action = ActionProductFragmentSelf(product.id, null, argsKey)
        navigate(NavigationCommand.To(action))
    }

    /**
     * Reloads by the id of the product already loaded, not by the argument; for example, with "A"
     * loaded, reloadProduct("B") reloads "A". Only when no product is loaded yet does it run the
     * full loadProduct for productId, with no product passed, so the details follow the product
     * result.
     */
    fun reloadProduct(productId: String) {
        val currentProduct = productResultInput.value?.valueOrNull?.product
        val currentProductId = currentProduct?.id
        if (currentProductId != null) {
            pendingProductId = null
            launchLoadData(
                productResultInput,
                useCases.getProductByIdUseCase.executeFlow(
                    GetProductByIdUseCase.Params(currentProductId),
                    null
                )
            )
        } else {
            loadProduct(productId = productId, product = null)
        }
    }

    /** Sign-in, asked of a guest before a review, a question or a best-price request. */
    fun openSignIn() = navigate(outDestinations.getSignInScreen())

    /** The best-price guarantee's terms (its document). */
    fun openBestPriceTerms() = navigate(outDestinations.getBestPriceGuaranteeScreen())

    /**
     * The header's personal price tapped: by the user's price type, the personal price document (ORIGINAL), the
     * two-prices document (TWO_PRICES) or the sheet with the price and its discounts (BLUE_BADGE).
     */
    fun showPersonalPrice(personalPrice: PersonalPrice, retailPriceFormatted: String, type: PersonalPriceType?) {
        // The personal price info of the loaded additional info takes precedence over the info
        // passed in; only the BLUE_BADGE sheet uses it.
        val info = getAdditionalInfo()?.additionalData?.personalPrice?.info ?: personalPrice.info
        when (type) {
            PersonalPriceType.ORIGINAL -> navigate(outDestinations.getPersPriceScreen())
            PersonalPriceType.TWO_PRICES -> navigate(outDestinations.getPersPriceTwoScreen())
            PersonalPriceType.BLUE_BADGE -> navigate(outDestinations.getPersonalPriceState(personalPrice.copy(info = info), retailPriceFormatted))
            // With no known price type, the tap does nothing.
            null -> Unit
        }
    }

    /**
     * A header badge tapped (the rule of ProductActionsListener.showBadge, whose header listener is still out): a link
     * badge opens its link (one the link manager can't turn into a command is ignored); a hint or popup badge shows
     * its description, if it has one.
     */
    fun onBadgeClick(badge: ProductBadge) {
        when (badge.type) {
            // A URL for which the manager creates no command leaves the tap without effect.
            ProductBadge.Type.LINK -> innerDeepLinkNavigationManager.create(badge.url)?.let { command -> navigate(command) }
            ProductBadge.Type.HINT, ProductBadge.Type.POPUP ->
                badge.description.takeIf { !it.isNullOrEmpty() }?.let { description -> messageEvents.value = description }
            else -> Unit
        }
    }

    /** Opens the seller sheet (name, address, taxpayer number) from the card's seller row. */
    fun onSellerClick(seller: ProductSeller) {
        navigate(NavigationCommand.To(ActionProductFragmentToProductSellerFragment(seller)))
    }

    /** A document of the information block opens in the app that views its file. */
    fun openDocument(document: ProductDocument) {
        // The file URL is parsed as is and left to the system to resolve to a viewing app.
        navigate(NavigationCommand.Activity(Intent(Intent.ACTION_VIEW, Uri.parse(document.fileUrl))))
    }

    /** "All properties" of the properties tab: every characteristics group with the vendor codes. */
    fun openProperties(properties: List<PropertyItem>) {
        navigate(NavigationCommand.To(ActionProductFragmentToProductPropertiesFragment(properties.toTypedArray())))
    }

    /** The brand's category result of a brand tap; a success has navigated already. */
    internal val brandNavigationEvents = MutableLiveEvent<Result2<Unit>>()

    /** A brand tapped: its category (by the brand's link) opens as a guide, subcategories or products. */
    fun onBrandClick(brand: ProductBrand) {
        // A brand without a link does nothing.
        val url = brand.url ?: return
        // The subcategory lookup for the brand's link is mapped by onBrandClickFlow, and its
        // result is posted to brandNavigationEvents.
        brandNavigationEvents.launchLoadData(
            onBrandClickFlow(useCases.getSubCategoriesUseCase.executeFlow(GetSubCategoriesUseCase.Params(url)), url)
        )
    }

    /** Loads [flow] into [liveData] in the view model's scope. */
    @JvmName("launchLoadDataInto")
    fun <T> launchLoadData(liveData: MutableLiveData<T>, flow: Flow<T>) = liveData.launchLoadData(flow)

    /** A barcode tapped in the properties tab, shown large to be scanned. */
    fun openBarcode(barcode: String) {
        navigate(NavigationCommand.To(ActionProductFragmentToProductBarcodeFragment(barcode)))
    }

    /** "All technologies" of the description tab. */
    fun openTechnologies(details: ProductDetails) {
        // The technologies list is copied into an array for the action's argument.
        navigate(NavigationCommand.To(ActionProductFragmentToProductTechnologiesFragment(details.technologies.toTypedArray())))
    }
}
