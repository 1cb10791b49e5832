package ru.belmevo.stores.data

import android.app.Application
import app.geo.mapping.CityMapper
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

/** J50 and J51: the stores of my city, store details, and favourite stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresRepositoryTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", session.accessToken).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(appGson()))
        .build()
    private val geoPointMapper = GeoPointMapper()
    private val storeMapper = StoreMapper(
        CityMapper(), MetroStationMapper(geoPointMapper, ColorParser), ContactMapper(), geoPointMapper,
        WorkTimeMapper(), PhoneMapper
    )
    private val stores = StoreRepositoryImpl(
        retrofit.create(ShopFavouriteApi::class.java), ShopsMapper(storeMapper, GeoMapperHolder(geoPointMapper)), storeMapper
    )
    private val details = StoreDetailRepositoryImpl(retrofit.create(ShopApi::class.java), storeMapper)

    @After
    fun tearDown() = backend.close()

    @Test
    fun storesOfMyCityWithDetailsAndFavourites() = runBlocking {
        val shops = stores.getShops()
        assertEquals("Almaty", shops.city.name)
        assertEquals(listOf("101", "102"), shops.list.map { it.shop.shopNumber })
        assertTrue(shops.list.none { it.isFavorite })

        val detail = details.fetchContent("102")
        assertEquals("Belmevo Dostyk", detail.name)
        assertEquals(7, detail.weekSchedule.size)
        assertEquals("10:00", detail.weekSchedule.first().workTime?.workStartTime)

        stores.addFavoriteStore("102")
        assertEquals(listOf("102"), stores.getFavoriteStoreIds())
        assertEquals(listOf("102"), stores.getFavoriteStores().map { it.shop.shopNumber })
        stores.removeFavoriteStore("102")
        assertTrue(stores.getFavoriteStoreIds().isEmpty())
    }

    @Test
    fun storesByNumbersAndAnUnknownStore() = runBlocking {
        assertEquals(listOf("201"), stores.getShopsByIds(listOf("201", "999")).list.map { it.shop.shopNumber })
        assertThrows(HttpException::class.java) { runBlocking { details.fetchContent("999") } }
        Unit
    }
}
