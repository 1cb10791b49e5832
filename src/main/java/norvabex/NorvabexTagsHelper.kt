package norvabex

/**
 * The user's personal-price ("Norvabex") tags, sent to the backend in the X-Pers-Tags header.
 */
interface NorvabexTagsHelper {

    suspend fun getTags(): List<String>
}
