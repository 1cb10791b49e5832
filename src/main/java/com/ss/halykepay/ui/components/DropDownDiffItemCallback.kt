/*
 * Tells ListAdapter how to diff card lists: items match by the ownerId of their card info, and
 * contents match by equals.
 */
package com.ss.halykepay.ui.components

import androidx.recyclerview.widget.DiffUtil
import com.ss.halykepay.data.model.HalykBankCardsResponse

internal class DropDownDiffItemCallback : DiffUtil.ItemCallback<HalykBankCardsResponse>() {
    override fun areItemsTheSame(
        oldItem: HalykBankCardsResponse,
        newItem: HalykBankCardsResponse
    ): Boolean {
        // Two items whose cardInfo or ownerId are both null count as the same item.
        return oldItem.cardInfo?.ownerId == newItem.cardInfo?.ownerId
    }

    override fun areContentsTheSame(
        oldItem: HalykBankCardsResponse,
        newItem: HalykBankCardsResponse
    ): Boolean {
        return oldItem == newItem
    }
}
