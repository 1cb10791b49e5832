// Stands in for the VK super-app kit's UI router bridge (com.vk.superapp.bridges.SuperappUiRouterBridge, not served).
package com.vk.superapp.bridges

interface SuperappUiRouterBridge
