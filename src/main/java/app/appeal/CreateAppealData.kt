/*
 * Pairs an appeal type with a profile that may be absent.
 */
package app.appeal

import app.profile.model.AppealType
import ru.belmevo.profile.data.model.Profile

data class CreateAppealData(
    val appealType: AppealType,
    val profile: Profile?
)
