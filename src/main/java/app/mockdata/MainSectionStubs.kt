/*
 * Supplies one fixed stories-type main section, built in memory from a Gson JsonArray holding a
 * single hand-made entity object. Its total argument of 1 matches that one entity.
 */
package app.mockdata

import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType

object MainSectionStubs {

    val storiesSection = ApiMainSection(
        id = ApiMainSectionIdentifier("stories", null),
        null,
        entityType = ApiMainSectionEntityType.STORIES,
        entities = JsonArray().apply {
            add(
                JsonObject().apply {
                    // Feed, channel and playlist identifiers are all stored as JSON strings.
                    add("feedId", JsonPrimitive("default"))
                    add("channelId", JsonPrimitive("yk2KX0W"))
                    add("playlistId", JsonPrimitive("5xB8pg"))
                }
            )
        },
        1
    )
}
