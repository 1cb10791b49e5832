// Stands in for the VK kit's mini-app share target (com.vk.superapp.navigation.data.AppShareType, not served): where a
// mini app's link was shared to, as its share analytics report it.
package com.vk.superapp.navigation.data

enum class AppShareType {
    POST, MESSAGE, STORY, QR, COPY_LINK, OTHER
}
