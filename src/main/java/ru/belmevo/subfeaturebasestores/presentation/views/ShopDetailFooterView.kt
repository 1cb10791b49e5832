/*
 * Custom ConstraintLayout for a shop detail footer that inflates the address-description, phone
 * and work-time views into a ShopWorkTimeBinding during construction. bindStore takes a ShopDetail
 * and fills the work-time child view. It then routes the way description and the formatted phone
 * through setAddressDescription and setPhone. Each of these hides its icon and text pair when
 * given an empty string.
 */
package ru.belmevo.subfeaturebasestores.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.bindings.ShopWorkTimeBinding
import kz.belmevo.android.app.R
import app.mappers.StoreMapper
import app.models.ShopDetail
import app.phone.PhoneMaskFormatter
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView
import viewlookup.ViewLookup

class ShopDetailFooterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ShopWorkTimeBinding
    val phoneFormatter = PhoneMaskFormatter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_detail_footer, this)

        // Each child is required. A missing ID throws a NullPointerException naming the resource
        // instead of producing a binding with nulls.
        binding = ShopWorkTimeBinding(
            this,
            ViewLookup.findChildViewById(R.id.imageViewAddressDescription, this) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.imageViewAddressDescription)
                ),
            ViewLookup.findChildViewById(R.id.imageViewPhone, this) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.imageViewPhone)
                ),
            ViewLookup.findChildViewById(R.id.shopWorkTimeView, this) as ShopWorkTimeView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.shopWorkTimeView)
                ),
            ViewLookup.findChildViewById(R.id.textViewAddressDescription, this) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.textViewAddressDescription)
                ),
            ViewLookup.findChildViewById(R.id.textViewPhone, this) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.textViewPhone)
                )
        )
    }

    fun bindStore(store: ShopDetail, onPhoneClick: (String) -> Unit, baseShopMapper: StoreMapper) {
        setAddressDescription(store.shopWay)
        // The work-time view receives the result of StoreMapper.copyStore, the flag true, and
        // itself as its own third argument.
        binding.workTimeView.bindShopWorkTime(StoreMapper.copyStore(store), true, binding.workTimeView)

        val phone = store.phone
        // A phone whose nationalNumber is empty becomes "", which makes setPhone hide the phone
        // row. Otherwise PhoneMaskFormatter supplies the displayed string.
        val address = if (phone.nationalNumber.isNotEmpty()) PhoneMaskFormatter.formatPhone(
            phone) else ""
        setPhone(address, onPhoneClick)
    }

    fun setAddressDescription(address: String) {
        val isVisible = address.isNotEmpty()
        binding.image.isVisible = isVisible
        binding.titleText.isVisible = isVisible
        // When the row is hidden, the previous text is left in place rather than cleared.
        if (isVisible) {
            binding.titleText.text = address
        }
    }

    fun setPhone(phone: String, onPhoneClick: (String) -> Unit) {
        val isVisible = phone.isNotEmpty()
        binding.icon.isVisible = isVisible
        binding.subtitleText.isVisible = isVisible
        // The click listener is set only for a non-empty phone. It hands back the formatted string
        // that is shown, not the raw phone object.
        if (isVisible) {
            with(binding.subtitleText) {
                text = phone
                setOnClickListener { onPhoneClick(phone) }
            }
        }
    }
}
