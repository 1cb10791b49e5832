// Stands in for the VK ID kit's auth config (com.vk.auth.main.Listing, as the tree's VkClientAuthLib names the type
// getAuthConfig returns; not served): only its repository of the system's accounts, which the host does not keep.
package com.vk.auth.main

import com.vk.auth.accountmanager.AccountManagerRepository

class Listing(val accountManagerRepository: AccountManagerRepository?) {
    /** The same repository under the R8 name the kit's logout steps read it by. */
    fun r(): AccountManagerRepository? = accountManagerRepository
}
