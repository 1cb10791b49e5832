/*
 * Builds the catalog's product repository and its mappers directly against a BackendServer's base
 * URL, so tests can use the repository without the app's dependency graph. Retrofit with the app's
 * Gson creates the CatalogApi. Geo, location and tag dependencies are anonymous objects that
 * return empty data or null, and remote config comes from DefaultCatalogConfigApi. The top-level
 * idleUntil and firstPage helpers drive the main looper: firstPage feeds a PagingData through an
 * AsyncPagingDataDiffer on Dispatchers.Main and returns the loaded items once at least one is
 * present.
 */
package ru.belmevo.catalog.presentation

import android.content.Context
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.catalog.mock.CatalogApi
import app.catalog.mock.DefaultCatalogConfigApi
import app.json2.JsonConverter
import app.phone.PriceFormatter
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.util.mappers.ColorParser
import app.util.mappers.PriceMapper
import backend.BackendServer
import catalog.mapper.CatalogMenuMapper
import catalog.mapper.ProductRatingDetailMapper
import catalog.mapper.RemoteConfigMapper
import catalog.mapper.ReviewAuthorMapper
import catalog.mapper.ReviewMapper
import com.google.gson.Gson
import geo.GeoStorage
import geo.mapper.LocationMapper
import norvabex.NorvabexTagsHelper
import preferences3.PreferencesHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.mappers.ProductMetaMapper
import ru.belmevo.catalog.data.mappers.ProductsDataMapper
import ru.belmevo.catalog.data.mappers.SearchAutocompleteDataMapper
import ru.belmevo.catalog.data.repository.ProductRepositoryImpl
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.appGson
import ru.belmevo.services.ScreenTestApp
import theme.provider.DefaultStyleProvider
import usecase.EmptyParams
import java.lang.reflect.Type

/** The product card's data layer as the app builds it, against the backend stand-in (no location, no personal tags). */
class ProductCardTestNetwork(context: Context, backend: BackendServer) {
    /**
     * Uses appGson rather than the plain Gson below, so responses are parsed with the app's own
     * adapters; the base URL is taken from the running BackendServer.
     */
    val api: CatalogApi = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create(appGson()))
        .build().create(CatalogApi::class.java)
    /**
     * A DefaultStyleProvider acts as the dispatcher provider: the config manager and ProductMapper
     * receive it, and prepare assigns it to view models.
     */
    val dispatchers = DefaultStyleProvider()
    /**
     * Gives an empty StoredGeoData both from execute and as the single Success value of its flow,
     * so no city or coordinates come from geo storage.
     */
    val noGeo = object : GeoStorage {
        override suspend fun execute(params: EmptyParams) = StoredGeoData()
        override fun observeGeoData() = kotlinx.coroutines.flow.flowOf(app.result.Result2.Success(StoredGeoData()))
    }
    /**
     * toApiLocation always yields null, so the repository gets no location; toLocation throws, so
     * any path that converts an API location back fails at once.
     */
    private val noLocation = object : LocationMapper {
        override fun toApiLocation(location: Location?): ApiLocation? = null
        override fun toLocation(apiLocation: ApiLocation?): Location = throw UnsupportedOperationException()
    }
    /**
     * Every caller that asks for tags gets an empty list.
     */
    private val noTags = object : NorvabexTagsHelper {
        override suspend fun getTags(): List<String> = emptyList()
    }
    /**
     * Plain Gson without the app's adapters, passed only to RemoteConfigMapper; toJson2 and
     * toJsonString produce identical output.
     */
    private val json = object : JsonConverter {
        private val plain = Gson()
        override fun toJson2(obj: Any): String = plain.toJson(obj)
        override fun toJsonString(obj: Any): String = plain.toJson(obj)
        override fun <T> fromJson(json: String, clazz: Class<T>): T = plain.fromJson(json, clazz)
        override fun <T> fromJson(json: String, type: Type): T = plain.fromJson(json, type)
    }
    val config = CatalogRemoteConfigManager(context, dispatchers, RemoteConfigMapper(json, ResourcesRepository(context)), DefaultCatalogConfigApi())
    private val menuMapper = CatalogMenuMapper()
    /**
     * This one ReviewMapper instance is shared by ProductMapper and the repository.
     */
    val reviewMapper = ReviewMapper(ReviewAuthorMapper(), ProductRatingDetailMapper())
    /**
     * The same productMapper is also passed to ProductsDataMapper and
     * SearchAutocompleteDataMapper, so every product conversion uses the same config, tags and
     * price formatting.
     */
    val productMapper = ProductMapper(context, PriceMapper, ColorParser, reviewMapper, menuMapper, noTags, config, dispatchers, PriceFormatter())
    /**
     * Preferences go through real SecurePreferencesStorage and UserIndependentPreferencesStorage
     * on the given context, so values written elsewhere on that context are visible here; SKU
     * availability is mapped through the full store, metro, contact and work-time mapper chain.
     */
    val products = ProductRepositoryImpl(
        api, productMapper, ProductsDataMapper(productMapper, ProductMetaMapper(menuMapper, ColorParser, config, noTags)),
        SearchAutocompleteDataMapper(productMapper, menuMapper), reviewMapper, noLocation, noTags,
        PreferencesHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context)),
        catalog.mapper.SkuAvailabilityMapper(app.mappers.StoreMapper(app.geo.mapping.CityMapper(),
            app.mappers.MetroStationMapper(app.geo.mapping.GeoPointMapper(), app.util.mappers.ColorParser), app.mappers.ContactMapper(),
            app.geo.mapping.GeoPointMapper(), app.mappers.WorkTimeMapper(), app.util.mappers.PhoneMapper))
    )

    /**
     * Call this before the view model starts work, so its coroutines run on this provider's
     * dispatchers; it returns the same instance so it can be chained.
     */
    fun <T : BaseViewModel> prepare(viewModel: T): T = viewModel.apply { dispatcherProvider = dispatchers }
}

/**
 * Runs the main looper until [done] holds (view models load on the main thread, the backend answers on its own), at most
 * ScreenTestApp.idleUntil's 30 s of real time (a loaded machine can take longer than 5 s).
 */
fun idleUntil(done: () -> Boolean) {
    // done is checked again after ScreenTestApp.idleUntil returns, so a wait that ends without
    // done holding fails the test here instead of continuing.
    ScreenTestApp.idleUntil(done)
    if (!done()) throw AssertionError("timed out")
}

/** The first page of [data] as a list screen shows it (through AsyncPagingDataDiffer); waits for at least one item. */
fun <T : Any> firstPage(data: PagingData<T>): List<T> {
    // Items count as the same and as unchanged only when they are equal; every ListUpdateCallback
    // method ignores its update because only the snapshot is read.
    val differ = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        },
        Dispatchers.Main, Dispatchers.Main
    )
    // submitData suspends for as long as the PagingData stream lasts, so it runs in its own scope,
    // which is cancelled once items have arrived.
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch { differ.submitData(data) }
    // An empty first page never satisfies this wait, so the call then fails with the timeout.
    idleUntil { differ.itemCount > 0 }
    scope.cancel()
    // The snapshot is taken after cancel, so it holds whatever had loaded by then; placeholders
    // are not included in items.
    return differ.snapshot().items
}
