/*
 * Holds one fixed main-screen section of AUTH type with the identifier "auth", built by passing
 * only an id and an entity type.
 */
package app.mockdata

import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType

object AuthSection {

    val authSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "auth"
            ),
            entityType = ApiMainSectionEntityType.AUTH
    )
}
