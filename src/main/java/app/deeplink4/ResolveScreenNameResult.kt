/*
 * Holds the object id, group id and type string of a resolved screen name.
 */
package app.deeplink4

data class ResolveScreenNameResult(
    val objectId: Long,
    val groupId: Long,
    val type: String,
)
