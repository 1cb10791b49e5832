/*
 * Converts a nullable ApiPrize into a Prize. It sizes the list image from dimension resources and
 * parses the background and text colors through ColorParser. The id, title and image go through
 * UrlHelper conversions, and the detailed image falls back to an empty value via orEmpty.
 */
package bday.mapper

import api.model3.ApiPrize
import app.glue.UrlHelper
import kz.belmevo.android.app.R
import app.util.mappers.ColorParser
import app.util.mappers.ImageUrlResolver
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class PrizeMapper constructor(
    val colorMapper: ColorParser,
    val resourcesRepository: ResourcesRepository,
    val imageUrlMapper: ImageUrlResolver,
) {
    fun toPrize(apiPrize: ApiPrize?): Prize {
        // Both sizes are read again on every call and handed to resolveUrl together with the API
        // list image.
        val width = resourcesRepository.getDimensionPixelSize(R.dimen.prize_list_image_width)
        val height = resourcesRepository.getDimensionPixelSize(R.dimen.prize_list_image_height)
        // A null apiPrize still produces a Prize, and the missing colors reach parseColor as null.
        return Prize.from(
            id = UrlHelper.toSafeLong(apiPrize?.id),
            title = UrlHelper.toSafeString(apiPrize?.title),
            image = UrlHelper.toSafeString(
                imageUrlMapper.resolveUrl(
                    width,
                    height,
                    apiPrize?.listImage
                )
            ),
            detailedImage = apiPrize?.detailedImage.orEmpty(),
            animation = apiPrize?.animation,
            description = apiPrize?.description,
            backgroundColor = colorMapper.parseColor(apiPrize?.backgroundColor),
            textColor = colorMapper.parseColor(apiPrize?.textColor),
            logo = apiPrize?.logo,
            moreInfoUrl = apiPrize?.moreInfoUrl,
        )
    }
}
