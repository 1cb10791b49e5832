/*
 * Builds the verification provider for an OAuth service by reflection. The service is first mapped
 * to a class name through OAuthServiceAvailability, and that class is then instantiated with the
 * factory's Context. A service with no mapping, or a mapped class that cannot be loaded, ends in
 * IllegalStateException.
 */
package auth.oauth

import android.content.Context
import com.vk.auth.oauth.VerificationProvider
import com.vk.auth.oauth.VkOAuthService
import app.auth3.OAuthServiceAvailability
import ui.OAuthProviderFactory

class VerificationProviderFactory(private val context: Context) : OAuthProviderFactory {

    override fun createVerificationProvider(service: VkOAuthService): VerificationProvider {
        val className = OAuthServiceAvailability.verificationProviderClassNames[service]
            ?: throw IllegalStateException("Unsupported verification service: $service.")
        // Provider implementations are optional dependencies, so they are looked up by class name
        return try {
            // The class must have a public constructor that takes a single Context and must
            // implement VerificationProvider. Only ClassNotFoundException is turned into
            // IllegalStateException; other reflection or cast failures propagate unchanged.
            Class.forName(className)
                .getConstructor(Context::class.java)
                .newInstance(context) as VerificationProvider
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("Could not find dependencies for $service oauth service.")
        }
    }
}
