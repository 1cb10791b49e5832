// Stands in for the VK kit's account-restore people search screen (com.vk.search.restore.VkRestoreSearchFragment, not
// served): only the search parameters it keeps ([j], R8 name; the tree's VkPeopleSearchParams), which a parameters
// update from the filter screen copies in. Nothing shows it here.
package com.vk.search.restore

import androidx.fragment.app.Fragment
import com.vk.search.models.VkPeopleSearchParams

open class VkRestoreSearchFragment : Fragment() {
    /** The chosen search parameters. */
    val j: VkPeopleSearchParams = VkPeopleSearchParams()
}
