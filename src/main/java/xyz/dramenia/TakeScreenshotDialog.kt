/*
 * Shows a translucent overlay with cancel and take buttons, a hint and pointer icons. onCreate
 * builds the binding, tints the buttons from the design and wires the clicks. The first touch on
 * the root hides the hint and turns on pass-through. After that, dispatchTouchEvent sends touches
 * outside the buttons to the activity. Taking a screenshot hides the buttons, captures through
 * BlurUtils and hands the bitmap to ScreenshotFadeInAction.
 */
package xyz.dramenia

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import viewlookup.ViewLookup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.feedback.ui.TakeScreenshotDialogBinding
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design

class TakeScreenshotDialog(
    val activity: Activity,
    val design: Design
) : Dialog(activity, R.style.UXFBTranslucentNoTitleBarDialogStyle) {

    /**
     * Built on first access from the binding's hand icon, so it must not be read before onCreate
     * sets the binding. It moves the icon between -16 dp and +16 dp in 600 ms sweeps, reversing
     * repeatedly until cancelled.
     */
    val pointerAnimator by lazy {
        ObjectAnimator.ofFloat(
            takeScreenshotDialogBinding.uxFormTakeScreenshotPointerHandIcon,
            "translationY",
            -BlurUtils.dpToPx(16).toFloat(),
            BlurUtils.dpToPx(16).toFloat()
        ).apply {
            duration = 600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }
    /**
     * Starts false. Only the root touch listener sets it, to true, and nothing here resets it, so
     * pass-through lasts as long as the dialog.
     */
    var dismissOnOutsideTouch = false
    /**
     * Assigned at the end of a successful onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var takeScreenshotDialogBinding: TakeScreenshotDialogBinding
    /** Gets the screenshot taken (the framed part of the screen). */
    var callback: (Bitmap) -> Unit = {}
    val scrimColor = ContextCompat.getColor(activity, R.color.uxfb_black_transparent)
    /**
     * Reused on every touch so dispatch does not allocate; it receives the buttons layout's bounds
     * in its parent's coordinates.
     */
    val hitRect = Rect()

    /**
     * Touch coordinates are truncated to Int for the bounds check. Touches inside the buttons, and
     * every touch before pass-through, use the dialog's normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        takeScreenshotDialogBinding.uxFormTakeScreenshotButtonsLayout.getHitRect(hitRect)

        // While pass-through is on, touches outside the buttons go to the activity underneath
        return if (dismissOnOutsideTouch && !hitRect.contains(ev.x.toInt(), ev.y.toInt())) {
            activity.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Looks up each required view in turn and writes its ID into id first. When a lookup returns
     * null, the nested ifs fall through with id naming that view. For example, a missing cancel
     * button leaves id at uxFormTakeScreenshotCancelButton, which the exception then reports. A
     * root that is not a ConstraintLayout throws ClassCastException at the cast instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = activity.layoutInflater.inflate(R.layout.ux_form_take_screenshot_layout, null, false)
        var id = R.id.uxFormTakeScreenshotBackground
        val background = ViewLookup.findChildViewById<MaterialCardView>(id, view)

        if (background != null) {
            id = R.id.uxFormTakeScreenshotButtonsLayout
            val buttonsLayout = ViewLookup.findChildViewById<LinearLayout>(id, view)
            if (buttonsLayout != null) {
                id = R.id.uxFormTakeScreenshotCancelButton
                val cancelButton = ViewLookup.findChildViewById<FloatingActionButton>(id, view)
                if (cancelButton != null) {
                    id = R.id.uxFormTakeScreenshotHinttextView
                    val helpTextView = ViewLookup.findChildViewById<TextView>(id, view)
                    if (helpTextView != null) {
                        val rootView = view as androidx.constraintlayout.widget.ConstraintLayout
                        id = R.id.uxFormTakeScreenshotPointerHandIcon
                        val pointerHandIcon = ViewLookup.findChildViewById<ImageView>(id, view)
                        if (pointerHandIcon != null) {
                            id = R.id.uxFormTakeScreenshotPointerIcon
                            val pointerIcon = ViewLookup.findChildViewById<ImageView>(id, view)
                            if (pointerIcon != null) {
                                id = R.id.uxFormTakeScreenshotTakeButton
                                val takeButton = ViewLookup.findChildViewById<FloatingActionButton>(id, view)
                                if (takeButton != null) {
                                    val binding = TakeScreenshotDialogBinding(
                                        rootView,
                                        background,
                                        buttonsLayout,
                                        cancelButton,
                                        helpTextView,
                                        rootView,
                                        pointerHandIcon,
                                        pointerIcon,
                                        takeButton
                                    )
                                    // Cancel takes the design's error color and take uses the
                                    // button background color; both icons use the button text
                                    // color.
                                    cancelButton.backgroundTintList = ColorStateList.valueOf(design.errorColorPrimary.intValue)
                                    cancelButton.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
                                    // Cancelling also dismisses the dialog, which fires the
                                    // dismiss listener that stops the pointer animation.
                                    cancelButton.setOnClickListener { cancel() }
                                    takeButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
                                    takeButton.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
                                    takeButton.setOnClickListener {
                                        // The buttons are hidden and the card made transparent
                                        // before capture, and ScreenshotFadeInAction later makes
                                        // the card white again.
                                        binding.uxFormTakeScreenshotButtonsLayout.visibility = View.INVISIBLE
                                        binding.uxFormTakeScreenshotBackground.setCardBackgroundColor(Color.TRANSPARENT)
                                        BlurUtils.captureBlur(activity, ScreenshotFadeInAction(binding, this))
                                    }
                                    rootView.setOnTouchListener { touched, _ ->
                                        // Any touch lets later touches outside the buttons through to the app and
                                        // hides the hint and both pointers.
                                        touched.performClick()
                                        dismissOnOutsideTouch = true
                                        binding.uxFormTakeScreenshotHinttextView.visibility = View.INVISIBLE
                                        binding.uxFormTakeScreenshotPointerHandIcon.visibility = View.INVISIBLE
                                        binding.uxFormTakeScreenshotPointerIcon.visibility = View.INVISIBLE
                                        // Returning true consumes the touch, so the root keeps
                                        // receiving the rest of the gesture.
                                        true
                                    }
                                    // If the animator was never used, reading it here creates it
                                    // just before cancelling it.
                                    this.setOnDismissListener { pointerAnimator.cancel() }
                                    // The binding is stored before setContentView, because
                                    // dispatchTouchEvent reads it on every touch.
                                    this.takeScreenshotDialogBinding = binding

                                    this.setContentView(rootView)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup, with id still holding the ID that was being
        // searched.
        val name = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    companion object {
        const val unsetViewId = 0
    }

}
