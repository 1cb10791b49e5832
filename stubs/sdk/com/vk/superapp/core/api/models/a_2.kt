// The VK ID kit's sign-in server answer under its R8 name (com.vk.superapp.core.api.models.a_2, the kit's OAuth
// requests take it in parseAuthAnswer): the same class as the AuthAnswer stand-in beside it.
package com.vk.superapp.core.api.models

typealias a_2 = AuthAnswer
