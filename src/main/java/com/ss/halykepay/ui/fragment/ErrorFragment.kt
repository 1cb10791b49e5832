/*
 * Shows an error screen in the payment flow. It fills the title and description from fragment
 * arguments, falling back to string resources, and styles every view with colors from the
 * activity-scoped EpayViewModel. The back button appears only when a back-button name argument is
 * given, and it pops navigation back to the epay destination. The close button finishes the host
 * activity with a failed EpayActivityResult. onViewCreated must assign viewModel before any color
 * or invoice lookup.
 */
package com.ss.halykepay.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.ss.halykepay.R
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.databinding.HbFragmentErrorBinding
import com.ss.halykepay.ui.vm.EpayViewModel
import styling.applyTextColor

class ErrorFragment : Fragment() {
    /**
     * Set in onCreateView and read through safe calls, except for the two asserted reads at the
     * end of onViewCreated.
     */
    private var binding: HbFragmentErrorBinding? = null
    /**
     * Assigned only when the fragment has an activity; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EpayViewModel

    companion object {
        /**
         * Bundle keys that callers use to build this fragment's arguments.
         */
        const val ERROR_CODE = "error_code"
        const val ERROR_TITLE = "error_title"
        const val ERROR_DESCRIPTION = "error_description"
        const val ERROR_BACK_BTN_NAME = "back_btn_name"
        @JvmStatic
        fun newInstance() = ErrorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HbFragmentErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("Range")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val errorFragment = this
        activity?.let {
            // Scoped to the activity, so the invoice id and colors are the ones set by other
            // screens of the same activity.
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }

        binding?.headerTextView?.let {
            it.text = arguments?.getString(ERROR_TITLE) ?: getString(R.string.error_title_default)
        }

        binding?.detailsTextView?.let {
            it.text = arguments?.getString(ERROR_DESCRIPTION) ?:
                    getString(R.string.error_description_default)
        }

        // The presence of a button name decides the layout: a named back button plus the invoice
        // line, or neither.
        arguments?.getString(ERROR_BACK_BTN_NAME)?.let { btnName ->
            binding?.backButtonTextView?.text = btnName
            binding?.backButtonTextView?.setOnClickListener {
                navigateToEpayFragment(errorFragment, it)
            }

            binding?.invoiceIdTextView?.let {
                it.text = getString(R.string.invoice_id_fmt, viewModel.invoiceId)
            }
        } ?: run {
            binding?.backButtonTextView?.run {
                visibility = View.INVISIBLE
                isEnabled = false
                isClickable = false
                isFocusable = false
            }
            binding?.invoiceIdTextView?.visibility = View.GONE
        }

        binding?.closeButtonTextView?.setOnClickListener {
            finishWithErrorResult(errorFragment, it)
        }

        // TR_BL runs from top-right to bottom-left, so color2 is drawn at the top-right corner;
        // parseColor throws on a malformed color string.
        binding?.root?.background = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1))
        )

        binding?.headerTextView?.let { applyTextColor(viewModel, it) }
        binding?.invoiceIdTextView?.let { applyTextColor(viewModel, it) }
        binding?.detailsTextView?.let { applyTextColor(viewModel, it) }
        binding?.backButtonTextView?.let { applyTextColor(viewModel, it) }
        binding?.closeButtonTextView?.let { applyTextColor(viewModel, it) }

        // This runs after the visibility choice, so a hidden back button is still tinted.
        customizeOutlinedButton(Color.parseColor(viewModel.buttonColor), binding?.backButtonTextView!!)
        customizeOutlinedButton(Color.parseColor(viewModel.buttonColor), binding?.closeButtonTextView!!)
    }

    // Tints the secondary button background with the given color and applies it to the view.
    private fun customizeOutlinedButton(color: Int, view: View) {
        val unwrappedDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)
        // Wrapping lets setTint work on drawables that lack native tint support.
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
        DrawableCompat.setTint(wrappedDrawable, color)
        view.background = wrappedDrawable
    }

    private fun navigateToEpayFragment(errorFragment: ErrorFragment, view: View) {
        // Pops entries above epayFragment and keeps that destination on the stack.
        Navigation.findNavController(errorFragment.requireView())
            .popBackStack(R.id.epayFragment, false)
    }

    private fun finishWithErrorResult(errorFragment: ErrorFragment, view: View) {
        val returnIntent = Intent().apply {
            putExtra("result", EpayActivityResult(
                isSuccessful = false,
                errorCode = errorFragment.arguments?.getInt(ERROR_CODE),
                errorMessage = errorFragment.arguments?.getString(ERROR_DESCRIPTION)
                    ?: errorFragment.getString(R.string.error_description_default)
            ))
        }

        // RESULT_OK is sent even for an error, so the caller must read isSuccessful from the
        // "result" extra.
        errorFragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
        errorFragment.activity?.finish()
    }
}
