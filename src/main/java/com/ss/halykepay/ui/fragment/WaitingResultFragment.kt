/*
 * Shows a waiting and result screen for an installment application, driven by the QR scan status
 * that an activity-scoped EpayViewModel publishes. onViewCreated calls setUpView, which fetches
 * the view model and subscribes two observers. The status observer rewrites the header, progress
 * spinner or icon, texts and buttons for each known status, then refills the order details and
 * colors on every emission. The second observer fills the intent field, which onClickAction reads
 * when the user taps "my applications", falling back to a QR code dialog. The viewModel property
 * must be assigned before either observer runs, which setUpView guarantees by assigning it before
 * subscribing.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ss.halykepay.R
import android.widget.TextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import com.ss.halykepay.utils.getDeepLinkIntent
import com.ss.halykepay.utils.visible
import styling.TextStyling as ViewStyles

class WaitingResultFragment : Fragment(R.layout.fragment_waiting_result) {

    /**
     * Stays null until the view model reports true; while it is null, onClickAction opens the QR
     * dialog instead of starting an activity.
     */
    private var intent: Intent? = null
    /**
     * Assigned in setUpView from the activity's ViewModel store, so this fragment shares its state
     * with the host activity; if activity were null there, the next access would throw.
     */
    private lateinit var viewModel: EpayViewModel

    /**
     * Only a true value builds the deep link intent; false leaves any intent built earlier
     * untouched.
     */
    private val onNewIntentObserver = Observer<Boolean> { isExist ->
        if (isExist) {
            this.intent = getDeepLinkIntent("https://homebank.kz/cabinet/application",requireContext())
        }
    }
    /**
     * Unknown status strings change none of the status-specific views but still run the shared
     * order-details code after the when block.
     */
    private val onQrScanStatusObserver = Observer<String > { status ->
        status?.let {state ->

            when(state){
                "SCAN"->{
                    requireView().findViewById<TextView>(R.id.text_head).text = getString(R.string.step_1_of_3)
                    requireView().findViewById<TextView>(R.id.text_sub_head).text = getString(R.string.registration_process_in_progress_installments)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(true)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(false)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text = getString(R.string.please_wait)
                    requireView().findViewById<TextView>(R.id.text_progress).text = getString(R.string.do_not_refresh_the_page_process_obtaining)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text = getString(R.string.close)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(false)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
                      requireActivity().finish()
                    }
                }
                "REJECT"->{
                    requireView().findViewById<ConstraintLayout>(R.id.layout_header).visible(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).setImageResource(R.drawable.hb_ic_fail)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text = getString(R.string.application_rejected)
                    requireView().findViewById<TextView>(R.id.text_progress).text = getString(R.string.try_changing_your_payment_methods)

                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text = getString(R.string.close)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(true)

                    // Only REJECT and ACCEPT call cancelStatusPending; SCAN and IN_PROGRESS leave
                    // the view model's pending status alone.
                    viewModel.cancelStatusPending()
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
                            requireActivity().finish()
                    }

                }
                "IN_PROGRESS"->{
                    requireView().findViewById<TextView>(R.id.text_head).text = getString(R.string.step_2_of_3)
                    requireView().findViewById<TextView>(R.id.text_sub_head).text = getString(R.string.data_verification_process_in_progress)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).setImageResource(R.drawable.ic_wait)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text = getString(R.string.decision_is_made)
                    requireView().findViewById<TextView>(R.id.text_progress).text = getString(R.string.data_validation_in_progress_process_can)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text = getString(R.string.my_applications)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
                        onClickAction()
                    }
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(true)
                }
                "ACCEPT"->{
                    requireView().findViewById<ConstraintLayout>(R.id.layout_header).visible(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).setImageResource(R.drawable.hb_ic_success)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text = getString(R.string.installment_approved)
                    requireView().findViewById<TextView>(R.id.text_progress).text = getString(R.string.payment_by_installments_completed)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text = getString(R.string.close)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(false)
                    viewModel.cancelStatusPending()
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
                            requireActivity().finish()
                    }
                }
            }


        }
        // Runs on every emission whatever the status; it finishes the activity and starts it again
        // with the same intent that launched it.
        requireView().findViewById<TextView>(R.id.toMainButtonTextView).setOnClickListener {
            requireActivity().finish()
            requireActivity().startActivity(requireActivity().intent)
        }
        // Order details come from the view model and are rewritten on each status change.
        requireView().findViewById<TextView>(R.id.text_order_number).text = getString(R.string.invoice_id_fmt, viewModel.invoiceId)
        requireView().findViewById<TextView>(R.id.text_amount).text = "${viewModel.amount.formatAmount()} ${viewModel.currency}"

        // The commission field shows the same formatted amount and currency as text_amount.
        requireView().findViewById<TextView>(R.id.textViewCommission).text = "${viewModel.amount.formatAmount()} ${viewModel.currency}"

        // A null description falls back to the default payment description string.
        requireView().findViewById<TextView>(R.id.descriptionTextView).text = viewModel.description ?: getString(R.string.payment_default_description)
        requireView().findViewById<TextView>(R.id.textViewMerchant).text = viewModel.merchantName

        // Toggles the details panel. For example, if layoutInfo is VISIBLE, isVisible is true, so
        // arrowImageVisible is false: the arrow becomes chevron-down and the panel is set to GONE.
        requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder).setOnClickListener {
            val isVisible = requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility == View.VISIBLE
            val arrowImageVisible = !isVisible

            if (arrowImageVisible) {
                requireView().findViewById<ImageView>(R.id.imageViewArrow).setImageResource(R.drawable.chevron_up_circle_outline)
            } else {
                requireView().findViewById<ImageView>(R.id.imageViewArrow).setImageResource(R.drawable.chevron_down_circle_outline)
            }
            requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility = if (arrowImageVisible) View.VISIBLE else View.GONE
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // buttonColor must be a valid color string such as "#RRGGBB".
        requireView().findViewById<ImageView>(R.id.imageViewArrow).setColorFilter(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.descriptionTextView).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewInfo).setTextColor(Color.parseColor(viewModel.buttonColor))
        ViewStyles.applyTextColor(viewModel, requireView().findViewById<TextView>(R.id.textViewmerchantLabel))
        ViewStyles.applyTextColor(viewModel, requireView().findViewById<TextView>(R.id.textViewCommissionLabel))
        requireView().findViewById<TextView>(R.id.textViewMerchant).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewCommission).setTextColor(Color.parseColor(viewModel.buttonColor))
    }

    /**
     * Starts the deep link activity when one was built, otherwise shows the QR code dialog.
     */
    private fun onClickAction(){
        intent?.let {
            startActivity(it)
        } ?: run {
            openDialogFragment()
        }
    }

      /**
       * Must run after the view exists, because it uses viewLifecycleOwner and requireView.
       */
      private  fun setUpView() {
          activity?.let {
              viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
          }
          // Tying both observers to viewLifecycleOwner stops callbacks once the view is destroyed,
          // which keeps the requireView calls inside them from throwing.
          viewModel.qrScanStatusLiveData.observe(viewLifecycleOwner, onQrScanStatusObserver)
          viewModel.isHBIntentExistLiveData().observe(viewLifecycleOwner,onNewIntentObserver)
          // Set once here; the status handlers change this button's text and listener but never
          // its color.
          requireView().findViewById<TextView>(R.id.closeButtonTextView).setTextColor(Color.parseColor(viewModel.buttonColor))
        }



    /**
     * Shows the dialog through a new transaction on the parent fragment manager under the tag
     * "dialog".
     */
    private  fun openDialogFragment() {
        val dialogFragment = ShowQrCodeDialogFragment()
        dialogFragment.show(parentFragmentManager.beginTransaction(), "dialog")
    }

    /**
     * Starts the setup only after the view is created, since every handler looks views up through
     * requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

}
