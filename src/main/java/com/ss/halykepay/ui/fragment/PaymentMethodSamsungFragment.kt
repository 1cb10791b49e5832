/*
 * Runs the Samsung Pay in-app payment for the invoice held in the activity-scoped EpayViewModel. A
 * tap on the pay image disables it, builds a PartnerInfo and a new PaymentManager, assembles a
 * custom sheet from a text control and an amount control, and starts the transaction with
 * transactionListener. On success the credential JSON is parsed, its 3-D Secure data goes to the
 * view model, and navigation moves to the loading screen. Failures and caught setup errors
 * re-enable the button so the user can retry, and cancel finishes the host activity.
 */
package com.ss.halykepay.ui.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.PlainTextControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItem
import com.ss.halykepay.R
import com.ss.halykepay.data.SamsungPaymentCredential
import com.ss.halykepay.ui.vm.EpayViewModel
import androidx.navigation.fragment.NavHostFragment as NavControllerHolder

class PaymentMethodSamsungFragment : Fragment() {
    /**
     * Set in onViewCreated only when an activity is attached; every sheet builder and onSuccess
     * read it, so a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EpayViewModel
    /**
     * Replaced on each pay tap; onCardInfoUpdated uses it, which can only run after a sheet has
     * been started with it.
     */
    private lateinit var paymentManager: PaymentManager

    companion object {
        /**
         * Id of the single line item added to the amount box in makeAmountControl.
         */
        private const val PRODUCT_ITEM_ID = "PRODUCT_ITEM_ID"
        private const val PLAIN_TEXT_CONTROL_ID = "PLAIN_TEXT_CONTROL_ID"
        private const val AMOUNT_CONTROL_ID = "AMOUNT_CONTROL_ID"

        @JvmStatic
        fun newInstance(): PaymentMethodSamsungFragment {
            return PaymentMethodSamsungFragment()
        }

        /**
         * Disabling first stops repeated taps from opening more sheets; the listener callbacks and
         * the caught setup errors turn the button back on.
         */
        private fun handlePayButtonClick(fragment: PaymentMethodSamsungFragment, view: View) {
            fragment.requireView().findViewById<ImageView>(R.id.payButtonImageView).isEnabled = false
            fragment.startInAppPayWithCustomSheet()
        }

        private fun handleCancelButtonClick(fragment: PaymentMethodSamsungFragment, view: View) {
            fragment.activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hb_fragment_payment_method_samsung, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment sees the same EpayViewModel instance as others
        // in that activity.
        activity?.let { viewModel = ViewModelProvider(it).get(EpayViewModel::class.java) }
        val payButton = requireView().findViewById<ImageView>(R.id.payButtonImageView)
        payButton.setOnClickListener { handlePayButtonClick(this, it) }
        val cancelButton = requireView().findViewById<TextView>(R.id.cancelButtonTextView)
        cancelButton.setOnClickListener { handleCancelButtonClick(this, it) }

    }

    private val transactionListener: PaymentManager.CustomSheetTransactionInfoListener =
        object : PaymentManager.CustomSheetTransactionInfoListener {
        // A credential whose JSON lacks secure3D leaves that field null, so the chain on the next
        // lines throws NullPointerException, which is caught, and navigation is skipped.
        override fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle) {
            try {
                val data = Gson().fromJson(
                    paymentCredential,
                    SamsungPaymentCredential::class.java
                )
                viewModel.makeSamsungPayment(data.secure3D.data)
                NavControllerHolder.findNavController(this@PaymentMethodSamsungFragment)
                    .navigate(R.id.action_epayFragment_to_loadingFragment, null, null)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // Runs whether or not parsing and navigation succeeded.
            enablePayButton()
        }

        override fun onFailure(errorCode: Int, errorData: Bundle) {
            enablePayButton()
        }

        override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
            try {
                // Hands the sheet back unchanged after the user picks another card; errors are
                // only printed.
                paymentManager.updateSheet(customSheet)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any NullPointerException, IllegalStateException, NumberFormatException or
     * IllegalArgumentException raised while building or starting the sheet is caught; the button
     * is re-enabled and no sheet is shown.
     */
    private fun startInAppPayWithCustomSheet() {
        try {
            val bundle = Bundle()
            bundle.putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )
            // Service id comes from the app's manifest meta-data, empty when absent
            val serviceId =
                context?.packageManager?.getApplicationInfo(
                    requireContext().packageName,
                    PackageManager.GET_META_DATA
                )?.metaData?.getString("samsungPayServiceId") ?: ""
            val partnerInfo = PartnerInfo(bundle, serviceId)
            // A new manager per attempt, so the listener's later updateSheet goes to the one that
            // started this sheet.
            paymentManager = PaymentManager(context, partnerInfo)

            // Get the custom sheet payment info
            val customSheetPaymentInfo: CustomSheetPaymentInfo = makeCustomSheetPaymentInfo()
            paymentManager.startInAppPayWithCustomSheet(customSheetPaymentInfo, transactionListener)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            enablePayButton()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            enablePayButton()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            enablePayButton()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            enablePayButton()
        }
    }

    /** The pay button, disabled while the sheet runs, takes taps again; a view already gone is left alone. */
    private fun enablePayButton() {
        view?.findViewById<ImageView>(R.id.payButtonImageView)?.isEnabled = true
    }

    private fun makeCustomSheetPaymentInfo(): CustomSheetPaymentInfo {
        val customSheet = CustomSheet()

        // The text control is added before the amount control.
        customSheet.addControl(makePlainTextControl())
        customSheet.addControl(makeAmountControl())

        val builder = CustomSheetPaymentInfo.Builder()
        builder.a = viewModel.merchantId
        builder.b = viewModel.merchantName
        builder.c = viewModel.invoiceId
        builder.d = CustomSheetPaymentInfo.PaymentProtocol.PROTOCOL_3DS
        builder.e = CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW
        builder.g = true
        builder.h = false
        // Set CustomSheet object created above
        builder.i = customSheet

        return CustomSheetPaymentInfo(builder)
    }

    private fun makeAmountControl(): AmountBoxControl {
        val amountBoxControl = AmountBoxControl(
            AMOUNT_CONTROL_ID,
            viewModel.currency
        )
        amountBoxControl.addItem(
            /* id= */PRODUCT_ITEM_ID,
            /* title= */viewModel.description ?: getString(R.string.purchase),
            /* price= */viewModel.amount,
            null
        )
        amountBoxControl.c(viewModel.amount)
        return amountBoxControl
    }

    private fun makePlainTextControl(): PlainTextControl {
        val plainTextControl = PlainTextControl()
        val merchantName = viewModel.merchantName
        val invoiceId = viewModel.invoiceId
            ?: throw NullPointerException("setText : You must set text.")
        val builder = SheetItem.b_2()

        builder.a = ""
        builder.b = merchantName
        builder.c = invoiceId
        plainTextControl.c = SheetItem(builder)
        return plainTextControl
    }
}
