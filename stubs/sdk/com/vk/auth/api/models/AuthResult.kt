// Stands in for the VK ID kit's sign-in result (not served): only the access token the sign-in screen reads.
package com.vk.auth.api.models

class AuthResult(val accessToken: String)
