package helper

/**
 * The Norvabex tags as the debug tools and analytics see them: the remote tags, or a modified list
 * the debug screen sets in their place.
 */
interface PersgateTagsHelper {

    suspend fun resetModifiedNorvaBexTags(): List<String>

    fun setUseModifiedTags(value: Boolean)

    fun setModifiedTags(modifiedTags: List<String>)

    suspend fun getNorvaBexTags(): List<String>

    suspend fun getNorvaBexTagsHeader(): String

    suspend fun isAnyTagsContains(tags: Array<String>): Boolean

    fun getCurrentTags(): ArrayList<String>

    fun isUseModifiedTags(): Boolean
}
