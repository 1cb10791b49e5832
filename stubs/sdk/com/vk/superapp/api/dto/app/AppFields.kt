// Stands in for the VK super-app kit's extra mini-app fields (com.vk.superapp.api.dto.app.AppFields, not served): a field
// the apps.get request asks for by its API name [value]. No caller names one here.
package com.vk.superapp.api.dto.app

enum class AppFields(val value: String)
