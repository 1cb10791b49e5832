/*
 * Holds a strategy number that defaults to 0, plus nullable id and name fields declared in the
 * body with null defaults and marked OmitFromOutput. Equality, the hash and the text form cover
 * all three.
 */
package app.instruction

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

class Strategy(
    @SerializedName("number")
    private val number: Long = 0
) {

    @OmitFromOutput
    @SerializedName("id")
    private val id: String? = null

    @OmitFromOutput
    @SerializedName("name")
    private val name: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Strategy) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // With id and name null and number 5, the hash is 5. Each null adds 0, and the hash of a
        // small non-negative Long is the value itself.
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgStrategy(id=$id, name=$name, number=$number)"
    }
}
