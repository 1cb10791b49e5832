/*
 * Holds the state of an input field as an error text, a focus flag and a locked flag. Equality and
 * hashing use all three fields, and the text form lists them in a fixed order.
 */
package app.callbacks

/**
 * The constructor order is error, hasFocus, locked, while equals, hashCode and toString work
 * through hasFocus first.
 */
data class InputStatus(val error: String?, val hasFocus: Boolean, val locked: Boolean) {


    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is InputStatus) {
                return false
            } else if (this.hasFocus != other.hasFocus) {
                return false
            } else if (!this.error.equals(other.error)) {
                return false
            } else if (this.locked != other.locked) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: hasFocus true, error null, locked true gives 1*31 = 31, then (31+0)*31 = 961,
        // then 961+1 = 962.
        var result = if (this.hasFocus) 1 else 0
        result = result * 31
        val error = this.error
        var fieldHash: Int
        if (error != null) {
            fieldHash = error.hashCode()
        } else {
            fieldHash = 0
        }
        result = (result + fieldHash) * 31
        if (this.locked) {
            fieldHash = 1
        } else {
            fieldHash = 0
        }
        return result + fieldHash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The output lists hasFocus, error and locked in that order; a null error prints as null.
        builder.append("InputStatus(hasFocus=")
        builder.append(this.hasFocus)
        builder.append(", error=")
        builder.append(this.error)
        builder.append(", locked=")
        builder.append(this.locked)
        builder.append(')')
        return builder.toString()
    }
}
