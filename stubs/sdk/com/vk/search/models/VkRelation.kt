// Stands in for the VK kit's relationship-status filter (com.vk.search.models.VkRelation, not served): only the unset
// value that VkPeopleSearchParams defaults to, with the id the search sends and the name its spinner shows (the same
// text in the short and the full form).
package com.vk.search.models

import android.content.Context
import kz.belmevo.android.app.R

@Suppress("EnumEntryName")
enum class VkRelation(@JvmField val id: Int, private val nameRes: Int) {
    none(0, R.string.vk_relation_none);

    fun getName(context: Context, shortName: Boolean): String = context.getString(nameRes)
}
