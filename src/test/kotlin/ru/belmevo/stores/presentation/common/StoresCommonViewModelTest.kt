/*
 * Builds StoresCommonViewModel over the real stores use cases and a StoreRepositoryImpl that talks
 * to a BackendServer. It loads the stores, then closes the server so that the next favourite
 * change fails. Observers record every favoriteChangeEvents result and, on each storesState
 * emission, the chosen store's progress flag. The test checks that a failure carries the store and
 * that the list returns to its earlier state. The order matters: the server is closed after the
 * load and before onFavoriteChange.
 */
package ru.belmevo.stores.presentation.common

import android.app.Application
import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import app.di.providers4.StoreFilterHelper
import app.geo.mapping.CityMapper
import app.geo.mapping.GeoPointMapper
import app.mappers.ContactMapper
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.mappers.WorkTimeMapper
import app.error4.ErrorMapper
import app.result.Result2
import app.shop.favourite.ShopFavouriteApi
import app.shop.mapper.GeoMapperHolder
import app.shop.mapper.ShopsMapper
import app.store.model.StoreItemFavoriteState
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import backend.BackendServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import price.rules.ItemCollector
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.profile.data.appGson
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stores.data.repository.StoreRepositoryImpl
import ru.belmevo.stores.domain.usecase.ChangeStoreFavoriteUseCase
import ru.belmevo.stores.domain.usecase.GetFavoriteStoresUseCase
import ru.belmevo.stores.domain.usecase.GetStoresUseCase

/** UseCaseUnary.executeFlow + BaseViewModel.launchLoadData: a failing use case ends in a failure carrying the payload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresCommonViewModelTest {

    private val backend = BackendServer.start()
    /**
     * Phone and city "1" give the user the stores 101 and 102 used below.
     */
    private val session = backend.newSession(false).apply { state["phone"] = "77011234567"; state["cityId"] = "1" }
    /**
     * Sends the session's token as the Authorization value on every request.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", session.accessToken).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(appGson()))
        .build()
    /**
     * One GeoPointMapper is shared by the mappers below.
     */
    private val geoPointMapper = GeoPointMapper()
    private val storeMapper = StoreMapper(
        CityMapper(), MetroStationMapper(geoPointMapper, ColorParser), ContactMapper(), geoPointMapper,
        WorkTimeMapper(), PhoneMapper
    )
    private val stores = StoreRepositoryImpl(
        retrofit.create(ShopFavouriteApi::class.java), ShopsMapper(storeMapper, GeoMapperHolder(geoPointMapper)), storeMapper
    )
    /**
     * Analytics are dropped, since this test does not check them.
     */
    private val tracker = object : ViewActionBatch {
        override fun dispatch(vararg itemCollector: ItemCollector) = Unit
    }
    private val signedIn = object : AppInfoProvider {
        override fun getAppId() = "test"
        override fun getCityId() = "test"
        override fun getUserId() = "device"
        override fun getBuildTime() = 0L
        override fun getEutc() = "test"
        override fun isSignedIn() = true
    }

    /** ScreenTestApp.idleUntil (at most 30 s of real time: a loaded machine can take longer than 5 s), failing if [done] never holds. */
    private fun idleUntil(done: () -> Boolean) {
        ScreenTestApp.idleUntil(done)
        // ScreenTestApp.idleUntil can return while done is still false, so the condition is
        // checked again and the test fails instead of going on.
        if (!done()) throw AssertionError("timed out")
    }

    @Test
    fun aFailedFavoriteChangeGivesAFailureCarryingTheStoreAndPutsItBack() {
        // This is a static value, set before the view model is built.
        ErrorMapper.DEFAULT_ERROR_MESSAGE = "Something went wrong" // as the application sets it at start-up
        val vm = StoresCommonViewModel(
            GetStoresUseCase(tracker, stores, signedIn), GetFavoriteStoresUseCase(tracker, stores),
            ChangeStoreFavoriteUseCase(tracker, stores), ResourcesRepository(RuntimeEnvironment.getApplication()),
            storeMapper, StoreFilterHelper()
        )
        vm.loadStores()
        idleUntil { vm.storesState.value is Result2.Success }
        // Store 102 is not a favourite on a fresh session, so the change tries to add it.
        val store = vm.storesState.value!!.valueOrNull()!!.data.list.first { it.shop.shopNumber == "102" }

        val events = mutableListOf<Result2<StoreItemFavoriteState>>()
        // Registered before the change, so the loading event is recorded as well.
        vm.favoriteChangeEvents.observeForever { events += it }
        val progressSeen = mutableListOf<Boolean>()
        // observeForever delivers the current value right away, which records the first false. The
        // change then emits true while in progress and false after the failure, giving [false,
        // true, false].
        vm.storesState.observeForever { r -> r.valueOrNull()?.data?.list?.first { it.shop == store.shop }?.let { progressSeen += it.progress } }
        // With the server closed, the favourite request fails.
        backend.close()
        vm.onFavoriteChange(store)
        idleUntil { events.lastOrNull() is Result2.Failure }

        // The first event is loading, carrying the store with progress set.
        assertEquals(Result2.loading(store.copy(progress = true)), events.first())
        // The failure's payload is the same store with progress cleared.
        assertEquals(store.copy(progress = false), (events.last() as Result2.Failure).payload)
        assertEquals(listOf(false, true, false), progressSeen)
        // The list keeps the store as not a favourite, as it was before the failed change.
        assertEquals(false, vm.storesState.value!!.valueOrNull()!!.data.list.first { it.shop == store.shop }.isFavorite)
    }
}
