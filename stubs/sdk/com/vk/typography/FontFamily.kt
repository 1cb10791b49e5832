// Stands in for the VK kit's typography font families (com.vk.typography.FontFamily, not served): the weights the tree's
// views ask for.
package com.vk.typography

enum class FontFamily { REGULAR, MEDIUM }
