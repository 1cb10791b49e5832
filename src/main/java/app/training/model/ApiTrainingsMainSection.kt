/*
 * Holds one titled section from JSON. Its entities are kept as a raw Gson JsonElement rather than
 * a typed list, next to an entityType value.
 */
package app.training.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ru.belmevo.trainings.data.remote.model.ApiTrainingsMainSectionEntityType

/**
 * This is a plain class rather than a data class, so it has no generated equals or copy. Its url
 * defaults to a fixed catalog path.
 */
class ApiTrainingsMainSection(
	@SerializedName("id")
	val id: String?,
	@SerializedName("title")
	val title: String?,
	@SerializedName("entityType")
	val entityType: ApiTrainingsMainSectionEntityType?,
	@SerializedName("entities")
	val entities: JsonElement?,
	@SerializedName("url")
	val url: String? = "/catalog/trenazhery_i_fitnes_/silovye_trenirovki/giri/"
)
