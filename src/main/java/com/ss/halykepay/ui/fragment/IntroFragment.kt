/*
 * Shows the intro screen while a token is requested, then sends the user to the screen that fits
 * the invoice. onViewCreated asks the activity-scoped EpayViewModel for a token and observes four
 * streams. A token success fetches terminal details after one second, and a failure opens the
 * error screen. Terminal details rewrite the intro text with the token lifetime in minutes, any
 * installment-visibility value requests the public profile, and a non-null profile picks the
 * destination. The delayed step is posted on mainHandler and cleared in onDestroyView.
 */
package com.ss.halykepay.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import android.widget.TextView
import com.ss.halykepay.data.model.PublicProfileResponseBody
import com.ss.halykepay.data.model.RequestStatus
import com.ss.halykepay.data.model.TerminalDetailsResponseBody
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.EventObserver

class IntroFragment: Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = IntroFragment()
    }

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so other fragments of the
     * same activity that do the same see this instance; if activity were null it would stay
     * uninitialised and the next access would throw.
     */
    private lateinit var viewModel: EpayViewModel

    /**
     * Main-thread handler that holds only the one-second delayed reaction to the token event.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Dropping pending callbacks here stops the delayed lambda from calling findNavController
        // or getString after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hb_fragment_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with 20 in the same format string that onTerminalDetailsObserved later fills with
        // the real minute count.
        requireView().findViewById<TextView>(R.id.introTextView).text = requireContext().getString(R.string.intro_text, 20)

        activity?.let {
            viewModel = ViewModelProvider(it).get(EpayViewModel::class.java)
        }

        // A card id is requested when the invoice is any transfer type or already carries a
        // cardId.
        val isCardIdRequired = viewModel.invoice.isP2P ||
                viewModel.invoice.isAFT ||
                viewModel.invoice.isOCT ||
                viewModel.invoice.cardId != null ||
                viewModel.invoice.isP2PPhone


        // The request goes out before the observers are added; LiveData still hands its current
        // value to an observer once the lifecycle is started.
        viewModel.requestToken(isCardIdRequired)

        viewModel.tokenObtainedEventLiveData.observe(viewLifecycleOwner, onTokenObtainedObserver)
        viewModel.isInstallmentVisible().observe(viewLifecycleOwner, onIsInstallmentVisibleObserver)

        viewModel.terminalDetailsLiveData.observe(viewLifecycleOwner, onTerminalDetailsObserved)

        viewModel.publicProfileLiveData.observe(viewLifecycleOwner, onPublicProfileObserved)

    }

    private val onTerminalDetailsObserved = Observer<TerminalDetailsResponseBody> {
        // Token lifetime is shown in minutes
        val minutes = it.shop.tokenExpireInSeconds?.let { (it / 60) } ?: 0L
        // Integer division: 1800 seconds gives 30, 90 gives 1, and a null lifetime gives 0.
        requireView().findViewById<TextView>(R.id.introTextView).text = requireContext().getString(R.string.intro_text, minutes)
    }

    private val onTokenObtainedObserver = EventObserver<RequestStatus<Any>> {

        // On success, getTerminalDetails feeds onTerminalDetailsObserved; on failure the error
        // screen uses the request's message resource or the default token text.
        mainHandler.postDelayed({
            if (it.isSuccess) {
                viewModel.getTerminalDetails()
            }else {
                findNavController().navigate(
                        R.id.action_introFragment_to_errorFragment,
                        bundleOf(
                                "error_title" to getString(R.string.error_title_token),
                                "error_description" to getString(it.errMessageResId ?: R.string.error_description_token),
                                "back_btn_name" to getString(R.string.error_back_btn_token)
                        )
                )
            }
        }, 1000)

    }

    /**
     * The Boolean itself is ignored; every emission issues a new public profile request.
     */
    private val onIsInstallmentVisibleObserver = Observer<Boolean> {
        viewModel.getPublicProfile()
    }

    private val onPublicProfileObserved = Observer<PublicProfileResponseBody?> {
        if (it != null){
            // A null profile does nothing; otherwise the first true branch wins, so card-id sender
            // and receiver checks take precedence over the P2P, AFT, OCT and phone flags.
            when {
                viewModel.isCardIDSender() -> {
                    findNavController().navigate(R.id.cardIDFragment)
                }
                viewModel.isCardIDReceiver() -> {
                    findNavController().navigate(R.id.cardIDFragment)
                }
                viewModel.isP2P -> {
                    findNavController().navigate(R.id.p2PFragment)
                }
                viewModel.isAFT -> {
                    findNavController().navigate(R.id.AFTFragment)
                }
                viewModel.isOCT -> {
                    findNavController().navigate(R.id.OCTFragment)
                }
                viewModel.isP2PPhone -> {
                    findNavController().navigate(R.id.p2PPhoneNumberFragment)
                }
                else -> {
                    findNavController().navigate(R.id.action_introFragment_to_epayFragment)
                }
            }
        }
    }

}
