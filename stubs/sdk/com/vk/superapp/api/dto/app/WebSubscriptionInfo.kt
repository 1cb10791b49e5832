// Stands in for the VK super-app kit's mini-app subscription info (com.vk.superapp.api.dto.app, not served): only
// the type; its callers hand it on unread.
package com.vk.superapp.api.dto.app

class WebSubscriptionInfo
