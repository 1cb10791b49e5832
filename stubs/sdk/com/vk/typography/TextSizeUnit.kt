// Stands in for the VK kit's typography size unit (com.vk.typography.TextSizeUnit, not served): a text size in sp or px.
package com.vk.typography

enum class TextSizeUnit { SP, PX }
