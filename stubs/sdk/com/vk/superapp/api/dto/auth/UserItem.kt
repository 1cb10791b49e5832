// Stands in for the VK ID kit's account of its multi-account carousel (com.vk.superapp.api.dto.auth.UserItem, not
// served). Only the members the tree reads: the kit's R8-named `a` (the account's id, by which the carousel and its
// fragment match accounts), `c` (the first name the "continue as" button shows) and `g` (the avatar URL).
package com.vk.superapp.api.dto.auth

import com.vk.dto.common.id.UserId

class UserItem(@JvmField val a: UserId, @JvmField val c: String, @JvmField val g: String?)
