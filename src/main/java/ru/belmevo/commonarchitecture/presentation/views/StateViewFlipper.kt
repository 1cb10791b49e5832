/*
 * Switches among stacked child views to show a loading, error or content screen, driven by the
 * `state` property or by `showResult` with a `Result`. The constructor inflates the loading layout
 * as child 0 and the error layout as child 1. Layout attributes choose which layouts these are,
 * and each `State` is tied to a fixed child index. `showResult` maps `Result.Loading`,
 * `Result.Success` and `Result.Failure` onto states and fills in the error texts and Lottie
 * animation. `setRetryMethod` wires the error button, and `setLoadingView` can replace child 0
 * later.
 */
package ru.belmevo.commonarchitecture.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import app.error4.TextError
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import styleable.StyleableAttrs

@Suppress("LeakingThis")
class StateViewFlipper(
    context: Context,
    attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

    /**
     * Setting a state selects the child whose index the enum entry carries, so the matching child
     * must exist at that index.
     */
    var state: State = State.LOADING
        set(value) {
            if (ignoredStates.contains(value)) {
                return
            }
            // The child is also re-selected when the state is unchanged but `displayedChild` has
            // drifted, for example after a child was removed and re-added.
            if (field != value || displayedChild != value.displayedChild) {
                field = value
                displayedChild = value.displayedChild
            }
        }

    /**
     * Resolved on first use from `errorView`, which is assigned during init. Before that point any
     * access would fail.
     */
    private val buttonError: Button by lazy { errorView.findViewById<Button>(R.id.buttonError) }
    private val animationViewError: LottieAnimationView? by lazy {
        errorView.findViewById<LottieAnimationView>(R.id.animationViewError)
    }
    private val textErrorDescription: TextView? by lazy {
        errorView.findViewById<TextView>(R.id.textErrorDescription)
    }
    private val textErrorTitle: TextView? by lazy { errorView.findViewById<TextView>(R.id.textErrorTitle) }
    private val ignoredStates = mutableListOf<State>()
    private var loadingView: View
    private lateinit var errorView: View

    /**
     * Children added here come before any children declared inside this view in XML, so XML
     * content lands at index 2 (DATA) and 3 (CUSTOM).
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        var defaultLoadingLayoutId = R.layout.sm_arch_view_state_loading
        var defaultErrorLayoutId = R.layout.sm_arch_view_state_error
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.stateViewFlipper)
            val withToolbar = a.getBoolean(0, false)
            val custom = a.getResourceId(2, -1)
            // A custom loading layout at index 2 wins over the toolbar flag at index 0. With
            // custom = -1 and withToolbar = true, the top-aligned loading layout is used.
            defaultLoadingLayoutId = when {
                custom != -1 -> custom
                withToolbar -> R.layout.sm_arch_view_state_loading_top
                else -> defaultLoadingLayoutId
            }
            defaultErrorLayoutId = a.getResourceId(
                1,
                R.layout.sm_arch_view_state_error
            )
            a.recycle()
        }

        // The order matters: loading must end up at index 0 and error at index 1 to match
        // `State.LOADING` and `State.ERROR`.
        val loadingLayout = layoutInflater.inflate(defaultLoadingLayoutId, this, false)
        loadingView = loadingLayout
        addView(loadingLayout)

        val errorLayout = layoutInflater.inflate(defaultErrorLayoutId, this, false)
        errorView = errorLayout
        addView(errorLayout)

        // The attributes are read a second time because `setErrorOffset` needs `errorView` to be
        // inflated first.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.stateViewFlipper)
            val withToolbar = a.getBoolean(0, false)
            a.recycle()
            if (withToolbar) {
                setErrorOffset(y = 0f)
            }
        }
    }

    /**
     * This only takes effect when the error layout's root is a ConstraintLayout. It sets the
     * animation's vertical bias (0f pins it to the top) and chains the button below the
     * description.
     */
    fun setErrorOffset(y: Float) {
        val errorCl = errorView
        if (errorCl is ConstraintLayout) {
            ConstraintSet().run {
                clone(errorCl)
                getConstraint(R.id.animationViewError).layout.verticalBias = y
                connect(
                    R.id.buttonError,
                    ConstraintSet.TOP,
                    R.id.textErrorDescription,
                    ConstraintSet.BOTTOM
                )
                applyTo(errorCl)
            }
        }
    }

    fun hideAnimation() {
        animationViewError?.isVisible = false
    }

    /**
     * Stops the error animation and then plays the given view. Passing `animationViewError`
     * restarts it, and passing null only stops it.
     */
    fun resetAnimation(animation: LottieAnimationView?) {
        animationViewError?.cancelAnimation()
        animation?.playAnimation()
    }

    /**
     * Loading and Success switch screens and halt the error animation. Failure shows the error
     * child and rewrites its texts before restarting the animation.
     */
    fun <T> showResult(
        loadableResult: Result<T>,
        showDebugError: Boolean
    ) {
        when (loadableResult) {
            is Result.Loading -> {
                state = State.LOADING
                resetAnimation(null)
            }
            is Result.Success -> {
                state = State.DATA
                resetAnimation(null)
            }
            is Result.Failure -> {
                val error = loadableResult.error
                state = State.ERROR
                // A `TextError` gets the no-network texts and animation. Any other error gets the
                // generic title, with its own message only when `showDebugError` is true.
                if (error is TextError) {
                    textErrorTitle?.setText(R.string.sm_arch_error_no_network_title)
                    textErrorDescription?.setText(R.string.sm_arch_error_no_network_description)
                    animationViewError?.setAnimation(R.raw.sm_arch_error_network)
                } else {
                    val errorText = if (showDebugError) {
                        error.message
                    } else {
                        context.getString(R.string.sm_arch_error_something_wrong_description)
                    }
                    textErrorTitle?.setText(R.string.sm_arch_error_something_wrong_title)
                    textErrorDescription?.text = errorText
                    animationViewError?.setAnimation(R.raw.sm_arch_something_wrong)
                }
                resetAnimation(animationViewError)
            }
        }
    }

    /**
     * The new view is inserted at index 0 so that `State.LOADING` still points to it.
     */
    fun setLoadingView(layoutId: Int) {
        removeView(loadingView)
        loadingView = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(loadingView, 0)
        // Re-runs the setter so the current state's child is selected again after the removal
        // shifted `displayedChild`.
        state = state
    }

    fun setRetryMethod(retry: () -> Unit) {
        buttonError.setOnClickListener {
            retry()
        }
    }

    /**
     * Each `displayedChild` value is the child index that the constructor and XML ordering
     * produce.
     */
    enum class State(val displayedChild: Int) {
        LOADING(0),
        ERROR(1),
        DATA(2),
        CUSTOM(3)
    }

    companion object {
        const val DEFAULT_CHILD = 0
    }
}
