package ru.belmevo.commoncore.managers

import app.settings.DeepLinkConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkNormalizerTest {

    private val normalizer = DeepLinkNormalizer(DeepLinkConfig())

    @Test
    fun webShopLinksBecomeAppSchemeLinks() {
        // the regional prefix is dropped and the query kept
        assertEquals(
            "belmevo://catalog/shoes?sort=price",
            normalizer.normalize("https://shop.example/ru/catalog/shoes/?sort=price")
        )
        // the mobile subdomain is the shop itself; escaped ampersands are restored
        assertEquals(
            "belmevo://product/42?a=1&b=2",
            normalizer.normalize("https://m.shop-kz.example/ru-kz/product/42?a=1&amp;b=2")
        )
        // only the leading prefix goes: "/ru" inside the path stays
        assertEquals("belmevo://catalog/running", normalizer.normalize("https://shop.example/ru/catalog/running"))
        // a bare scheme is left as it is
        assertEquals("belmevo://", normalizer.normalize("belmevo://"))
    }
}
