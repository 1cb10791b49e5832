/*
 * An immutable description of one service entry: an id, a type, display strings, link and
 * placement strings, and an optional text color. Equality, hashing and text form all cover the
 * nine fields in the same order.
 */
package remoteconfig.model

import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType

public class ServiceItem(
    public val id: ServiceId,
    public val type: ServiceType,
    public val image: String,
    public val title: String,
    public val textColor: Int?,
    public val textColorText: String,
    public val url: String,
    public val bannerId: String,
    public val slot: String
) {
    /**
     * id and type are compared with their own equals. A null textColor equals only another null
     * textColor.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ServiceItem) return false
        if (this.id != other.id) return false
        if (this.type != other.type) return false
        if (this.image != other.image) return false
        if (this.title != other.title) return false
        if (this.textColor != other.textColor) return false
        if (this.textColorText != other.textColorText) return false
        if (this.url != other.url) return false
        if (this.bannerId != other.bannerId) return false
        if (this.slot != other.slot) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. textColor adds
     * its own value when set and 0 when null, so a color of 0 hashes the same as no color, while
     * equals still tells them apart.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + textColorText.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + bannerId.hashCode()
        result = 31 * result + slot.hashCode()
        return result
    }

    /**
     * textColor prints as null when absent. All other fields print as they are.
     */
    public override fun toString(): String = "ServiceItem(id=${this.id}, type=${this.type}, " +
            "image=${this.image}, title=${this.title}, textColor=${this.textColor}, " +
            "textColorText=${this.textColorText}, url=${this.url}, bannerId=${this.bannerId}, " +
            "slot=${this.slot})"
}
