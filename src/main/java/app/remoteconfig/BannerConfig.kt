/*
 * Gson-mapped settings for a banner: an open count, two intervals and a view amount as integers,
 * plus slot, id, image, title, text and tag strings. Each field maps to the JSON key of the same
 * name and is nullable. Getters return the parsed values as they are, with no defaults or checks.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

class BannerConfig(
    @SerializedName("bannerOpenCount")
    private val bannerOpenCount: Int?,
    @SerializedName("intervalOne")
    private val intervalOne: Int?,
    @SerializedName("intervalTwo")
    private val intervalTwo: Int?,
    @SerializedName("viewAmount")
    private val viewAmount: Int?,
    @SerializedName("slot")
    private val slot: String?,
    @SerializedName("bannerId")
    private val bannerId: String?,
    @SerializedName("image")
    private val image: String?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("text")
    private val text: String?,
    @SerializedName("tag")
    private val tag: String?
) {

    fun getBannerId(): String? = bannerId

    fun getBannerOpenCount(): Int? = bannerOpenCount

    fun getImage(): String? = image

    /**
     * intervalOne and intervalTwo are read from separate keys, and nothing here relates or orders
     * them.
     */
    fun getIntervalOne(): Int? = intervalOne

    fun getIntervalTwo(): Int? = intervalTwo

    fun getSlot(): String? = slot

    fun getTag(): String? = tag

    fun getText(): String? = text

    fun getTitle(): String? = title

    fun getViewAmount(): Int? = viewAmount
}
