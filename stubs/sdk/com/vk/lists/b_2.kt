// Stands in for the VK lists kit's pagination helper (com.vk.lists, not served) under its R8 name `b_2`: the
// helper behind a paginated list that the tree's list callbacks reach (through `j_2.b`, the scroll callback [h_2]
// and PaginationTask). Only the R8-named members they use: the loading handler `a` and flags `n`, `m` (from
// [j_2.Helper]), the loading flag [l], the "more to load" flag [o], the pending request [k], the flag [i] that
// selects the queued path, the remaining-items threshold [e], the list's data info [g] and view [j], and [c], which
// loads the next page. Nothing here creates one; the kit's list does.
package com.vk.lists

import android.os.Handler
import app.paginated.PagingScrollCallback

abstract class b_2(handler: Handler) : j_2.Helper(handler) {
    /** True while a page is loading. */
    @JvmField
    var l: Boolean = false

    /** True while more pages can be loaded. */
    @JvmField
    var o: Boolean = false

    /** The pending page request, dropped when loading ends. */
    @JvmField
    var k: Any? = null

    /** Selects the queued (handler) path when a load ends. */
    @JvmField
    var i: Boolean = false

    /** How few remaining items trigger the next page. */
    @JvmField
    var e: Int = 0

    /** The list's data info (null until the list has data). */
    @JvmField
    var g: b_3? = null

    /** The list's view (null until attached). */
    @JvmField
    var j: e_2? = null

    /** Loads the next page; [reload] starts over. */
    abstract fun c(reload: Boolean)

    /** The list's data info. */
    interface b_3

    /** The list's view. */
    interface e_2

    /** The scroll callback the paging scroll listener reports to; [this$0] is its helper. */
    open class h_2(@JvmField val `this$0`: b_2) : PagingScrollCallback
}
