// Stands in for the VK super-app kit's ad settings of a mini app (com.vk.superapp.api.dto.app.WebAdConfig, not
// served): only the type the tree's browser view interface (JsBrowserView.showAd) names.
package com.vk.superapp.api.dto.app

class WebAdConfig
