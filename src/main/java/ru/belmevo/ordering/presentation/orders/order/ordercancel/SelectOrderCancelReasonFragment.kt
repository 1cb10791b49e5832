/*
 * Lets the user pick a reason to cancel the order passed in through navigation, with an optional
 * comment, and send it through the view model. The comment field is shown only while the chosen
 * reason allows comments. When the view model reports success, the screen records the
 * cancellation, posts an empty fragment result and goes back. An error result shows a snackbar and
 * leaves the screen open.
 */
package ru.belmevo.ordering.presentation.orders.order.ordercancel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.ordering.cancel.SelectOrderCancelReasonFragmentArgs
import app.ordering.cancel.SelectCancelReasonViewModel
import app.theme.addDividerDecoration
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentCancelReasonSelectionBinding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class SelectOrderCancelReasonFragment : BaseFragment(
    R.layout.fragment_cancel_reason_selection
) {
    private val navArgs: SelectOrderCancelReasonFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentCancelReasonSelectionBinding::bind)

    private val viewModel by appViewModels<SelectCancelReasonViewModel>()

    @Inject
    lateinit var cancelOrderReasonAdapter: CancelOrderReasonAdapter

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Orders")
    }

    override fun onViewReady() {}

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // Each result first updates the send button. Two separate checks then handle the
            // success path and the error path.
            observe(cancelResult) { result ->
                binding.buttonSend.bindResult(result)
                when (result) {
                    is LoadResult.Loading -> Unit
                    is LoadResult.Error -> Unit
                    is LoadResult.Success -> {
                        // The order of steps matters here. The cancellation is tracked, then
                        // listeners on "order_cancel_request" are told, and only then is the
                        // screen left.
                        viewModel.trackOrderCancel(navArgs.order)
                        setFragmentResult("order_cancel_request", Bundle.EMPTY)
                        viewModel.navigateBack()
                    }
                }
                when (result) {
                    is LoadResult.Loading -> Unit
                    is LoadResult.Error -> errorSnackbar(result.error)
                    is LoadResult.Success -> Unit
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            // Matches the adapter's start on position 0, so the field is correct before any tap.
            // The first() call needs at least one reason, or it throws.
            textInputLayoutComment.isVisible = navArgs.order.cancelReasons.first().allowComment
            editTextComment.setHint(R.string.order_cancel_comment_hint)
            recyclerViewCancelReasons.run {
                addDividerDecoration()
                adapter = cancelOrderReasonAdapter.apply {
                    // Keeps the comment field in step with the chosen reason. Focus moves to the
                    // field only when it appears.
                    outerCallback = { visible ->
                        textInputLayoutComment.isVisible = visible
                        if (visible) textInputLayoutComment.requestFocus()
                    }
                    submitList(navArgs.order.cancelReasons)
                }
                // Calls performClick on finger-up for accessibility. It returns false so that
                // scrolling and row taps still receive the touch.
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.performClick()
                    }
                    false
                }
            }
            buttonSend.setOnClickListener {
                // The reason sent is the adapter item at the current selected index. The comment
                // is sent as typed, which may be empty even when the field is hidden.
                viewModel.sendCancelReason(
                    order = navArgs.order,
                    reason = cancelOrderReasonAdapter.items[cancelOrderReasonAdapter.selectedPosition],
                    comment = editTextComment.text.toString(),
                )
            }
        }
    }
}
