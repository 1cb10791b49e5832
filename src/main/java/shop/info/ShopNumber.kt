/*
 * Gson-mapped wrapper holding one nullable shop number string.
 */
package shop.info

import com.google.gson.annotations.SerializedName

class ShopNumber(@SerializedName("shopNumber") val shopNumber: String?)
