/*
 * AuthToken subtype that holds an extended silent token.
 */
package app.auth.view

import vk.auth.models.VkAuthExtendedSilentToken

class JalsaVelToken( val authExtendedSilentToken: VkAuthExtendedSilentToken ) : AuthToken()
