/*
 * Lists bank cards in a RecyclerView, diffing updates with DropDownDiffItemCallback. Each item's
 * card info becomes a logo, a title, a masked number and a formatted balance. Each view holder
 * sets its click listener once when it is created. On a tap it looks up the current item by
 * adapter position and reports it through onClick.
 */
package com.ss.halykepay.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.R
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.databinding.ItemDropDownCardBinding
import com.ss.halykepay.utils.formatAmount

class DropDownAdapter : ListAdapter<HalykBankCardsResponse, DropDownAdapter.DropDownViewHolder>(DropDownDiffItemCallback()) {

    /**
     * Set by the owner. While it is null, taps are ignored.
     */
    var onClick: ((HalykBankCardsResponse) -> Unit)? = null

    override fun onBindViewHolder(holder: DropDownViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropDownViewHolder {
        val binding = ItemDropDownCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DropDownViewHolder(binding)
    }

    inner class DropDownViewHolder(val binding: ItemDropDownCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time because holders are reused. NO_POSITION means
                // the item is gone or the layout is pending, so the tap is dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick?.invoke(getItem(position))
            }
        }

        fun bind(item: HalykBankCardsResponse) {
            // VISA is tested before MC. Any other value, including a null type, gets the wallet
            // icon.
            if (item.cardInfo?.cardType?.uppercase()?.contains("VISA") == true) {
                binding.imageViewLogo.setImageResource(R.drawable.ic_visa)
            } else if (item.cardInfo?.cardType?.uppercase()?.contains("MC") == true) {
                binding.imageViewLogo.setImageResource(R.drawable.ic_mastercard)
            } else {
                binding.imageViewLogo.setImageResource(R.drawable.ic_wallet)
            }
            // isVirtual takes precedence over a WALLET type, so a virtual Visa card is titled
            // Virtual.
            binding.textViewTitle.text = when {
                item.cardInfo?.isVirtual == true -> "Virtual"
                item.cardInfo?.cardType?.uppercase()?.contains("WALLET") == true -> "Homebank Wallet"
                else -> binding.textViewTitle.context.getString(R.string.card)
            }
            // Balance comes as "<amount> <currency>"; only the amount part is parsed
            val myBalance = (item.cardInfo?.currentBalance?.let {
                // For example, "1500.50 USD" yields 1500.5. A missing or non-numeric amount falls
                // back to 0.0 before formatting.
                it.let {
                    it.split(" ").firstOrNull()
                }?.toDoubleOrNull()
            } ?: 0.0).formatAmount()
            // Shows the last four characters of the mask, so "4400 **** 1234" gives "1234". A null
            // or empty mask leaves only the bullet.
            binding.textViewSubTitle.text = "\u2022 " + item.cardInfo?.cardMask.let {
                if (it.isNullOrEmpty()) "" else it.substring(it.length - 4)
            }
            binding.textViewBalance.text = "$myBalance ${item.cardInfo?.currency}"
        }
    }
}
