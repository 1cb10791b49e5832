// Stands in for the VK ID kit's sign-in error router (auth.AuthErrorRouter, R8 package, not served): given a sign-in
// error, it opens the kit's screen that resolves it (for the sign-in started from [activity]) and answers whether it
// took the error; a resolved sign-in ends in [onSuccess], a screen's retry in the caller's retry callback, a refusal in
// its user-denied callback. The kit's screens are not in this build, so no error is taken: the caller reports it.
package auth

import androidx.fragment.app.FragmentActivity
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import io.reactivex.rxjava3.core.Observable

class AuthErrorRouter(
    private val activity: FragmentActivity,
    private val onSuccess: (AuthResult) -> Unit,
) {
    /** The routing mode the kit's callers pass when they have no other (its value is not told; kept as given). */
    val defaultMode: Int = 0

    fun handleError(
        error: Throwable,
        metaInfo: VkAuthMetaInfo,
        onRetry: (Observable<AuthResult>) -> Unit,
        onUserDenied: () -> Unit,
        mode: Int,
    ): Boolean = false
}
