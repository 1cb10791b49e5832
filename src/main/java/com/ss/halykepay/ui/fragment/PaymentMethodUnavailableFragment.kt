/*
 * Shows the hb_fragment_payment_method_unavailable layout, whose only wired action is a cancel
 * text that ends the payment flow by finishing the host activity.
 */
package com.ss.halykepay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ss.halykepay.R

class PaymentMethodUnavailableFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PaymentMethodUnavailableFragment {
            return PaymentMethodUnavailableFragment()
        }

        private fun handleCancelButtonClick(fragment: PaymentMethodUnavailableFragment, view: View) {
            // With no attached activity the safe call does nothing, so the tap is ignored.
            fragment.activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hb_fragment_payment_method_unavailable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelButton = requireView().findViewById<TextView>(R.id.cancelButtonTextView)
        cancelButton.setOnClickListener { handleCancelButtonClick(this, it) }
    }
}
