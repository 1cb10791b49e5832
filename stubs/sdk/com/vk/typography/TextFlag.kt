// Stands in for the VK kit's typography flags (com.vk.typography.TextFlag, not served): a bit [flag] in the flags a text
// style is applied with; DO_NOT_CHANGE_SIZE keeps the text size.
package com.vk.typography

enum class TextFlag(val flag: Int) { DO_NOT_CHANGE_SIZE(1) }
