// Stands in for the VK super-app kit's sign-in payload (com.vk.superapp.api.dto.auth.AuthPayload, not served): what a
// sign-in step hands the kit's result handler along with its result. Only the type: nothing in the tree reads it.
package com.vk.superapp.api.dto.auth

class AuthPayload
