// Stands in for the VK ID kit's sign-in host activity (com.vk.auth.DefaultAuthActivity, not served): the screen type
// the tree's sign-in strategies attach to, and the completion listener it tells when a sign-in flow ends. Not
// declared in the manifest: no VK sign-in screen is ever started here.
package com.vk.auth

import androidx.appcompat.app.AppCompatActivity
import com.vk.auth.main.a_2

open class DefaultAuthActivity : AppCompatActivity() {
    /** Told when the sign-in flow this activity hosts is over (the kit's renamed field). */
    @JvmField
    var c_4: a_2.a_3? = null
}
