/*
 * Runnable that sends the user key through the uploader as a Graph request for the current access
 * token and app ID. It skips the send when the key's MD5 hash equals the uploader's last hash, and
 * it reports any throwable to FensaTix rather than letting it escape.
 */
package app.events2

import app.fensatix.FensaTix
import app.jsoncache.HashUtils
import com.facebook.AccessToken
import com.facebook.FacebookSdk

class HashedUserDataTask(
    private val uploader: UserDataUploader,
    private val userKey: String,
) : Runnable {

    override fun run() {
        // Once FensaTix has marked this instance as crashed, later runs skip all work.
        if (FensaTix.isCrashed(this)) return
        try {
            val hashedUserDataStr = HashUtils.hashWithAlgorithm("MD5", userKey.toByteArray(Charsets.UTF_8))
            val accessToken = AccessToken.getCurrentAccessToken()
            // A null hash never matches, so a failed hash always leads to an upload.
            if (hashedUserDataStr == null || hashedUserDataStr != uploader.lastHash) {
                val graphRequest = UserDataUploader.buildRequest(userKey, accessToken, FacebookSdk.getApplicationId())
                uploader.upload(graphRequest, hashedUserDataStr)
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(this, e)
        }
    }
}
