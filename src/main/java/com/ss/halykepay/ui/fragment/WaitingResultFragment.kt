package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ss.halykepay.R
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import com.ss.halykepay.utils.getDeepLinkIntent
import com.ss.halykepay.utils.visible
import kotlinx.android.synthetic.main.fragment_waiting_result.*
import style.ViewStyles

class WaitingResultFragment : Fragment(R.layout.fragment_waiting_result) {

    private var intent: Intent? = null
    private lateinit var viewModel: EpayViewModel

    /**
     * Sets the deep-link intent only when the value is true; while it stays null, "My
     * applications" opens the QR dialog instead.
     */
    private val onNewIntentObserver = Observer<Boolean> { isExist ->
        if (isExist) {
            this.intent = getDeepLinkIntent("https://homebank.kz/cabinet/application",requireContext())
        }
    }
    /**
     * Rebinds the whole screen on every emission, so each state resets the texts, visibility and
     * click listeners that an earlier state may have changed. A null status skips the state switch
     * but still binds the order details below.
     */
    private val onQrScanStatusObserver = Observer<String > { status ->
        status?.let {state ->

            when(state){
                "SCAN"->{
                    text_head.text = getString(R.string.step_1_of_3)
                    text_sub_head.text = getString(R.string.registration_process_in_progress_installments)
                    progress_bar.visible(true)
                    image_progress_bar.visible(false)
                    text_progress_header.text = getString(R.string.please_wait)
                    text_progress.text = getString(R.string.do_not_refresh_the_page_process_obtaining)
                    closeButtonTextView.text = getString(R.string.close)
                    closeButtonTextView.visible(true)
                    toMainButtonTextView.visible(false)
                    closeButtonTextView.setOnClickListener {
                      requireActivity().finish()
                    }
                }
                "REJECT"->{
                    layout_header.visible(false)
                    progress_bar.visible(false)
                    progress_bar.visible(false)
                    image_progress_bar.visible(true)
                    image_progress_bar.setImageResource(R.drawable.hb_ic_fail)
                    text_progress_header.text = getString(R.string.application_rejected)
                    text_progress.text = getString(R.string.try_changing_your_payment_methods)

                    closeButtonTextView.text = getString(R.string.close)
                    closeButtonTextView.visible(true)
                    toMainButtonTextView.visible(true)

                    // Only REJECT and ACCEPT call cancelStatusPending; SCAN and IN_PROGRESS do
                    // not.
                    viewModel.cancelStatusPending()
                    closeButtonTextView.setOnClickListener {
                            requireActivity().finish()
                    }

                }
                "IN_PROGRESS"->{
                    text_head.text = getString(R.string.step_2_of_3)
                    text_sub_head.text = getString(R.string.data_verification_process_in_progress)
                    image_progress_bar.setImageResource(R.drawable.ic_wait)
                    progress_bar.visible(false)
                    image_progress_bar.visible(true)
                    text_progress_header.text = getString(R.string.decision_is_made)
                    text_progress.text = getString(R.string.data_validation_in_progress_process_can)
                    closeButtonTextView.text = getString(R.string.my_applications)
                    // In this state the button is "My applications", so it opens the deep link or
                    // the QR dialog rather than closing.
                    closeButtonTextView.setOnClickListener {
                        onClickAction()
                    }
                    closeButtonTextView.visible(true)
                    toMainButtonTextView.visible(true)
                }
                "ACCEPT"->{
                    layout_header.visible(false)
                    progress_bar.visible(false)
                    image_progress_bar.visible(true)
                    image_progress_bar.setImageResource(R.drawable.hb_ic_success)
                    text_progress_header.text = getString(R.string.installment_approved)
                    text_progress.text = getString(R.string.payment_by_installments_completed)
                    closeButtonTextView.text = getString(R.string.close)
                    closeButtonTextView.visible(true)
                    toMainButtonTextView.visible(false)
                    viewModel.cancelStatusPending()
                    closeButtonTextView.setOnClickListener {
                            requireActivity().finish()
                    }
                }
            }


        }
        // Relaunches the screen with the Intent that started the activity. The fragment is still
        // attached after finish(), so requireActivity() still returns the same activity.
        toMainButtonTextView.setOnClickListener {
            requireActivity().finish()
            requireActivity().startActivity(requireActivity().intent)
        }
        text_order_number.text = getString(R.string.invoice_id_fmt, viewModel.invoiceId)
        text_amount.text = "${formatAmount(viewModel.amount)} ${viewModel.currency}"

        textViewCommission.text = "${formatAmount(viewModel.amount)} ${viewModel.currency}"

        descriptionTextView.text = viewModel.description ?: getString(R.string.payment_default_description)
        textViewMerchant.text = viewModel.merchantName

        layoutInfoOrder.setOnClickListener {
            // Flips the panel: an expanded panel collapses, a collapsed one expands with the up
            // chevron.
            val isVisible = layoutInfo.visibility == View.VISIBLE
            val arrowImageVisible = !isVisible

            if (arrowImageVisible) {
                imageViewArrow.setImageResource(R.drawable.chevron_up_circle_outline)
            } else {
                imageViewArrow.setImageResource(R.drawable.chevron_down_circle_outline)
            }
            layoutInfo.visibility = if (arrowImageVisible) View.VISIBLE else View.GONE
        }
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so
        // buttonColor must hold a valid colour such as "#RRGGBB".
        imageViewArrow.setColorFilter(Color.parseColor(viewModel.buttonColor))
        descriptionTextView.setTextColor(Color.parseColor(viewModel.buttonColor))
        textViewInfo.setTextColor(Color.parseColor(viewModel.buttonColor))
        ViewStyles.applyTextColor(viewModel, textViewmerchantLabel)
        ViewStyles.applyTextColor(viewModel, textViewCommissionLabel)
        textViewMerchant.setTextColor(Color.parseColor(viewModel.buttonColor))
        textViewCommission.setTextColor(Color.parseColor(viewModel.buttonColor))
    }

    private fun onClickAction(){
        intent?.let {
            startActivity(it)
        } ?: run {
            openDialogFragment()
        }
    }

      private  fun setUpView() {
          activity?.let {
              // Scoped to the activity, so this fragment shares one EpayViewModel with the
              // activity's other fragments. It must be assigned before the observers below read
              // the lateinit field.
              viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
          }
          // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch
          // views that are gone.
          viewModel.qrScanStatusLiveData.observe(viewLifecycleOwner, onQrScanStatusObserver)
          viewModel.isHBIntentExistLiveData().observe(viewLifecycleOwner,onNewIntentObserver)
          closeButtonTextView.setTextColor(Color.parseColor(viewModel.buttonColor))
        }



    private  fun openDialogFragment() {
        val dialogFragment = ShowQrCodeDialogFragment()
        dialogFragment.show(parentFragmentManager.beginTransaction(), "dialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, because setUpView and the observers use the synthetic view
        // references.
        setUpView()
    }

}
