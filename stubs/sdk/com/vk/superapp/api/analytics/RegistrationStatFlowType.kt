// Stands in for the VK kit's kind of sign-up flow reported in its statistics
// (com.vk.superapp.api.analytics.RegistrationStatFlowType, not served). The kind the exchange sign-in sets is named.
package com.vk.superapp.api.analytics

enum class RegistrationStatFlowType { AUTH_WITHOUT_PASSWORD }
