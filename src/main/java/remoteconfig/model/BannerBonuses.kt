/*
 * An immutable description of one banner: four integer counters and intervals, plus placement and
 * content strings, of which only title and text may be null. Equality, hashing and text form all
 * cover the ten fields in the same order, so two instances built from the same data are
 * interchangeable as map keys or in comparisons.
 */
package remoteconfig.model

public class BannerBonuses(
    public val bannerOpenCount: Int,
    public val intervalOne: Int,
    public val intervalTwo: Int,
    public val viewAmount: Int,
    public val slot: String,
    public val bannerId: String,
    public val image: String,
    public val title: String?,
    public val text: String?,
    public val tag: String
) {
    /**
     * Returns false at the first differing field, so the Int checks run before any string
     * comparison.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BannerBonuses) return false
        if (this.bannerOpenCount != other.bannerOpenCount) return false
        if (this.intervalOne != other.intervalOne) return false
        if (this.intervalTwo != other.intervalTwo) return false
        if (this.viewAmount != other.viewAmount) return false
        if (this.slot != other.slot) return false
        if (this.bannerId != other.bannerId) return false
        if (this.image != other.image) return false
        if (this.title != other.title) return false
        if (this.text != other.text) return false
        if (this.tag != other.tag) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, and wraps on
     * overflow. A null title or text adds 0. With counts 1, 2, 3 the first three steps give 1, 33,
     * then 1026.
     */
    public override fun hashCode(): Int {
        var result = bannerOpenCount
        result = 31 * result + intervalOne
        result = 31 * result + intervalTwo
        result = 31 * result + viewAmount
        result = 31 * result + slot.hashCode()
        result = 31 * result + bannerId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order, with a null title or text shown as null.
     */
    public override fun toString(): String = "BannerBonuses(bannerOpenCount=${this.bannerOpenCount}, " +
            "intervalOne=${this.intervalOne}, intervalTwo=${this.intervalTwo}, " +
            "viewAmount=${this.viewAmount}, slot=${this.slot}, bannerId=${this.bannerId}, " +
            "image=${this.image}, title=${this.title}, text=${this.text}, tag=${this.tag})"
}
