/*
 * Maps API prizes and user prizes into domain models. The list image URL is resolved at a size
 * read from Android dimension resources, and both colors are parsed through ColorParser.
 * toUserPrize reuses toPrize for its nested prize and converts its type through a fixed two-way
 * map of prize types. The mapper keeps no state beyond its injected helpers and that map.
 */
package game.mapper

import app.util.mappers.ColorParser
import app.util.mappers.ImageUrlResolver
import extensions.orEmpty
import extensions.orZero
import kz.belmevo.android.app.R
import bimap.BiMap as AvailabilityMap
import bimap.biMapOf as availabilityMapOf
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.data.model.UserPrizeType
import ru.belmevo.game.data.remote.model.ApiUserPrizeType
import app.api.model4.ApiPrize
import app.api.model4.ApiUserPrize

class PrizeMapper(
    private val colorMapper: ColorParser,
    private val resourcesRepository: ResourcesRepository,
    private val imageUrlMapper: ImageUrlResolver
) {

    /**
     * resolveUrl gets the pixel sizes of the game_prize_list_image width and height dimensions,
     * and its result goes through orEmpty; the detailed image URL is passed on without resolving.
     */
    fun toPrize(apiPrize: ApiPrize?): Prize =
        Prize(
            id = apiPrize?.id.orZero(),
            title = apiPrize?.title.orEmpty(),
            listImage = imageUrlMapper.resolveUrl(
                width = resourcesRepository.getDimensionPixelSize(R.dimen.game_prize_list_image_width),
                height = resourcesRepository.getDimensionPixelSize(R.dimen.game_prize_list_image_height),
                url = apiPrize?.listImage
            ).orEmpty(),
            detailedImage = apiPrize?.detailedImage.orEmpty(),
            animation = apiPrize?.animation,
            description = apiPrize?.description,
            backgroundColor = colorMapper.parseColor(apiPrize?.backgroundColor),
            textColor = colorMapper.parseColor(apiPrize?.textColor),
            logo = apiPrize?.logo,
            moreInfoUrl = apiPrize?.moreInfoUrl
        )

    /**
     * The nested prize is always built through toPrize, so a missing API prize still gives a Prize
     * object rather than null.
     */
    fun toUserPrize(apiUserPrize: ApiUserPrize?): UserPrize =
        UserPrize(
            id = apiUserPrize?.id.orZero(),
            prize = toPrize(apiUserPrize?.prize),
            startDate = apiUserPrize?.startDate,
            endDate = apiUserPrize?.endDate,
            prizeDeeplink = apiUserPrize?.prizeDeeplink,
            code = apiUserPrize?.code,
            type = prizeTypeMap.get(apiUserPrize?.type),
            value = apiUserPrize?.value,
            description = apiUserPrize?.description
        )

    /**
     * Pairs each of the seven API user prize types with the domain type of the same name;
     * toUserPrize looks up the API value here.
     */
    private val prizeTypeMap: AvailabilityMap<ApiUserPrizeType?, UserPrizeType> = availabilityMapOf(
        ApiUserPrizeType.PROMOCODE to UserPrizeType.PROMOCODE,
        ApiUserPrizeType.BONUSES to UserPrizeType.BONUSES,
        ApiUserPrizeType.EGC to UserPrizeType.EGC,
        ApiUserPrizeType.CUSTOM_CURRENCY to UserPrizeType.CUSTOM_CURRENCY,
        ApiUserPrizeType.CLUB_PROGRAMM_LEVEL to UserPrizeType.CLUB_PROGRAMM_LEVEL,
        ApiUserPrizeType.LOOT_BOX to UserPrizeType.LOOT_BOX,
        ApiUserPrizeType.LOTTERY to UserPrizeType.LOTTERY,
    )
}
