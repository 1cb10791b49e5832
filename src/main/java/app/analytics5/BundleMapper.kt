/*
 * Turns a list of tracking parameter objects into an Android Bundle. Only ScreenTrackingParams
 * entries are kept, and the inherited merger combines them into one map. Each entry is then
 * written with a put call that matches its runtime type, and lists of maps are handled
 * recursively.
 */
package app.analytics5

import android.os.Bundle
import app.analytics.screen.ScreenTrackingParams
import app.json2.JsonConverter
import price.mapping.JsonMapMerger
import java.math.BigDecimal

class BundleMapper(jsonConverterWrapper: JsonConverter) : JsonMapMerger(jsonConverterWrapper) {
	fun toBundle(params: ArrayList<*>): Bundle {
		val bundle = Bundle()

		for (entry in mergeJsonMaps(params.filterIsInstance<ScreenTrackingParams>()).entries) {
			putValue(bundle, entry.key, entry.value)
		}

		return bundle
	}

	private companion object {
		/**
		 * Values of any type not listed, including null, are dropped silently. Strings are cut to
		 * 100 characters, and a BigDecimal loses its fraction when stored as a long.
		 */
		private fun putValue(bundle: Bundle, key: String?, value: Any?) {
			when (value) {
				is Int -> bundle.putInt(key, value)
				is Long -> bundle.putLong(key, value)
				is BigDecimal -> bundle.putLong(key, value.toLong())
				is Float -> bundle.putFloat(key, value)
				// Whole-number doubles are stored as longs
				is Double -> if ((value % 1.0).equals(0.0)) bundle.putLong(key, value.toLong()) else bundle.putDouble(
					key, value
				)

				is String -> bundle.putString(key, value.take(100))
				is Boolean -> bundle.putBoolean(key, value)

				is List<*> -> {
					// List elements that are not maps are skipped. Each map becomes a nested
					// Bundle and its keys are cast to String.
					val list = value.filterIsInstance<Map<*, *>>().map { map ->
						Bundle().apply {
							map.forEach { (subKey, subValue) ->
								putValue(this, subKey as String?, subValue)
							}
						}
					}
					// The array is always stored under "items", whatever the list's own key is, so
					// a later list in the same map replaces an earlier one.
					bundle.putParcelableArray("items", list.toTypedArray())
				}
			}
		}
	}
}
