/*
 * Describes one event competitor from JSON with id, name and image, plus a location property in
 * the class body that starts as a fixed Russian-language default. Equals, hashCode and toString
 * are written out so that location counts too.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public data class ApiCompetitor(@SerializedName("id") public val id: String?, @SerializedName("name") public val name: String?, @SerializedName("image") public val image: String?) {
    @SerializedName("location")
    public val location: String? = "Москва"

    // location may be overwritten by deserialization, so it takes part in equality
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiCompetitor) return false
        return id == other.id &&
            name == other.name &&
            location == other.location &&
            image == other.image
    }

    /**
     * Uses the same 31-multiplier fold in the order that equals compares: id, then name, location
     * and image. All nulls give 0, and only an id with hash h gives h times 29791.
     */
    public override fun hashCode(): Int {
        var hash: Int = id?.hashCode() ?: 0
        hash = hash * 31 + (name?.hashCode() ?: 0)
        hash = hash * 31 + (location?.hashCode() ?: 0)
        hash = hash * 31 + (image?.hashCode() ?: 0)
        return hash
    }

    public override fun toString(): String {
        return "ApiCompetitor(id=" + id + ", name=" + name + ", location=" + location + ", image=" + image + ")"
    }
}
