// Stands in for the VK ID kit's change-password activity (com.vk.auth.changepassword, not served): the screen type
// the tree's change-password result handler closes. Not declared in the manifest: it is never started here.
package com.vk.auth.changepassword

import androidx.appcompat.app.AppCompatActivity

class VkChangePasswordActivity : AppCompatActivity()
