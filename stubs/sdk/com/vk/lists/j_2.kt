// Stands in for the VK kit's paginated list (com.vk.lists, not served) under its R8 name `j_2`: only the pagination
// helper `b` the tree's list callbacks reach, with its two R8-named state flags `n` and `m`, the handler `a` its
// loading messages go through, and its R8-named step `b()` they run after queueing message 0. Nothing here creates
// one; the kit's list does. The helper is [b_2].
package com.vk.lists

import android.os.Handler

abstract class j_2 {
    abstract val b: b_2

    abstract class Helper(@JvmField val a: Handler) {
        @JvmField
        var n: Boolean = false

        @JvmField
        var m: Boolean = false

        abstract fun b()
    }
}
