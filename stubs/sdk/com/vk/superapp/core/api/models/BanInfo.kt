// Stands in for the VK kit's account ban info (com.vk.superapp.core.api.models.BanInfo, not served): only the type
// UserBanState keeps.
package com.vk.superapp.core.api.models

class BanInfo
