// Stands in for the VK kit's people search filter view (com.vk.search.view.VkPeopleSearchParamsView, not served): what
// the tree's relation spinner listener reads on it, the flag that holds back changes while the view fills itself, the
// parameters it edits, the relation row ([l], R8 name; marked selected when the relation is not the default) and the
// refresh after a change ([d], R8 name). Nothing shows it here.
package com.vk.search.view

import android.view.View
import com.vk.superapp.api.dto.common.SearchParams

abstract class VkPeopleSearchParamsView {
    abstract val blockChanges: Boolean
    abstract val searchParams: SearchParams
    abstract val l: View?

    abstract fun d()
}
