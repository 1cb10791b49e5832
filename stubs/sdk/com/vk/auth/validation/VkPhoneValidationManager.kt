// Stands in for the VK ID kit's phone validation manager (com.vk.auth.validation.VkPhoneValidationManager, not
// served): the one instance AuthLibBridge keeps. It starts no validation here.
package com.vk.auth.validation

class VkPhoneValidationManager
