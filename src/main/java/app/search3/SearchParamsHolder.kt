/*
 * Wraps a single SearchParams value in an immutable holder object.
 */
package app.search3

import com.vk.superapp.api.dto.common.SearchParams

class SearchParamsHolder(val searchParams: SearchParams)
