package catalog

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The catalog's incoming links (shared products, categories, guides, wishlist...) and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class CatalogDeepLinkHandlerTest {

    private val handler = CatalogDeepLinkHandler(ApplicationProvider.getApplicationContext())

    /**
     * The cast fails the test if createScreen answers with a Stack or any other command instead of
     * a single DeepLink.
     */
    private fun open(url: String): String =
        (handler.createScreen(url, isGuest = true, isLoginScreenAvailable = true) as NavigationCommand.DeepLink)
            .navDeepLinkRequest.uri.toString()

    @Test
    fun catalogLinksOpenTheirScreens() {
        assertEquals("belmevo-app://product?productId=1001", open("belmevo://product/1001"))
        assertEquals("belmevo-app://product?productId=1001&skuId=1001-42", open("belmevo://product/1001?skuId=1001-42"))
        assertEquals("belmevo-app://catalog", open("belmevo://catalog"))
        // The whole category path after catalog/ goes into one categoryUri parameter, with its
        // slashes percent-encoded as %2F.
        assertEquals("belmevo-app://catalog/router?categoryUri=catalog%2Fmen%2Fjackets", open("belmevo://catalog/men/jackets"))
        assertEquals("belmevo-app://catalog/brands?fromDashboard=false", open("belmevo://brands"))
        assertEquals("belmevo-app://catalog/guide?guideId=g7", open("belmevo://guide/g7"))
        // Profile links for the wishlist and views history open catalog screens.
        assertEquals("belmevo-app://catalog/favorites", open("belmevo://profile/wishlist"))
        assertEquals("belmevo-app://catalog/recent", open("belmevo://profile/views_history"))
    }

    @Test
    fun otherLinksAreLeftToTheirHandlers() {
        assertTrue(handler.isSupported("belmevo://product/1001?skuId=1"))
        assertTrue(handler.isSupported("belmevo://guides"))
        // productset is refused even though it starts like product, and profile/bonuses is refused
        // even though profile/wishlist opens a screen.
        assertFalse(handler.isSupported("belmevo://productset/1"))
        assertFalse(handler.isSupported("belmevo://profile/bonuses"))
        assertFalse(handler.isSupported("belmevo://cart"))
    }
}
