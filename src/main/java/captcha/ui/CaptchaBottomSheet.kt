/*
 * Shows a captcha in a floating bottom sheet: it builds the view, sizes the image slot, loads the
 * image from the "url" argument and wires code input, submit and refresh controls. All of this
 * setup happens inside onCreateDialog, and the view fields are filled there for the listener
 * classes to read. The image is sized in one of two ways: from an aspect ratio when that feature
 * is on and a positive ratio is given, or else from width and height arguments in dp with minimum
 * sizes. Every dismissal signals ConditionLock.
 */
package captcha.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText

import app.backoff.ConditionLock
import app.navigation8.SuperappBridges
import android.view.ContextThemeWrapper as ThemeContextWrapper

import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.f
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.toggle.anonymous.SakFeatures

import image.glide.GlideImageController

import kz.belmevo.android.app.R

import ui.animation.StringUtils
import com.google.android.material.internal.TextWatcherAdapter

import kotlin.math.max

class CaptchaBottomSheet : ModalBottomSheet() {

    /**
     * View references are null until onCreateDialog runs, so the listeners reach them with safe
     * calls.
     */
    var imagePlaceholder: VKPlaceholderView? = null
    var codeInput: EditText? = null
    var submitButton: VkLoadingButton? = null
    var refreshButton: Button? = null
    /**
     * Set by CaptchaEditorActionListener before it signals ConditionLock, so the flag is already
     * true when the signal is handled.
     */
    var codeSubmitted = false

    /**
     * Both feature flags are read once, when the sheet object is created, and never re-read.
     */
    val refreshEnabled = SakFeatures.Type.FEATURE_REFRESH_CAPTCHA.hasFeatureEnabled()
    val ratioEnabled = SakFeatures.Type.FEATURE_CAPTCHA_IMAGE_RATIO.hasFeatureEnabled()

    override fun getTheme(): Int {
        return R.style.VkIdBModalFloatingBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        val themed = ThemeContextWrapper(ctx, R.style.VkIdBModalFloatingBottomSheetTheme)
        val inflater = LayoutInflater.from(themed)
        val view = inflater.inflate(R.layout.vk_sak_captcha_fragment, null, false)
        super.D3(view, true)

        imagePlaceholder = view.findViewById(R.id.captcha_img)
        codeInput = view.findViewById(R.id.captcha_code)
        submitButton = view.findViewById(R.id.captcha_btn)
        refreshButton = view.findViewById(R.id.captcha_refresh)

        // Hiding with GONE rather than INVISIBLE also frees the space the button would take up.
        refreshButton?.visibility = if (refreshEnabled) View.VISIBLE else View.GONE

        // Bundle.getDouble returns 0.0 for a missing key, so a sheet without a ratio takes the
        // else branch unless the whole arguments bundle is null.
        val ratio: Double? = arguments?.getDouble("ratio")

        if (ratioEnabled && ratio != null && ratio > 0.0) {
            val horizontalPadding = resources.getDimension(R.dimen.vk_sak_captcha_image_horizontal_padding) * 2
            val fragmentPadding = resources.getDimension(R.dimen.vk_sak_captcha_fragment_padding)
            val context = view.context
            val screenWidth = minOf(context.resources.displayMetrics.widthPixels, ModalBottomSheet.n0)
            // Example: with 1080 px as the smaller width, a 16 px image padding on each side (32)
            // and a 24 px fragment padding, imageWidth is 1024; with ratio 2.0, the height is 512.
            val imageWidth = (screenWidth - (horizontalPadding + fragmentPadding)).toInt()
            val imageHeight = (imageWidth / ratio!!).toInt()

            imagePlaceholder?.layoutParams?.apply {
                width = imageWidth
            }

            imagePlaceholder?.layoutParams?.apply {
                height = imageHeight
            }

            val originalUrl = arguments?.getString("url")
            // The url argument is rewritten so that later reads get the width too, for example
            // "…&width=1024". If the url is absent, null is stored.
            arguments?.putString("url", originalUrl?.plus("&width=")?.plus(imageWidth))
        } else {
            val rawWidth = arguments?.getInt("width")?.toFloat() ?: -1f
            // A missing width reads as 0 and is raised to 130 dp. Density is taken as at least 1,
            // so on a 2.75 density screen this gives 357 px, and 130 px on a 0.75 density screen.
            val widthDp = if (rawWidth <= 130.0f) 130.0f else rawWidth
            val sysWidth = Resources.getSystem().displayMetrics
            val scaledWidth = (widthDp * max(1.0f, sysWidth.density)).toInt()

            val rawHeight = arguments?.getInt("height")?.toFloat() ?: -1f
            // The same rule applies to height with a 50 dp minimum: 50 × 2.75 = 137.5, which
            // truncates to 137 px.
            val heightDp = if (rawHeight <= 50.0f) 50.0f else rawHeight
            val sysHeight = Resources.getSystem().displayMetrics
            val scaledHeight = (heightDp * max(1.0f, sysHeight.density)).toInt()

            imagePlaceholder?.layoutParams?.apply {
                width = scaledWidth
            }

            imagePlaceholder?.layoutParams?.apply {
                height = scaledHeight
            }
        }

        SuperappBridges.superappImage
        val boundContext = requireContext()
        val imageController = GlideImageController(boundContext)
        imagePlaceholder?.a(imageController.view)

        codeInput?.requestFocus()
        codeInput?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only while the input holds at least one character.
                submitButton?.isEnabled = StringUtils.isNotEmpty(text)
            }
        })

        codeInput?.setOnEditorActionListener(CaptchaEditorActionListener(this))

        // Sets the starting state, because the watcher runs only after the text changes.
        submitButton?.isEnabled = StringUtils.isNotEmpty(codeInput?.text)
        submitButton?.setOnClickListener(SubmitClickListener(this))

        val urlArg = arguments?.getString("url")
        val imageContext = view.context
        val roundedCorners = VKImageController.b_2(12.0f, 12.0f, 12.0f, 12.0f)
        val mainColor = f(R.attr.vk_image_border, imageContext)
        // The refresh listener gets this same config, so a refreshed image keeps the rounded
        // corners and the border.
        val config = VKImageController.a_2(0.0f, roundedCorners, false, 0, null, null, null, 2.0f, mainColor, null, true)
        imageController.loadUrl(urlArg!!, config)
        refreshButton?.setOnClickListener(RefreshClickListener(imageController, this, config))

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The signal is sent on every dismissal, whether or not a code was sent. In the no-code
        // case, codeSubmitted stays false.
        ConditionLock.signal()
        super.onDismiss(dialog)
    }
}
