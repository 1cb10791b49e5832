// Stands in for the VK ID kit's kind of name a sign-up asks for (com.vk.auth.entername.RequiredNameType, not served).
package com.vk.auth.entername

enum class RequiredNameType { FIRST_AND_LAST_NAME, FULL_NAME, WITHOUT_NAME }
