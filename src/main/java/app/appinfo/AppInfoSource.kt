/*
 * Suspending source for the app's numeric version code and version name.
 */
package app.appinfo

interface AppInfoSource {
    suspend fun getVersionCode(): Int
    suspend fun getVersionName(): String
}
