/*
 * Carries the same seven string fields as BlockFragmentArgs, but with no defaults, so every one
 * must be given.
 */
package block

data class BlockScreenParams(
    val incidentId: String,
    val url: String,
    val request: String,
    val uri: String,
    val code: String,
    val timeUtc: String,
    val ip: String
)
