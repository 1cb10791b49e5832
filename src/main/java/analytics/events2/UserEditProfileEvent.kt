/*
 * Reports which profile fields a user edited, and every constructor value is optional.
 * handleResult emits one PgUserField for each non-null scalar in the fixed order gender, birthday,
 * height, weight. One field per tag group follows, and all of them are wrapped in a single
 * PgUserEditProfileEvent.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.UserEditProfileEvent as PgUserEditProfileEvent
import app.pg.model.PgUserField
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import java.time.LocalDate
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

data class UserEditProfileEvent(
    val gender: Gender? = null,
    val birthday: LocalDate? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val tagList: List<TrainingsTagsGroup>? = null
) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {

    override val screenName: String
        get() = "sm-videotrening"
    override val pageType: String
        get() = "0.3.0"
    override val deepLink: String = "user_edit_profile"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // Each absent scalar yields a null entry, and the final filterNotNull removes it. A null
        // tagList adds nothing, so an event built with no arguments carries an empty field list.
        addItems(
            PgUserEditProfileEvent(
                fields = (
                    listOf(
                        gender?.let {
                            // Gender is reported by its code.
                            PgUserField(
                                code = "gender",
                                name = "Пол",
                                status = true,
                                values = listOf(gender.code)
                            )
                        },
                        birthday?.let {
                            // The birthday is flagged as changed, but the date itself is not
                            // included; values stays null.
                            PgUserField(
                                code = "birthday",
                                name = "Дата рождения",
                                status = true,
                                values = null
                            )
                        },
                        height?.let {
                            // Height and weight become single decimal strings, for example 175
                            // becomes "175".
                            PgUserField(
                                code = "height",
                                name = "Рост, см",
                                status = true,
                                values = listOf(height.toString())
                            )
                        },
                        weight?.let {
                            PgUserField(
                                code = "weight",
                                name = "Вес, кг",
                                status = true,
                                values = listOf(weight.toString())
                            )
                        }
                    ) +
                        (
                            tagList?.map { group ->
                                val values = group.tags?.filter { it.isSelectedByUser == true }?.map { it.name }
                                // Every tag group yields a field, and status is true only when at
                                // least one tag is selected. values holds the selected tag names:
                                // it is null when the group's tags are null, and an empty list
                                // when none is selected.
                                PgUserField(
                                    code = group.type.code,
                                    name = group.name,
                                    status = !(values.isNullOrEmpty()),
                                    values = values
                                )
                            } ?: emptyList()
                            )
                    ).filterNotNull()
            )
        )
    }
}
