/*
 * Runs the stores use cases against an in-process BackendServer through a real Retrofit and OkHttp
 * stack, so requests, JSON parsing and mapping all run as in the app. Two repositories are built
 * over ShopFavouriteApi and ShopApi with one shared StoreMapper, and every use case under test
 * reads from them. Analytics go to a list-backed ViewActionBatch, so a test can inspect the last
 * item dispatched. The first test relies on the order of its calls: it adds a favourite, reads
 * details and the list with that favourite in place, then removes it.
 */
package ru.belmevo.stores.data

import android.app.Application
import app.analytics6.ViewActionBatch
import app.di.providers4.StoreFilterHelper
import store.filter.StoreFilter
import app.auth.AppInfoProvider
import app.geo.mapping.CityMapper
import app.media.metadata.InstanceHolder
import app.store.analytics.FavoriteStoreItems
import price.rules.ItemCollector
import ru.belmevo.stores.domain.usecase.ChangeStoreFavoriteUseCase
import ru.belmevo.stores.domain.usecase.GetFavoriteStoresUseCase
import ru.belmevo.stores.domain.usecase.GetStoreWithFavoriteUseCase
import ru.belmevo.stores.domain.usecase.GetStoresByIdsUseCase
import ru.belmevo.stores.domain.usecase.GetStoresUseCase
import app.geo.mapping.GeoPointMapper
import app.mappers.ContactMapper
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.mappers.WorkTimeMapper
import app.shop.favourite.ShopFavouriteApi
import app.shop.mapper.GeoMapperHolder
import app.shop.mapper.ShopsMapper
import app.stores.api.ShopApi
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.profile.data.appGson
import ru.belmevo.stores.data.repository.StoreRepositoryImpl
import ru.belmevo.subfeaturebasestores.data.repository.StoreDetailRepositoryImpl

