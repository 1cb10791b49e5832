/*
 * Shows payment methods in a RecyclerView as single-choice icons. Tapping a row marks only that
 * item selected, reports it through onClick and redraws every row. Each row tints its icon and
 * outlined background with buttonColor, fully opaque when selected and at alpha 77 of 255 (about
 * 30%) otherwise. Selection is stored on the PaymentMethod objects themselves, so clicks change
 * the items in the list that was assigned.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.ss.halykepay.R
import com.ss.halykepay.data.model.PaymentMethod
import com.ss.halykepay.databinding.ItemPaymentsBinding

internal class PaymentsAdapter : RecyclerView.Adapter<PaymentsAdapter.PaymentViewHolder>() {
    /**
     * Assigning a new list redraws every row, with no diffing.
     */
    var items: List<PaymentMethod> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onClick: ((PaymentMethod) -> Unit)? = null
    /**
     * Parsed with Color.parseColor on every bind, so it needs to hold a colour string such as
     * #RRGGBB before rows are bound.
     */
    var buttonColor: String? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding =
            ItemPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    inner class PaymentViewHolder(private val binding: ItemPaymentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads adapterPosition at click time, so it
            // follows the row the holder currently shows after recycling.
            binding.root.setOnClickListener {
                // Only the index equal to the clicked position becomes true, so exactly one item
                // ends up selected.
                items.forEachIndexed { index, item ->
                    item.isSelected = index == adapterPosition
                }
                onClick?.invoke(items[adapterPosition])
                // A full refresh is needed so the previously selected row is redrawn dimmed.
                notifyDataSetChanged()
            }
        }

        fun bind(item: PaymentMethod) {
            binding.defaultPaymentImageView.setImageResource(item.resId)
            binding.defaultPaymentImageView.setColorFilter(Color.parseColor(buttonColor))

            if (item.isSelected) {
                // A fresh drawable is fetched and wrapped for each bind, so the tint and alpha set
                // on one row do not leak to others.
                val drawable = AppCompatResources.getDrawable(
                    binding.defaultPaymentImageView.context,
                    R.drawable.hb_bg_btn_secondary
                )

                val wrapDrawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(wrapDrawable, Color.parseColor(buttonColor))
                wrapDrawable.alpha = 255
                binding.defaultPaymentImageView.background = wrapDrawable
                binding.defaultPaymentImageView.setImageAlpha(255)
            } else {
                val drawable = AppCompatResources.getDrawable(
                    binding.defaultPaymentImageView.context,
                    R.drawable.hb_bg_btn_secondary
                )

                val wrapDrawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(wrapDrawable, Color.parseColor(buttonColor))
                // 77 of 255 gives unselected methods about 30% opacity on both background and
                // icon.
                wrapDrawable.alpha = 77
                binding.defaultPaymentImageView.background = wrapDrawable
                binding.defaultPaymentImageView.setImageAlpha(77)
            }
        }

    }
}
