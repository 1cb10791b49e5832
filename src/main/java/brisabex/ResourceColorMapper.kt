/*
 * Converts remote promo codes and bonus coupons into the app's display models. Promo code text
 * fields that arrive null become empty strings, while bonus coupon fields pass through as
 * received; in both, a color string goes through ColorParser only when present, otherwise color
 * stays null.
 */
package brisabex

import android.net.Uri
import api.model.ApiBonusCoupon
import api.model.PromoCode2
import app.util.mappers.ColorParser
import java.io.File
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.profile.data.model.BonusCoupon
import ru.belmevo.profile.data.model.PromoCode

/**
 * Uses ResourcesRepository only for the cache directory that barcode URIs point into: coupon A1
 * gives barcodes/promo_code_A1.png, and every code without a coupon id shares
 * barcodes/promo_code_.png.
 */
class ResourceColorMapper(
    private val resourcesRepository: ResourcesRepository,
    private val colorMapper: ColorParser
) {
    /** A promo code as the screens show it; its barcode is the file StorePromoBarcodesUseCase draws for the code. */
    fun mapPromocodeFromRemote(remote: PromoCode2): PromoCode = PromoCode(
        issueDate = remote.issueDate,
        startDate = remote.startDate,
        endDate = remote.endDate,
        actionName = remote.actionName.orEmpty(),
        couponId = remote.couponId.orEmpty(),
        imageUrl = remote.image.orEmpty(),
        textLegal = remote.textLegal.orEmpty(),
        textDetail = remote.textDetail.orEmpty(),
        refDetail = remote.refDetail.orEmpty(),
        color = remote.color?.let { colorMapper.parseColor(it) },
        barcodeUri = Uri.fromFile(
            File(File(resourcesRepository.getCacheDirectory(), "barcodes"), "promo_code_%s.png".format(remote.couponId.orEmpty()))
        )
    )

    /**
     * Copies each field one to one; only color changes type, from an optional string to the parsed
     * value.
     */
    fun mapBonusCouponFromRemote(remote: ApiBonusCoupon): BonusCoupon = BonusCoupon(
        accrualCode = remote.accrualCode,
        actionName = remote.actionName,
        dateBegin = remote.dateBegin,
        dateEnd = remote.dateEnd,
        textLegal = remote.textLegal,
        textDetail = remote.textDetail,
        color = remote.color?.let { colorMapper.parseColor(it) },
        image = remote.image,
        refDetail = remote.refDetail
    )
}
