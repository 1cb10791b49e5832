package app.events3

import com.vk.stat.utils.EventIdGenerator

class EventState {
    init {
        // The generator is created but not kept
        EventIdGenerator()
    }

    // Any two instances of this class are equal
    override fun equals(other: Any?): Boolean {
        // Any two instances of this class are equal, because no fields are compared.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    /**
     * A constant hash matches equals: every instance is equal, so all must share one hash.
     */
    override fun hashCode(): Int = 0

    class Holder {
        override fun hashCode(): Int = throw NullPointerException()
    }
}
