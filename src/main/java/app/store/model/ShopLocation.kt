/*
 * Named map point of a shop; the id argument is not stored.
 */
package app.store.model

import ru.belmevo.geo.api.data.models.GeoPoint

class ShopLocation(
	id: String,
	val name: String,
	val geoPoint: GeoPoint,
)
