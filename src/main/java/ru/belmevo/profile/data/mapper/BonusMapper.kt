/*
 * Converts the nullable bonus response from the network layer into the domain bonus summary, using
 * zero, empty or default enum values wherever a field is missing. Enum translation goes through
 * three fixed lookup tables built once per instance, and any key a table does not resolve falls
 * back to a chosen default. Rendering the club card QR code is the only asynchronous step, which
 * is why the main conversion is a suspend function, while mapLevel is public so a level can also
 * be converted on its own.
 */
package ru.belmevo.profile.data.mapper

import app.json2.JsonConverter
import app.util.mappers.PriceMapper
import kotlinx.coroutines.withContext
import maps.typeMapOf
import qrcode.QrCodeRenderer
import ru.belmevo.profile.data.model.bonus.BonusAmountItem
import ru.belmevo.profile.data.model.bonus.BonusLevelCode
import ru.belmevo.profile.data.model.bonus.PrivatePersonType
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusAmountItem
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusLevelCode
import ru.belmevo.profile.data.remote.model.bonus.ApiPrivatePersonType
import api.bonus.ApiBonusLevel
import api.bonus.ApiBonusShortInfo
import bonus.BonusLevel
import bonus.BonusShortInfo
import bonus.ClubCard
import dispatchers.DispatcherProvider

class BonusMapper(
    val priceMapper: PriceMapper,
    val jsonConverterWrapper: JsonConverter,
    private val dispatcherProvider: DispatcherProvider,
    private val qrCodeHelper: QrCodeRenderer
) {

    /**
     * API person types with no entry here, and a null type, end up as STANDARD in fromApiToModel.
     */
    private val privatePersonTypeMap = typeMapOf(
        ApiPrivatePersonType.Type.STANDARD to PrivatePersonType.Type.STANDARD,
        ApiPrivatePersonType.Type.EMPLOYEE to PrivatePersonType.Type.EMPLOYEE,
        ApiPrivatePersonType.Type.TRAINER to PrivatePersonType.Type.TRAINER,
        ApiPrivatePersonType.Type.SPORTSMAN to PrivatePersonType.Type.SPORTSMAN
    )

    /**
     * Any detail whose type is not resolved here, including a null type, becomes UNKNOWN.
     */
    private val bonusAmountTypeMap = typeMapOf(
        ApiBonusAmountItem.Type.UNKNOWN to BonusAmountItem.Type.UNKNOWN,
        ApiBonusAmountItem.Type.CASHBACK to BonusAmountItem.Type.CASHBACK,
        ApiBonusAmountItem.Type.PROMO to BonusAmountItem.Type.PROMO,
        ApiBonusAmountItem.Type.EMPLOYEE to BonusAmountItem.Type.EMPLOYEE
    )

    /**
     * Unlisted codes and a null level map to STANDARD in mapLevel.
     */
    private val bonusLevelCodeMap = typeMapOf(
        ApiBonusLevelCode.STANDARD to BonusLevelCode.STANDARD,
        ApiBonusLevelCode.SILVER to BonusLevelCode.SILVER,
        ApiBonusLevelCode.GOLD to BonusLevelCode.GOLD,
        ApiBonusLevelCode.EMPLOYEE to BonusLevelCode.EMPLOYEE,
        ApiBonusLevelCode.TRAINER to BonusLevelCode.TRAINER
    )

    /**
     * A null argument still yields a complete object: zero amounts, no club card, an empty detail
     * list, and a STANDARD level and person type with empty name and title. Only cashLevel stays
     * null.
     */
    suspend fun fromApiToModel(apiBonusShortInfo: ApiBonusShortInfo?): BonusShortInfo {
        return BonusShortInfo(
            totalAmount = apiBonusShortInfo?.totalAmount ?: 0,
            cashLevel = apiBonusShortInfo?.cashLevel,
            cashAmount = apiBonusShortInfo?.cashAmount ?: 0,
            promoAmount = apiBonusShortInfo?.promoAmount ?: 0,
            bonusLevel = mapLevel(apiBonusShortInfo?.bonusLevel),
            clubCard = if (!apiBonusShortInfo?.clubCard?.qrCode.isNullOrBlank()) {
                // Reached only for a non-blank QR string, so orEmpty never yields an empty card
                // here; a null or blank code leaves clubCard null and skips rendering entirely.
                val qrCode = apiBonusShortInfo?.clubCard?.qrCode.orEmpty()
                // the QR bitmap is rendered on the provider's dispatcher
                withContext(dispatcherProvider.default) {
                    ClubCard(qrCode, qrCodeHelper.renderQrCode(qrCode))
                }
            } else {
                null
            },
            details = apiBonusShortInfo?.details.orEmpty().map {
                BonusAmountItem(
                    bonusType = bonusAmountTypeMap[it?.bonusType] ?: BonusAmountItem.Type.UNKNOWN,
                    amount = it?.amount ?: 0,
                    dateEnd = it?.dateEnd
                )
            },
            privatePersonType = PrivatePersonType(
                title = apiBonusShortInfo?.privatePersonType?.title.orEmpty(),
                value = privatePersonTypeMap[apiBonusShortInfo?.privatePersonType?.value]
                    ?: PrivatePersonType.Type.STANDARD
            )
        )
    }

    /**
     * For example, a level with code GOLD and a null name becomes BonusLevel("", GOLD).
     */
    fun mapLevel(apiBonusLevel: ApiBonusLevel?): BonusLevel = BonusLevel(
        name = apiBonusLevel?.name.orEmpty(),
        code = bonusLevelCodeMap[apiBonusLevel?.code] ?: BonusLevelCode.STANDARD
    )
}
