/*
 * Drives CartDeepLinkHandler directly, without screens. isSupported decides which links it claims,
 * and createScreen turns a link plus the inApp and outApp flags into a navigation stack, which the
 * test flattens to strings. The order-history screen comes from the stubbed OutDestinations, so it
 * appears as Back in the expected lists.
 */
package ordering

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ordering.config.OrderingConfigApi
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.mapper.RemoteConfigMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.profile.data.appGson
import theme.provider.DefaultStyleProvider

/** Deep links: cart and order links open the cart graph or an order, order history under it from outside. */
@RunWith(RobolectricTestRunner::class)
class CartDeepLinkHandlerTest {

    /**
     * Each test instance starts its own local backend to serve the remote-config API; tearDown
     * closes it.
     */
    private val backend = BackendServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val handler = CartDeepLinkHandler(
        object : OutDestinations {
            override fun getOrderHistoryScreen() = NavigationCommand.Back
        },
        UrlScreenFactory(context),
        OrderingRemoteConfigManager(
            context, DefaultStyleProvider(),
            Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(appGson())).build()
                .create(OrderingConfigApi::class.java),
            RemoteConfigMapper(JsonConverterWrapperImpl(appGson()), ResourcesRepository(context))
        )
    )

    @After
    fun tearDown() = backend.close()

    /**
     * Throws ClassCastException unless the command is a Stack; deep links print as their URI, any
     * other command by toString.
     */
    private fun NavigationCommand.uris() = (this as NavigationCommand.Stack).navCommands.map {
        if (it is NavigationCommand.DeepLink) it.navDeepLinkRequest.uri.toString() else it.toString()
    }

    @Test
    fun cartAndOrderLinksOpenTheirScreens() {
        assertTrue(handler.isSupported("belmevo://cart"))
        assertTrue(handler.isSupported("belmevo://basket/checkout.do"))
        assertFalse(handler.isSupported("belmevo://catalog"))

        assertEquals(listOf("belmevo-app://cart"), handler.createScreen("belmevo://cart", inApp = true, outApp = false).uris())
        assertEquals(listOf("belmevo-app://cart"), handler.createScreen("belmevo://basket/checkout.do?snapshot=1", true, false).uris())
        // With both flags true, an order under order history opens by its own order link alone.
        assertEquals(listOf("belmevo://order/42"), handler.createScreen("belmevo://profile/order_history/42", true, true).uris())
        // From inside the app, the history link gives the history screen followed by the in-app
        // order_history link.
        assertEquals(listOf(NavigationCommand.Back.toString(), "belmevo-app://order_history"),
            handler.createScreen("belmevo://profile/order_history", inApp = true, outApp = false).uris())
        // With both flags false, the order link, here order 42, is stacked after the history
        // screen.
        assertEquals(listOf(NavigationCommand.Back.toString(), "belmevo://order/42"),
            handler.createScreen("belmevo://profile/order_history/42", inApp = false, outApp = false).uris())
    }
}
