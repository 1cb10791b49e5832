/*
 * Product response formats, which Gson serializes by their uppercase constant names.
 */
package ru.belmevo.catalog.data.remote.params

import com.google.gson.annotations.SerializedName

enum class ProductsResponseFormat {
	@SerializedName("FULL")
	FULL,
	@SerializedName("LIGHT")
	LIGHT
}
