// Stands in for the VK API SDK's request manager (com.vk.api.sdk.VKApiManager, com.vk:android-sdk-core, not served):
// the object the kit's requests are executed with. Nothing in the tree's built code reaches a member of it yet.
package com.vk.api.sdk

open class VKApiManager
