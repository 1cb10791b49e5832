package ru.belmevo.catalog.data.remote.params

import com.google.gson.annotations.SerializedName as b_2

enum class ProductsResponseFormat {
	/**
	 * Each annotation string matches its constant name; keep them in step when renaming.
	 */
	@b_2("FULL")
	FULL,
	@b_2("LIGHT")
	LIGHT
}
