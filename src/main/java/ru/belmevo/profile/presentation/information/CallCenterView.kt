/*
 * Clickable call-center panel that inflates its layout into itself, shows a phone number and hands
 * that number to a replaceable callback on tap; loading state and retry go to the binding's
 * stateViewFlipper.
 */
package ru.belmevo.profile.presentation.information

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import databinding.ViewCallCenterBinding

import kz.belmevo.android.app.R

import app.result.Result2 as LoadResult

class CallCenterView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Passing this as parent attaches the inflated views straight into this FrameLayout.
     */
    val binding: ViewCallCenterBinding = ViewCallCenterBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Default does nothing, so taps before assignment are ignored.
     */
    var onPhoneClickListener: (String) -> Unit = {}

    init {
        setBackgroundResource(R.drawable.bg_call_center_ripple)
    }

    fun setRetryMethod(retry: () -> Unit) {
        binding.stateViewFlipper.setRetryMethod(retry)
    }

    /** The call center's phone: shown, and a tap on the view hands it to onPhoneClickListener. */
    fun setTextView(phone: String) {
        binding.textViewPhone.text = phone
        // The listener reads onPhoneClickListener at tap time, so reassigning it later still takes
        // effect; each call replaces the previous click listener.
        setOnClickListener { onPhoneClickListener(phone) }
    }

    fun setStateFromResult(result: LoadResult<String>) {
        binding.stateViewFlipper.showResult(result, false)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
