// Stands in for the VK super-app kit's logout reasons (com.vk.superapp.bridges.LogoutReason, not served).
package com.vk.superapp.bridges

enum class LogoutReason
