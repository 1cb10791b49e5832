/*
 * Wraps one suggestion string. Two items are equal when their texts are equal, and the hash is the
 * text's hash, so the item can serve as a set or map key.
 */
package app.callbacks

class SuggestItem(val suggest: String) {


    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is SuggestItem) {
                return false
            } else if (!this.suggest.equals(other.suggest)) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.suggest.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("SuggestItem(suggest=")
        builder.append(this.suggest)
        builder.append(')')
        return builder.toString()
    }
}
