/*
 * Carries an app id, a nullable track code and a fromCache flag.
 */
package app.perf2

data class AppPerfInfo(
    val appId: Long,
    val trackCode: String?,
    val fromCache: Boolean,
)
