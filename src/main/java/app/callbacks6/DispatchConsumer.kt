/*
 * Consumer that passes the value to a function target for modes 0 to 28; any other mode treats it
 * as a search parameters event for a restore-search fragment. The event is applied to the
 * fragment's j first, so the summary reads j's state after that call. The summary is built from
 * j's city, gender, age range and relation and is handed to C3. When the event's b flag is set,
 * the fragment's f is cleared and g.a(false) is called.
 */
package app.callbacks6

import com.vk.search.VkEventPeopleParamsUpdated
import com.vk.search.models.VkPeopleSearchParams
import com.vk.search.models.VkRelation
import com.vk.search.restore.VkRestoreSearchFragment
import com.vk.superapp.api.dto.common.SearchParams
import com.vk.superapp.api.dto.identity.WebCity
import kz.belmevo.android.app.R
import function.ThrowingConsumer

class DispatchConsumer(
    private val target: Any,
    private val mode: Int
) : ThrowingConsumer<Any?> {

    override fun accept(o: Any?) {
        when (mode) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                (target as (Any?) -> Unit)(o)
            }
            else -> {
                val fragment = target as VkRestoreSearchFragment
                val event = o as VkEventPeopleParamsUpdated
                fragment.j.c(event.a)
                val context = fragment.requireContext()
                val params = fragment.j
                // The summary is null whenever params.a() is true, and C3 also receives that same
                // value.
                val searchSummary = if (params.a()) null else {
                    val builder = SearchParams.a_2()
                    val city: WebCity? = params.b
                    if (city != null) {
                        val title = city.b
                        val sb = builder.a
                        // The city title is written straight into the buffer: through
                        // kotlin.text.m_2.i if the buffer is empty, and after a comma and space
                        // otherwise.
                        if (sb.length == 0) {
                            sb.append(kotlin.text.m_2.i(title))
                        } else {
                            sb.append(", ").append(title)
                        }
                    }
                    val gender = params.c
                    if (gender == 2) {
                        builder.a(context.getString(R.string.vk_discover_search_gender_male))
                    } else if (gender == 1) {
                        builder.a(context.getString(R.string.vk_discover_search_gender_female))
                    }
                    val fromText = context.getString(R.string.vk_from)
                    val toText = context.getString(R.string.vk_to)
                    val ageFrom: Int = params.d
                    // Zero means no bound: ageFrom 18 with e 25 gives the from word, 18, the to
                    // word and 25; ageFrom 18 alone gives the from word and 18; e 25 alone gives
                    // the to word and 25.
                    if (ageFrom != 0 && params.e != 0) {
                        builder.a(fromText + " " + ageFrom + " " + toText + " " + params.e)
                    } else if (ageFrom != 0) {
                        builder.a(fromText + " " + ageFrom)
                    } else if (params.e != 0) {
                        builder.a(toText + " " + params.e)
                    }
                    val relation: VkRelation = params.f
                    // The relation is left out when it equals VkPeopleSearchParams.g; getName
                    // receives whether c is 2, the same test that picks the male label.
                    if (relation != VkPeopleSearchParams.g) {
                        builder.a(
                            relation.getName(context, params.c == 2)
                        )
                    }
                    builder.toString()
                }
                fragment.C3(searchSummary, params.a())
                if (event.b) {
                    fragment.f.clear()
                    fragment.g?.a(false)
                }
            }
        }
    }
}
