package app.vk.api

class LogLevelRequestTag {

    /**
     * All instances compare equal, since the tag holds no state of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LogLevelRequestTag
    }

    // The level is always null, so all instances share one hash code.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "LogLevelRequestTag(level=null)"
}
