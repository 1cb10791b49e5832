// Stands in for the VK super-app kit's answer of the phone validation check (com.vk.superapp.api.dto.auth
// .VkAuthValidatePhoneCheckResponse, not served): only the type; the tree reads none of its members.
package com.vk.superapp.api.dto.auth

class VkAuthValidatePhoneCheckResponse
