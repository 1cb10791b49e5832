/*
 * Builds DashboardViewModel by hand from a real repository, dashboard mapper, remote config
 * manager and feature toggle. All of them read one local BackendServer through a shared Retrofit
 * client. ProductCardTestNetwork shares that server and supplies the dispatchers, the product
 * mapper and the no-geo input. The test first refreshes the header and checks its single slider
 * block. It then observes the paged sections, reloads and checks the types and order of the first
 * page.
 */
package ru.belmevo.main.presentation.dashboard

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.config.di.DashboardUseCase
import app.deeplink10.MainFeatureToggle
import app.deeplink10.ServiceEnabledChecker
import app.di.repositories.EmptyCallbacks
import app.game.presentation.GameFeatureToggle
import app.main.block.MainBlock
import app.ordering.mapper2.DeliveryTypeMapper
import app.ordering.mapper2.OrderItemMapper
import app.remoteconfig.mapper.RemoteConfigMapper
import app.renlatra.RenlatraFeatureToggle
import app.result.Result2
import app.trainings.deeplink.TrainingsFeatureToggle
import app.util.mappers.ColorParser
import app.util.mappers.PriceMapper
import app.events4.EventEmitter
import backend.BackendServer
import bday.BdayFeatureToggle
import catalog.mapper.CatalogMenuMapper
import com.google.gson.Gson
import device.id.DeviceIdProvider2
import geo.mapper.LocationMapper
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remoteconfig.RemoteConfigApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.firstPage
import ru.belmevo.catalog.presentation.idleUntil
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl
import ru.belmevo.commoncore.managers.InstallIdHelper
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.main.data.mapper.DashboardMapper
import ru.belmevo.main.data.model.MainSectionType
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.repository.DashboardRepositoryImpl
import ru.belmevo.main.domain.GetDashboardContentSectionsUseCase
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardViewModel
import tracker.TrackerFeatureToggle

/** The home feed shows the header sections and pages the content sections in from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardViewModelTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.start()
    /**
     * Shares this test's server and provides dispatchers, productMapper, noGeo and prepare, which
     * the code below uses.
     */
    private val network = ProductCardTestNetwork(context, backend)
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * One Gson-backed converter serves the remote config mappers and the dashboard mapper.
     */
    private val json = JsonConverterWrapperImpl(Gson())
    /**
     * Reports no tags, so no tag values go into the config or dashboard requests.
     */
    private val noTags = object : NorvabexTagsHelper {
        override suspend fun getTags(): List<String> = emptyList()
    }
    /**
     * Maps any location to null for requests. Mapping an API location back throws, so reaching
     * that path would fail the test.
     */
    private val noLocation = object : LocationMapper {
        override fun toApiLocation(location: Location?): ApiLocation? = null
        override fun toLocation(apiLocation: ApiLocation?): Location = throw UnsupportedOperationException()
    }
    /**
     * Fetches the remote config from the backend; the feature toggle below reads it.
     */
    private val mainConfig = MainRemoteConfigManager(
        context, network.dispatchers, RemoteConfigMapper(json, ColorParser), retrofit.create(RemoteConfigApi::class.java), noTags
    )
    /**
     * Kotlin runs property initializers and init blocks in declaration order. This one therefore
     * sets ANDROID_ID after mainConfig is built but before the app info repository and its device
     * id provider in toggle.
     */
    init {
        // the device id the app settings derive (Robolectric has no ANDROID_ID)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dashboard-test")
    }

    /**
     * Switches are fixed here: the flag provider reports no value and the bets toggle is disabled.
     * The other toggles use their own defaults.
     */
    private val toggle = MainFeatureToggle(
        AppInfoRepositoryImpl(EmptyCallbacks(), InstallIdHelper(context), DeviceIdProvider2(context), context),
        TrackerFeatureToggle(), TrainingsFeatureToggle(), BdayFeatureToggle(), mainConfig,
        object : app.profile.FlagProvider { override fun hasValue() = false },
        GameFeatureToggle(), RenlatraFeatureToggle(),
        object : betsapi.BetsFeatureToggleApi { override fun isEnabled() = false }
    )
    /**
     * The dashboard mapper gets the same toggle twice, once directly and once through
     * ServiceEnabledChecker, so both read the same flags.
     */
    private val repository = DashboardRepositoryImpl(
        retrofit.create(ApiService::class.java),
        DashboardMapper(
            network.productMapper, CatalogMenuMapper(), OrderItemMapper(PriceMapper, DeliveryTypeMapper()), json, toggle,
            RemoteConfigMapper(json, ColorParser), ServiceEnabledChecker(toggle)
        ),
        noTags, noLocation
    )

    @After
    fun stop() = backend.close()

    @Test
    fun feedShowsHeaderAndPagesTheSections() {
        val vm = network.prepare(
            DashboardViewModel(EventEmitter(), DashboardUseCase(repository), GetDashboardContentSectionsUseCase(repository, network.noGeo))
        )
        // The header loads separately from the paged sections and is awaited until it succeeds.
        vm.refreshHeader()
        idleUntil { vm.dashboardUiState.value is Result2.Success }
        // single() throws unless the header holds exactly one block, and the cast requires that
        // block to be a slider banner block.
        val header = (vm.dashboardUiState.value as Result2.Success).value.single() as MainBlock.MainSliderBannerBlock
        // Banner ids must match the backend's in order, b-1 then b-5.
        assertEquals(listOf("b-1", "b-5"), header.entities.map { it.id })

        // An observer keeps the LiveData active; its value is read below.
        vm.dashboardPagingDataUiState.observeForever {}
        // The reload comes after the observer is attached, and the value is polled until it is
        // set.
        vm.reload()
        idleUntil { vm.dashboardPagingDataUiState.value != null }
        // firstPage takes the items of the first loaded page from the paging data.
        val sections = firstPage(vm.dashboardPagingDataUiState.value!!)
        // Seven sections in the backend's order, ending with the catalog section and the infinite
        // product list.
        assertEquals(
            listOf(MainSectionType.AUTH, MainSectionType.BANNER, MainSectionType.BANNER_WIDGET, MainSectionType.BANNER_WITH_SIZE,
                MainSectionType.BANNER_WITH_BUTTON, MainSectionType.CATALOG_SECTION, MainSectionType.INFINITE_PRODUCTS),
            sections.map { it.sectionType }
        )
        // Index 1 is the BANNER section, and its title comes from the backend.
        assertEquals("Offers", sections[1].title)
    }
}
