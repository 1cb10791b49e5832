// Stands in for the VK super-app kit's confirmation answer (com.vk.superapp.api.internal.requests.app, not served).
package com.vk.superapp.api.internal.requests.app

enum class ConfirmResult { OK, CANCEL }
