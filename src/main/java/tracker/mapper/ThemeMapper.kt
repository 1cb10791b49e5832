/*
 * Builds a Level2 from an API challenge level. Text fields go through toStringOrEmpty. The title
 * background is handed to the injected ColorParser, which receives null when the level or that
 * field is absent.
 */
package tracker.mapper

import app.api.model2.ApiChallengeLevel
import app.glue.toStringOrEmpty
import app.statistic.model.Level2
import app.util.mappers.ColorParser

class ThemeMapper(private val colorMapper: ColorParser) {

    fun mapLevel(level: ApiChallengeLevel?): Level2 {
        return Level2(
            id = level?.id.toStringOrEmpty(),
            animation = level?.animation.toStringOrEmpty(),
            title = level?.title.toStringOrEmpty(),
            description = level?.description.toStringOrEmpty(),
            image = level?.image.toStringOrEmpty(),
            titleBackground = colorMapper.parseColor(level?.titleBackground)
        )
    }

}
