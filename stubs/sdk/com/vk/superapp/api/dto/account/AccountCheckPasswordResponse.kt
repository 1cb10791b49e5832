// Stands in for the VK super-app kit's answer to a password strength check (com.vk.superapp.api.dto.account
// .AccountCheckPasswordResponse, not served): the type the sign-up's password check handles. Nothing of it is read.
package com.vk.superapp.api.dto.account

class AccountCheckPasswordResponse
