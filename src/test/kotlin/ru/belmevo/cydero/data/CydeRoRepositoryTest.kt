/*
 * Runs CydeRoRepositoryImpl against an in-process backend through a real Retrofit client, built
 * with the app's Gson date adapters and mappers. CydeRoCheckUseCase must return the backend's card
 * amounts, minimum amount and designs. SendCydeRoUseCase must return an invoice number. Amounts
 * below the minimum, or an empty receiver email, come back as Retrofit's HttpException. A server
 * is started for each test instance and closed after each test.
 */
package ru.belmevo.cydero.data

import android.app.Application
import app.cydero.usecase.CydeRoCheckUseCase
import app.cydero.usecase.SendCydeRoUseCase
import app.dalrotro.DalroTro
import app.geo.mapping.CityMapper
import app.media.metadata.InstanceHolder
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import app.json3.LocalDateAdapter
import app.json3.LocalDateTimeAdapter
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import mappers.Mappers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.cydero.data.repository.CydeRoRepositoryImpl

/** An electronic gift card's designs and amounts come from the backend, and an invoice is made for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CydeRoRepositoryTest {

    /**
     * A new server per test instance; tearDown closes it.
     */
    private val backend = BackendServer.start()
    // the app's adapters for the wire's date-times
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .create()
    /**
     * The repository calls the backend through the DalroTro interface that Retrofit builds.
     * PriceMapper is passed both inside Mappers and on its own.
     */
    private val repository = CydeRoRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(DalroTro::class.java),
        Mappers(PriceMapper, PhoneMapper, CityMapper()),
        PriceMapper,
    )

    @After
    fun tearDown() = backend.close()

    /**
     * Only the amount and the receiver email vary between cases. Every other field holds a fixed
     * value.
     */
    private fun params(value: Int, email: String = "friend@mail.example") = SendCydeRoUseCase.Params(
        summ = Price(value, "KZT"),
        senderEmail = "me@mail.example",
        receiverEmail = email,
        receiverPhone = Phone(7, "701 000 00 00", "KZ"),
        delayedSendDateTime = null,
        delayedSendCity = null,
        greeting = "Hi",
        text = " ",
        signature = null,
        imageType = 2,
    )

    @Test
    fun cardIsDesignedFromTheInfoAndBought() = runBlocking {
        // InstanceHolder is the use case's only input.
        val info = CydeRoCheckUseCase(repository).execute(InstanceHolder)
        assertEquals(listOf(500000, 1000000, 2000000, 5000000), info.egcValues.egcValueList.map { it.value })
        assertEquals(Price(100000, "KZT"), info.egcValues.minEgcValue)
        assertEquals(listOf(1, 2, 3), info.egcImages.map { it.imageType })

        // 2000000 is one of the amounts the backend listed above.
        val invoice = SendCydeRoUseCase(repository).execute(params(2000000))
        assertEquals("EGC-000001", invoice.invoiceNumber)
    }

    @Test
    fun invoiceIsRefusedOutsideTheLimitsOrWithoutAReceiver() {
        val send = SendCydeRoUseCase(repository)
        // 50000 is below the minimum of 100000. The backend's error response is thrown by the
        // suspend call as HttpException. runBlocking sits inside the lambda because assertThrows
        // takes a non-suspending block.
        assertThrows(HttpException::class.java) { runBlocking { send.execute(params(50000)) } }
        // 1000000 is a listed amount, so only the empty receiver email causes this refusal.
        assertThrows(HttpException::class.java) { runBlocking { send.execute(params(1000000, email = "")) } }
    }
}
