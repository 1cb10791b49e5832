// Stands in for the VK super-app kit's answer to an order confirmation
// (com.vk.superapp.api.internal.requests.app.ConfirmResult, not served).
package com.vk.superapp.api.internal.requests.app

enum class ConfirmResult { OK, FAILURE }
