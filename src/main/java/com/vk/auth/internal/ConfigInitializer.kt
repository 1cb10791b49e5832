/*
 * Supplies AuthLibBridge.config as the initializer behind configLazy.
 */
package com.vk.auth.internal

internal object ConfigInitializer : () -> AuthLibConfig {
    override fun invoke(): AuthLibConfig {
        return AuthLibBridge.config
    }
}
