/*
 * Builds an OAuthProvider for a VK OAuth service. It looks up the provider class name for that
 * service, then calls the class's constructor that takes one Context through reflection.
 */
package ui

import android.content.Context
import com.vk.auth.oauth.OAuthProvider
import com.vk.auth.oauth.VkOAuthService
import app.auth3.OAuthServiceAvailability

class ReflectiveOAuthProviderFactory(
    val context: Context
) : OAuthProviderFactory {

    override fun createProvider(service: VkOAuthService): OAuthProvider {
        // Support is checked before the name lookup, so an unsupported service fails even if a
        // class name exists for it.
        if (service !in SupportedOAuthServices.services)
            throw IllegalStateException("Unsupported oauth service: $service.")

        val className = OAuthServiceAvailability.providerClassNames[service]
            ?: throw IllegalStateException("Class name for $service service is not found.")

        try {
            // поиск через рефлексию
            return Class.forName(className)
                .getConstructor(Context::class.java)
                .newInstance(context) as OAuthProvider
        } catch (e: ClassNotFoundException) {
            // Only a missing class becomes IllegalStateException here; a missing constructor or a
            // failed cast propagates unchanged.
            throw IllegalStateException(
                "Dependency is not found for VkOAuthService.$service"
            )
        }
    }
}
