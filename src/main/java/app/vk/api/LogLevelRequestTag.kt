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

    // The level is always null, so hashing it fails.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "LogLevelRequestTag(level=null)"
}
