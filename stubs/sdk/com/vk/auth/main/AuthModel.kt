// Stands in for the VK ID kit's auth model (com.vk.auth.main.AuthModel, not served): only the type the kit's
// configuration holds.
package com.vk.auth.main

interface AuthModel
