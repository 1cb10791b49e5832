// Stands in for the VK super-app kit's bridge and browser analytics of a running mini app (com.vk.superapp.navigation) (not in the tree, not served): only the types; no statistics are sent.
package com.vk.superapp.navigation

interface VkBridgeAnalytics

interface VkBrowserAnalytics
