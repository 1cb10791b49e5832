package app.vk.api

/**
 * Produces string identifiers; AtomicIdGenerator counts upward from zero.
 */
interface IdGenerator {
    fun nextId(): String
}