/** The stores of my city, store details, and favourite stores, through the stores use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresRepositoryTest {

    /**
     * JUnit 4 creates a new instance of the class for each test method, so each test gets its own
     * server and session, and tearDown closes that server.
     */
    private val backend = BackendServer.start()
    /**
     * The session state holds a phone number and city id "1". The later checks for Almaty and
     * stores 101 and 102 rely on what the backend serves for this state.
     */
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }
    /**
     * The interceptor reads session.accessToken on each request and sends it as the raw
     * Authorization value with no scheme prefix. Responses are parsed with the Gson from
     * appGson().
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", session.accessToken).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(appGson()))
        .build()
    /**
     * A single GeoPointMapper is shared by StoreMapper, MetroStationMapper and GeoMapperHolder.
     */
    private val geoPointMapper = GeoPointMapper()
    private val storeMapper = StoreMapper(
        CityMapper(), MetroStationMapper(geoPointMapper, ColorParser), ContactMapper(), geoPointMapper,
        WorkTimeMapper(), PhoneMapper
    )
    /**
     * Every use case in these tests except the detail read goes through this repository.
     */
    private val stores = StoreRepositoryImpl(
        retrofit.create(ShopFavouriteApi::class.java), ShopsMapper(storeMapper, GeoMapperHolder(geoPointMapper)), storeMapper
    )
    /**
     * The second test calls fetchContent directly, without a use case.
     */
    private val details = StoreDetailRepositoryImpl(retrofit.create(ShopApi::class.java), storeMapper)

    @After
    fun tearDown() = backend.close()

    /**
     * Keeps every dispatched item in order. The += on the vararg array appends each element, so a
     * batch of two items adds two entries.
     */
    private val events = mutableListOf<ItemCollector>()
    private val tracker = object : ViewActionBatch {
        override fun dispatch(vararg itemCollector: ItemCollector) {
            events += itemCollector
        }
    }
    /**
     * Reports a signed-in user to the use cases that take an AppInfoProvider.
     */
    private val signedIn = object : AppInfoProvider {
        override fun getAppId() = "test"
        override fun getCityId() = "test"
        override fun getUserId() = "device"
        override fun getBuildTime() = 0L
        override fun getEutc() = "test"
        override fun isSignedIn() = true
    }

    @Test
    fun storesOfMyCityWithDetailsAndFavourites() = runBlocking {
        val shops = GetStoresUseCase(tracker, stores, signedIn).execute(InstanceHolder)
        assertEquals("Almaty", shops.data.city.name)
        assertEquals(listOf("101", "102"), shops.data.list.map { it.shop.shopNumber })
        // A fresh session starts with no favourites.
        assertTrue(shops.data.list.none { it.isFavorite })

        val store = shops.data.list.first { it.shop.shopNumber == "102" }
        // Toggling store 102, which is not a favourite, returns it with isFavorite true. The
        // toggle also dispatches a FavoriteStoreItems holding ["102"].
        val added = ChangeStoreFavoriteUseCase(tracker, stores).execute(ChangeStoreFavoriteUseCase.Params(store))
        assertTrue(added.isFavorite)
        assertEquals(listOf("102"), (events.last() as FavoriteStoreItems).storeIds)

        // The detail result combines the ShopApi detail with the favourite state that the backend
        // now holds.
        val detail = GetStoreWithFavoriteUseCase(tracker, stores, details, signedIn)
            .execute(GetStoreWithFavoriteUseCase.Params("102"))
        assertTrue(detail.isFavorite)
        assertEquals("Belmevo Dostyk", detail.store.name)
        assertEquals("10:00", detail.store.weekSchedule.first().workTime?.workStartTime)
        // A fresh list load shows 102 as a favourite, so the change was stored on the backend and
        // not only in the returned item.
        assertEquals(listOf("102"), GetStoresUseCase(tracker, stores, signedIn).execute(InstanceHolder)
            .data.list.filter { it.isFavorite }.map { it.shop.shopNumber })

        // Passing `added`, whose isFavorite is true, toggles the favourite off again, which leaves
        // the favourites list empty.
        ChangeStoreFavoriteUseCase(tracker, stores).execute(ChangeStoreFavoriteUseCase.Params(added))
        assertTrue(GetFavoriteStoresUseCase(tracker, stores).execute(InstanceHolder).isEmpty())
    }

    @Test
    fun storesByNumbersAndAnUnknownStore() = runBlocking {
        // Of the requested numbers ["201", "999"], the unknown 999 is dropped instead of failing
        // the call, so only 201 comes back.
        assertEquals(listOf("201"), GetStoresByIdsUseCase(stores).execute(GetStoresByIdsUseCase.Params(listOf("201", "999")))
            .map { it.shopNumber })
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking inside
        // it.
        assertThrows(HttpException::class.java) { runBlocking { details.fetchContent("999") } }
        // The block would otherwise return the exception from assertThrows, making the test method
        // non-void, and JUnit 4 rejects test methods that are not void.
        Unit
    }

    @Test
    fun theStoreFilterKeepsTheChosenFormatsAndConvenienceStores() = runBlocking {
        val shops = GetStoresUseCase(tracker, stores, signedIn).execute(InstanceHolder).data.list
        val helper = StoreFilterHelper()
        // DEFAULT keeps both stores. Format set {"f1"} keeps only 101, and the convenience flag
        // alone keeps only 102.
        assertEquals(listOf("101", "102"), helper.applyFilter(StoreFilter.DEFAULT, shops).map { it.shop.shopNumber })
        assertEquals(listOf("101"), helper.applyFilter(StoreFilter(hashSetOf("f1"), false), shops).map { it.shop.shopNumber })
        assertEquals(listOf("102"), helper.applyFilter(StoreFilter(hashSetOf(), true), shops).map { it.shop.shopNumber })
        // Both conditions together match nothing, so a store must pass both: 101 has format f1 but
        // is not a convenience store, and 102 is the reverse.
        assertTrue(helper.applyFilter(StoreFilter(hashSetOf("f1"), true), shops).isEmpty())
    }
}
