// Stands in for the VK ID kit's sign-in provider of Mail.ru (com.vk.auth.oauth, not in the tree, not served): the
// entry OAuthProviders keeps for MAILRU in its enabled providers. Only the type: the kit's Mail.ru sign-in is not here
// (OAuthServiceAvailability finds its class missing, so the entry is never made).
package com.vk.auth.oauth

object OAuthServiceMapping
