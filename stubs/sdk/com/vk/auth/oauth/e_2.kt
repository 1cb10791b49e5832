// Stands in for an R8-renamed type of the VK ID kit (com.vk.auth.oauth.e_2, not in the tree): the external OAuth
// service the auth callbacks are asked to open. Only the type.
package com.vk.auth.oauth

class e_2
