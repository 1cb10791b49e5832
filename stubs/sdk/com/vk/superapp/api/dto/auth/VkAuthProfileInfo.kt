// Stands in for the VK kit's profile of an account a phone belongs to (com.vk.superapp.api.dto.auth, not served). Only
// the member the tree reads: the kit's R8-named flag `f`, set when a sign-up on the phone may go on past the phone
// screen rather than open the found profile (the sign-up's found-profile sheet and its listener read it so).
package com.vk.superapp.api.dto.auth

class VkAuthProfileInfo(@JvmField val f: Boolean)
