/*
 * Bundles the hosting FragmentActivity with the callback that takes an Outcome of AuthResult.
 */
package app.auth.flow

import androidx.fragment.app.FragmentActivity
import com.vk.auth.api.models.AuthResult
import reactive.Outcome

class AuthLaunchParams(
    val activity: FragmentActivity,
    val authAction: (Outcome<AuthResult>) -> Unit,
)
