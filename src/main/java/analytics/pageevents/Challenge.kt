/*
 * Names a challenge by id and name for Gson serialization; both fields take part in equality and
 * in the hash.
 */
package analytics.pageevents

import com.google.gson.annotations.SerializedName

class Challenge(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val name: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Challenge) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the factor 31: an id hash of 1 and a name hash of 2 give 31*1+2
        // = 33.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgChallenge(" +
                "id=$id, " +
                "name=$name" +
                ")"
    }
}
