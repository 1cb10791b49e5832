// Stands in for an R8-renamed runnable of the VK lists kit (com.vk.lists.i_2, not served): posted to the pagination
// helper's handler when a load ends off the main thread, it runs the helper's step `b()` again on the main thread.
package com.vk.lists

class i_2(private val helper: j_2.Helper) : Runnable {
    override fun run() {
        helper.b()
    }
}
