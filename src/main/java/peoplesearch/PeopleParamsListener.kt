/*
 * Copies an incoming VkEventPeopleParamsUpdated's parameters into the fragment's params and tells
 * the search view whether they are non-default; any other event, or null, throws.
 */
package peoplesearch

import com.vk.internal.core.ui.search.BaseVkSearchView
import com.vk.search.VkEventPeopleParamsUpdated
import com.vk.search.restore.VkRestoreSearchFragment
import function.ThrowingConsumer

class PeopleParamsListener(
    val fragment: VkRestoreSearchFragment,
    val searchView: BaseVkSearchView
) : ThrowingConsumer<Any?> {

    override fun accept(event: Any?) {
        val params = fragment.j
        params.copyFrom((event as VkEventPeopleParamsUpdated).a)
        searchView.A(fragment.j.isDefault().not())
    }

}
