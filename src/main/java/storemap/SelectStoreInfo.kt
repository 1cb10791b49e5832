/*
 * Selection change record with the previous and current store ids.
 */
package storemap

import app.models.ShopBase2 as ShopBase

data class SelectStoreInfo(val prevSelectedStoreId: String?, val selectedStoreId: String?, val selectedStore: ShopBase?)
