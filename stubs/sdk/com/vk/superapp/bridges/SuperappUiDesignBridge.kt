// Stands in for the VK super-app kit's UI-design bridge (com.vk.superapp.bridges.SuperappUiDesignBridge, not served).
package com.vk.superapp.bridges

interface SuperappUiDesignBridge
