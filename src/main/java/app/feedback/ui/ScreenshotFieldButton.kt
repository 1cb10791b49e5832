/*
 * Sets up one of two screenshot-field buttons, attach or take screenshot, chosen by buttonType.
 * Its dependencies arrive by field injection at the very start of init; the type then picks the
 * layout, text, icon and rounded corner side. A button with no text is hidden and gets no click
 * listener; otherwise a click hands buttonType to the injected ScreenshotAttachment.
 */
package app.feedback.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import xyz.dramenia.ScreenshotButtonType

class ScreenshotFieldButton(
    private val buttonType: ScreenshotButtonType,
    screenshotFieldComponent: ComponentInjector
) {
    val buttonLayout: ConstraintLayout

    init {
        // Must come first: buttonLayout and getButtonText read the lateinit injected properties,
        // which throw until inject fills them.
        screenshotFieldComponent.inject(this)

        buttonLayout = when (buttonType) {
            ScreenshotButtonType.ATTACH -> screenshotButtonWrapperBinding.resultField
            ScreenshotButtonType.SCREENSHOT -> screenshotButtonWrapperBinding.resultFieldTitle
        }

        val buttonText = getButtonText()
        // Null or empty text hides the whole button and skips the icon, background and click
        // listener setup, so that button stays inert.
        if (buttonText.isNullOrEmpty()) {
            buttonLayout.isVisible = false
        } else {
            // Only direct children are visited; each TextView gets the label and each
            // AppCompatImageView gets the icon.
            for (partialView in buttonLayout.children) {
                if (partialView is TextView) {
                    partialView.text = getButtonText()
                } else if (partialView is AppCompatImageView) {
                    val imageView = partialView
                    val buttonIcon = when (buttonType) {
                        ScreenshotButtonType.ATTACH -> R.drawable.ux_ic_attach
                        ScreenshotButtonType.SCREENSHOT -> R.drawable.ux_ic_camera
                    }
                    // mutate gives each copy its own state, so tinting one does not recolor other
                    // drawables loaded from the same resource; two copies are needed because one
                    // is tinted mainColor for pressed and the other iconColor for all other
                    // states.
                    val otherColor = ContextCompat.getDrawable(
                        buttonLayout.context,
                        buttonIcon
                    )?.mutate()?.also {
                        DrawableCompat.setTint(it, design.iconColor.intValue)
                    }
                    val checkedColor = ContextCompat.getDrawable(
                        buttonLayout.context,
                        buttonIcon
                    )?.mutate()?.also {
                        DrawableCompat.setTint(it, design.mainColor.intValue)
                    }
                    val pressed = ColorDrawable(Color.TRANSPARENT)
                    val state = StateListDrawable().apply {
                        // StateListDrawable uses the first state that matches, so pressed must be
                        // added before WILD_CARD, which matches every state.
                        if (checkedColor != null) {
                            addState(intArrayOf(android.R.attr.state_pressed), checkedColor)
                        }
                        // If getDrawable returns null for the icon, the !! throws
                        // NullPointerException here.
                        addState(StateSet.WILD_CARD, otherColor!!)
                    }
                    imageView.setImageDrawable(state)
                }
            }

            buttonLayout.setupButtonBackground(buttonType)

            buttonLayout.setOnClickListener {
                screenshot.runCommand(buttonType)
            }
        }
    }

    /**
     * Builds a two-state rounded background: inputBgColor normally, controlBgColorActive while
     * pressed.
     */
    private fun View.setupButtonBackground(type: ScreenshotButtonType) {
        // the outer corners are rounded on the side the button sits on
        val normal = when (type) {
            // ATTACH passes the radius in the first and fourth corner arguments and SCREENSHOT in
            // the second and third, so the two buttons mirror each other; both use the same
            // radio-corner dimension.
            ScreenshotButtonType.ATTACH -> RoundedBackgroundBuilder()
                .rectangle {
                    color = design.inputBgColor.intValue
                }
                .corners(
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background)
                )
            ScreenshotButtonType.SCREENSHOT -> RoundedBackgroundBuilder()
                .rectangle {
                    color = design.inputBgColor.intValue
                }
                .corners(
                    0,
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
                    0
                )
        }.build()
        val pressed = when (type) {
            ScreenshotButtonType.ATTACH -> RoundedBackgroundBuilder()
                .rectangle {
                    color = design.controlBgColorActive.intValue
                }
                .corners(
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background)
                )
            ScreenshotButtonType.SCREENSHOT -> RoundedBackgroundBuilder()
                .rectangle {
                    color = design.controlBgColorActive.intValue
                }
                .corners(
                    0,
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
                    resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
                    0
                )
        }.build()
        ColorDrawable(Color.TRANSPARENT)
        // Pressed is added before WILD_CARD for the same first-match reason as the icon.
        background = StateListDrawable().apply {
            if (pressed != null) {
                addState(intArrayOf(android.R.attr.state_pressed), pressed)
            }
            addState(StateSet.WILD_CARD, normal)
        }
    }

    /**
     * Returns the upload label for ATTACH and the create label for SCREENSHOT; null when
     * field.buttons or that label is missing.
     */
    private fun getButtonText(): String? {
        return when (buttonType) {
            ScreenshotButtonType.ATTACH -> {
                field.buttons?.upload
            }
            ScreenshotButtonType.SCREENSHOT -> {
                field.buttons?.create
            }
        }
    }

    /**
     * All four are set by inject at the top of init.
     */
    @Inject
    lateinit var screenshot: ScreenshotAttachment

    @Inject
    lateinit var screenshotButtonWrapperBinding: ResultBinding

    @Inject
    lateinit var field: Field

    @Inject
    lateinit var design: Design
}
