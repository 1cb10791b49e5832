/*
 * A ProfileConfigurator whose configure call has no effect.
 */
package app.settings

import profile.ProfileConfigurator

class NoOpListener : ProfileConfigurator {
    override fun configure() {}
}
