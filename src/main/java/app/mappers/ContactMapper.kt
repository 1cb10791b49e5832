/*
 * Maps an API shop format to the app's ShopFormat; a null format or null fields become empty
 * strings.
 */
package app.mappers

import app.bribelia.api.ApiShopFormat
import app.models.ShopFormat

class ContactMapper {
    fun toContacts(apiShopFormat: ApiShopFormat?): ShopFormat =
        ShopFormat(
            apiShopFormat?.id.orEmpty(),
            apiShopFormat?.onlineShopName.orEmpty(),
            apiShopFormat?.image.orEmpty()
        )
}
