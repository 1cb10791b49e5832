/*
 * Makes every Platform equal to every other, with a class-based hash and a constant string form.
 */
package app.events3

class Platform {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Platform) return false
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "Platform(value=" + null + ")"
}
