// Stands in for the VK super-app kit's pixel hit requests (R8-renamed into app.api4, not in the tree, not served): what
// a mini app's page sends as a conversion or retargeting pixel hit; the kit's API bridge sends them
// (SuperAppApiBridge.hitConversionPixel / hitRetargetingPixel).
package app.api4

/** What both pixel hits carry: when the app was started, the pixel's code and the app. */
data class PixelRequestBase(
    val serviceHitTime: Long?,
    val pixelCode: String,
    val appId: String?,
)

data class ConversionPixelRequest(
    val base: PixelRequestBase,
    val conversionEvent: String?,
    val conversionValue: Float?,
)

data class RetargetingPixelRequest(
    val base: PixelRequestBase,
    val event: String,
    val targetGroupId: Long?,
    val priceListId: Long?,
    val productsEvent: String?,
    val productsParams: String?,
)
