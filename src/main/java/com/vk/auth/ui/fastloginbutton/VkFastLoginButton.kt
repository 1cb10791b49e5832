/*
 * Implements a one-tap sign-in button. It is a FrameLayout that inflates a layout holding a VK
 * icon, one or two text lines, a progress wheel and an avatar, and it reads its styling once from
 * XML attributes in the constructor. Its text comes from the controller's current user info, or
 * from the no-user case, through updateTexts: that method picks the line fields, tries shorter and
 * shorter strings, and keeps the first that fitsWidth accepts. setLineTexts then switches between
 * one-line and two-line typography. bindInfo, setLoading, onSizeChanged and onVisibilityChanged
 * all use the same width check to decide whether the avatar and icon are shown and whether the
 * icon is centered. Clicks go to external auth, a direct fetch or a bottom sheet, and the
 * controller's subscriptions are disposed on detach.
 */
package com.vk.auth.ui.fastloginbutton

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.pnikosis.materialishprogress.ProgressWheel
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment
import com.vk.core.extensions.applyMargins
import com.vk.core.extensions.doOnSizeChange
import com.vk.core.extensions.getBottomMargin
import com.vk.core.extensions.getColorCompat
import com.vk.core.extensions.getEndMargin
import com.vk.core.extensions.getStartMargin
import com.vk.core.extensions.getTopMargin
import com.vk.core.extensions.hide
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setMarginEnd
import com.vk.core.extensions.setMarginTop
import com.vk.core.extensions.setOnSingleClickListener
import com.vk.core.extensions.show
import com.vk.core.extensions.visibleToGone
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.jalsavel.JalsaVelInfo
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.core.extensions.setTextAnimated

import activityprovider.ActivityHolder
import activityprovider.RunOnceLayoutListener
import activityprovider.RunOnceLayoutListenerAlt

import app.attrs.AttrIds

import auth.ActivityErrorReporter
import auth.ErrorReporter

import app.navigation8.SuperappBridges

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import vk.auth.ui.AuthImageHelper.loadTypefaceAttr

import image.glide.GlideImageController as ImageControllerImpl

import kz.belmevo.android.app.R

import io.reactivex.rxjava3.core.Single

import app.ui.drawables.applyAccentStyle

/**
 * The context is passed through applyAccentStyle before reaching FrameLayout. Construction needs a
 * FragmentActivity somewhere in the context's wrapper chain, because the delegate field resolves
 * the activity eagerly.
 */
class VkFastLoginButton(
    ctx: Context,
    set: AttributeSet?
) : FrameLayout(ctx.applyAccentStyle(), set, 0), ActivityHolder, ErrorReporter {

    /**
     * The ordinal of each style is read straight from an integer XML attribute. CUSTOM keeps the
     * colors given in XML, while BLUE and WHITE replace them with fixed palette colors.
     */
    enum class ButtonStyle {
        BLUE, WHITE, CUSTOM
    }

    /**
     * NONE hides the line, ACTION shows a "continue" text that is shortened to fit, and PHONE
     * shows the user's phone with '*' replaced by '•'.
     */
    enum class LineFieldType {
        NONE, ACTION, PHONE
    }

    enum class VkIconColor {
        WHITE, BLUE
    }

    /**
     * START sets the icon's horizontal bias to 0 and TEXT sets it to 1, as done in
     * setVkIconGravity.
     */
    enum class VkIconGravity {
        START, TEXT
    }

    /**
     * The three sizes are tried in declaration order when the text must fit, so BIG is preferred.
     * NONE yields an empty string, which always fits.
     */
    enum class ActionTextSize {
        BIG,
        SMALL,
        NONE
    }

    /**
     * Holds pixel margins with value equality, so two instances with the same four numbers compare
     * equal and hash the same.
     */
    class ItemMargins(val start: Int, val top: Int, val end: Int, val bottom: Int) {

        fun applyTo(view: View) {
            view.applyMargins(start, top, end, bottom)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemMargins) return false

            if (start != other.start) return false
            if (top != other.top) return false
            if (end != other.end) return false
            return bottom == other.bottom
        }

        /**
         * Uses the usual 31-multiplier fold, for example (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 =
         * 30817.
         */
        override fun hashCode(): Int {
            var result = start
            result = 31 * result + top
            result = 31 * result + end
            result = 31 * result + bottom
            return result
        }

        override fun toString(): String {
            return "ItemMargins(start=$start, top=$top, end=$end, bottom=$bottom)"
        }
    }

    /**
     * Kotlin makes this class final, so setTextGetter can only swap in another instance of it.
     * With this implementation the BIG action text always equals getContinueAsText, which makes
     * resolveLineText take its width-fitting path.
     */
    class ButtonTextProvider {

        fun buildActionText(
            context: Context,
            firstName: String,
            lastName: String,
            actionTextSize: ActionTextSize
        ): String {
            return when (actionTextSize) {
                ActionTextSize.BIG -> getContinueAsText(context, firstName)
                ActionTextSize.SMALL -> context.getString(R.string.vk_auth_account_continue)
                ActionTextSize.NONE -> ""
            }
        }

        fun getContinueAsText(context: Context, firstName: String): String {
            return context.getString(R.string.vk_auth_account_continue_as, firstName)
        }

        fun getExternalServiceText(context: Context, actionTextSize: ActionTextSize): String {
            return when (actionTextSize) {
                ActionTextSize.BIG -> context.getString(R.string.vk_connect_external_service_login_vkid)
                ActionTextSize.SMALL -> context.getString(R.string.vk_connect_external_service_vkid)
                ActionTextSize.NONE -> ""
            }
        }
    }

    interface UserShownCallback

    private var isLoading: Boolean = false

    private var iconCentered: Boolean = false

    /**
     * Walks baseContext links until a FragmentActivity is found. If the chain ends in a
     * non-wrapper context that is not an activity, the !! throws a NullPointerException.
     */
    override fun getActivity(): FragmentActivity = run {
        var currentContext = context
        while (currentContext !is FragmentActivity && currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        }
        (currentContext as? FragmentActivity)!!
    }

    /**
     * These colors must be declared before the tint and background fields below, because property
     * initializers run top to bottom and would otherwise read 0.
     */
    val whiteColor: Int = context.getColorCompat(R.color.vk_white)

    val blackColor: Int = context.getColorCompat(R.color.vk_gray_900)

    val blueColor: Int = context.getColorCompat(R.color.vk_azure_A100)

    private var buttonStyle: ButtonStyle = ButtonStyle.BLUE

    private var firstLineField: LineFieldType = LineFieldType.ACTION

    private var secondLineField: LineFieldType = LineFieldType.NONE

    /**
     * Passes initial = true so that the CUSTOM branch returns fixed defaults instead of reading
     * the field that is still being initialized.
     */
    private var iconTint: Int = resolveIconColor(buttonStyle, true)

    private var backgroundColor: Int = resolveBackgroundColor(buttonStyle, true)

    private var textColor: Int = resolveTextColor(buttonStyle, true)

    /**
     * This corner radius is used for the background shape, its ripple mask and the white style's
     * GradientDrawable.
     */
    private var backgroundCornerRadius: Float = Screen.dp(10).toFloat()

    /**
     * Converts 17sp to pixels and rounds half up, for example a scaled density of 2.625 gives
     * 44.625 + 0.5, which truncates to 45. It uses the system display metrics rather than the
     * view's own resources.
     */
    private var oneLineTextSize: Float =
        (17 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()

    private var firstLineTextSize: Float =
        (16 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()

    private var secondLineTextSize: Float =
        (12 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()

    /**
     * The public getter lets callers read the current value, while changes go through
     * setOneLineTextsMargins so that the texts are refreshed.
     */
    var oneLineTextMargins: ItemMargins = ItemMargins(0, 0, 0, 0)
        private set

    var twoLinesTextMargins: ItemMargins = ItemMargins(0, 0, 0, 0)
        private set

    private var textGetter: ButtonTextProvider = ButtonTextProvider()

    /**
     * These image parameters are reused for every avatar load in bindInfo.
     */
    private val avatarOptions = VKImageController.ImageParams(
        0f, VKImageController.RoundingParams(), true, 0, null, null, null, 0.5f,
        context.resolveColor(R.attr.vk_image_border), null, false
    )

    private val avatarController = run {
        // Makes sure the superapp image bridge is set up before the controller is created
        SuperappBridges.superappImage
        ImageControllerImpl(context)
    }

    /**
     * The controller is created with this view. The click handler, bindInfo callers and the
     * attach/detach hooks read its current info, flags and disposables.
     */
    private val controller = FastLoginController(this)

    private val delegate = ActivityErrorReporter(activity)

    /**
     * The layout must be inflated before any of the findViewById-based properties below are
     * initialized, because Kotlin runs initializers and init blocks in source order.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.vk_fast_login_button_layout, this, true)
    }

    private val avatarView: View = avatarController.view

    /**
     * Runs after inflation so that the placeholder view exists when it is looked up.
     */
    init {
        val avatarContainer = findViewById<VKPlaceholderView>(R.id.fast_login_btn_end_icon)
        avatarContainer.a(avatarView)
    }

    private val vkIcon: ImageView = findViewById(R.id.fast_login_btn_vk_icon)

    private val contentLayout: ConstraintLayout = findViewById(R.id.fast_login_btn_content)

    private val linesContainer: LinearLayout = findViewById(R.id.fast_login_btn_lines_container)

    private val firstLine: TextView = findViewById(R.id.fast_login_btn_first_line)

    private val secondLine: TextView = findViewById(R.id.fast_login_btn_second_line)

    private val progressWheel: ProgressWheel = findViewById(R.id.fast_login_btn_progress)

    private val endIconGuideline: Guideline = findViewById(R.id.fast_login_button_end_icon_guideline)

    private val vkIconGuideline: Guideline = findViewById(R.id.fast_login_button_vk_icon_guideline)

    private var oneLineTypeface: Typeface? = null

    private var firstLineTypeface: Typeface? = null

    private var secondLineTypeface: Typeface? = null

    /**
     * Assigned in the init block below, after the attributes are read, and reused by every
     * beginDelayedTransition call.
     */
    private val transition: TransitionSet

    init {
        // Reads every attribute by index from the styled array and recycles it in the finally
        // block, even if parsing throws. An enum index outside the values range makes
        // values()[...] throw.
        val a = context.obtainStyledAttributes(set, AttrIds.attrsEmpty, 0, 0)
        val vkIconMarginsAttr: ItemMargins
        val avatarMarginsAttr: ItemMargins
        val textsBetweenMargin: Int
        val iconGravity: VkIconGravity?
        val iconSize: Int
        val avatarSizeAttr: Int
        val progressSizeAttr: Int
        try {
            buttonStyle = ButtonStyle.values()[a.getInt(23, buttonStyle.ordinal)]
            firstLineField = LineFieldType.values()[a.getInt(7, firstLineField.ordinal)]
            secondLineField = LineFieldType.values()[a.getInt(20, secondLineField.ordinal)]

            // A CUSTOM icon color index of -1 means the attribute is absent, so the default tint
            // is kept.
            if (buttonStyle == ButtonStyle.CUSTOM) {
                val iconColorIndex = a.getInt(10, -1)
                if (iconColorIndex != -1) {
                    iconTint = when (VkIconColor.values()[iconColorIndex]) {
                        VkIconColor.WHITE -> whiteColor
                        VkIconColor.BLUE -> blueColor
                    }
                }
                backgroundColor = a.getColor(5, backgroundColor)
                textColor = a.getColor(24, textColor)
            } else {
                iconTint = resolveIconColor(buttonStyle, false)
                backgroundColor = resolveBackgroundColor(buttonStyle, false)
                textColor = resolveTextColor(buttonStyle, false)
            }
            backgroundCornerRadius = a.getDimension(6, backgroundCornerRadius)
            oneLineTextSize = a.getDimension(18, oneLineTextSize)
            firstLineTextSize = a.getDimension(9, firstLineTextSize)
            secondLineTextSize = a.getDimension(22, secondLineTextSize)

            // Each missing margin attribute falls back to the margin the inflated layout already
            // gave the view, so only the values set in XML change.
            vkIconMarginsAttr =
                ItemMargins(
                    a.getDimensionPixelSize(13, vkIcon.getStartMargin()),
                    a.getDimensionPixelSize(14, vkIcon.getTopMargin()),
                    a.getDimensionPixelSize(12, vkIcon.getEndMargin()),
                    a.getDimensionPixelSize(11, vkIcon.getBottomMargin())
                )
            avatarMarginsAttr =
                ItemMargins(
                    a.getDimensionPixelSize(2, avatarController.view.getStartMargin()),
                    a.getDimensionPixelSize(3, avatarController.view.getTopMargin()),
                    a.getDimensionPixelSize(1, avatarController.view.getEndMargin()),
                    a.getDimensionPixelSize(0, avatarController.view.getBottomMargin())
                )

            // Both margin sets share the start and end attributes. One-line text defaults to 11dp
            // above and below, and two-line text defaults to 6dp above and 7dp below.
            oneLineTextMargins =
                ItemMargins(
                    a.getDimensionPixelSize(27, linesContainer.getStartMargin()),
                    a.getDimensionPixelSize(29, Screen.dp(11f)),
                    a.getDimensionPixelSize(26, linesContainer.getEndMargin()),
                    a.getDimensionPixelSize(28, Screen.dp(11f))
                )
            twoLinesTextMargins =
                ItemMargins(
                    a.getDimensionPixelSize(27, linesContainer.getStartMargin()),
                    a.getDimensionPixelSize(31, Screen.dp(6)),
                    a.getDimensionPixelSize(26, linesContainer.getEndMargin()),
                    a.getDimensionPixelSize(30, Screen.dp(7))
                )

            // If no typeface attribute is set, the one-line style reuses the first line's inflated
            // typeface.
            oneLineTypeface = loadTypefaceAttr(context, a, 17) ?: firstLine.typeface

            firstLineTypeface = loadTypefaceAttr(context, a, 8) ?: firstLine.typeface

            secondLineTypeface = loadTypefaceAttr(context, a, 21) ?: secondLine.typeface

            textsBetweenMargin = a.getDimensionPixelSize(25, secondLine.getTopMargin())

            // The gravity is left null when the attribute is absent, so the layout's own bias is
            // not overwritten later.
            iconGravity = if (a.hasValue(16)) {
                VkIconGravity.values()[a.getInt(16, 0)]
            } else {
                null
            }
            // A value of 0 for any of these sizes means "not set", and the matching setter below
            // is then skipped.
            iconSize = a.getDimensionPixelSize(15, 0)
            avatarSizeAttr = a.getDimensionPixelSize(4, 0)
            progressSizeAttr = a.getDimensionPixelSize(19, 0)
        } finally {
            a.recycle()
        }

        // ChangeBounds moves the text views while Fade shows or hides children. Both run together
        // for 300 ms.
        val changeBounds = ChangeBounds().apply {
            addTarget(linesContainer)
            addTarget(firstLine)
            addTarget(secondLine)
        }
        transition = TransitionSet().apply {
            addTransition(changeBounds)
            addTransition(Fade())
            setDuration(300L)
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setInterpolator(FastOutSlowInInterpolator())
        }

        // The click is first logged by state: a user button when user info is known, an empty
        // button when the controller allows one, and a start button otherwise.
        setOnSingleClickListener {
            val fetchedInfo = controller.currentInfo()
            if (fetchedInfo != null) {
                RegistrationFunnelsTracker.trackEvent(
                    SchemeStatSak.TypeRegistrationItem.EventType.ONE_TAP_USER_BUTTON_CLICK
                )
            } else if (controller.emptyButtonEnabled) {
                RegistrationFunnelsTracker.trackEvent(
                    SchemeStatSak.TypeRegistrationItem.EventType.ONE_TAP_EMPTY_BUTTON_CLICK
                )
            } else {
                RegistrationFunnelsTracker.trackEvent(
                    SchemeStatSak.TypeRegistrationItem.EventType.ONE_TAP_START_BUTTON_CLICK
                )
            }
            // When an external auth method is configured, any running external or fetch
            // subscription is disposed first, so only one request is live. fetchedInfo may be null
            // here.
            if (VkClientAuthLib.getExternalServiceAuthMethod() != VkExternalServiceAuthMethod.NONE) {
                controller.externalDisposable?.dispose()
                controller.fetchDisposable?.dispose()
                controller.externalDisposable = controller.jalsaVel.authorize(fetchedInfo)
            } else if (fetchedInfo != null && controller.termsAreShown) {
                if (!controller.inProgress) {
                    controller.externalDisposable?.dispose()
                    controller.fetchDisposable?.dispose()
                    controller.fetchDisposable =
                        controller.infoFetcher.fetch(fetchedInfo, VkAuthMetaInfo(jalsaVelSource = JalsaVelSource.BUTTON))
                }
            } else {
                // In every other case a bottom sheet is opened with zero or one users, for example
                // an empty list when no info has been fetched yet.
                val fragmentManager = activity.supportFragmentManager
                val silentInfos = fetchedInfo?.let {
                    listOf(it)
                }.orEmpty()

                val builder = VkFastLoginBottomSheetFragment.Builder()
                builder.setUsers(silentInfos)
                builder.show(fragmentManager, "FastLogin")
            }
        }

        // Size and gravity setters run only for attributes that were actually given, and they run
        // after the margins were read from the original layout.
        if (iconGravity != null) {
            setVkIconGravity(iconGravity)
        }
        if (iconSize != 0) {
            setVkIconSize(iconSize)
        }
        if (avatarSizeAttr != 0) {
            setAvatarSize(avatarSizeAttr)
        }
        if (progressSizeAttr != 0) {
            setProgressSize(progressSizeAttr)
        }
        vkIconMarginsAttr.applyTo(vkIcon)
        avatarMarginsAttr.applyTo(avatarController.view)
        setTextsBetweenMargin(textsBetweenMargin)

        // Colors and texts must be applied after the attribute fields are set. The first text pass
        // may see width 0, in which case fitsWidth accepts the longest text.
        applyColors()
        refreshTexts()

        // Recomputes texts once the first line gets a real size, so the shortening by width can
        // take effect.
        firstLine.doOnSizeChange {
            refreshTexts()
        }

        // Sets both guidelines to the same offset, which is the wider of the icon and the avatar
        // plus their own margins, so the text area is inset equally on both sides. For example, an
        // icon 24 wide with 12+12 margins beside a gone avatar of width 0 gives 48.
        fun updateBarriersAndGuidelines() {
            (if (vkIcon.width > avatarView.width) {
                vkIcon.width + vkIcon.getStartMargin() + vkIcon.getEndMargin()
            } else {
                avatarView.width + avatarView.getStartMargin() + avatarView.getEndMargin()
            }).let { offset ->
                vkIconGuideline.setGuidelineBegin(offset)
                endIconGuideline.setGuidelineEnd(offset)
            }
        }

        // Each view is checked separately. The guidelines are recomputed when that view is already
        // laid out, or else once after its next layout, so this can run twice.
        if (ViewCompat.isLaidOut(vkIcon)) {
            updateBarriersAndGuidelines()
        } else {
            vkIcon.addOnLayoutChangeListener(RunOnceLayoutListener {
                updateBarriersAndGuidelines()
            })
        }
        if (ViewCompat.isLaidOut(avatarView)) {
            updateBarriersAndGuidelines()
        } else {
            avatarView.addOnLayoutChangeListener(RunOnceLayoutListenerAlt {
                updateBarriersAndGuidelines()
            })
        }
    }

    /**
     * Reads and writes the avatar view's live layout margins, so the getter returns a new snapshot
     * on each call.
     */
    var avatarMargins: ItemMargins
        get() = with(avatarController.view) {
            ItemMargins(getStartMargin(), getTopMargin(), getEndMargin(), getBottomMargin())
        }
        set(value) {
            value.applyTo(avatarController.view)
        }

    var vkIconMargins: ItemMargins
        get() = with(vkIcon) {
            ItemMargins(getStartMargin(), getTopMargin(), getEndMargin(), getBottomMargin())
        }
        set(value) {
            value.applyTo(vkIcon)
        }

    fun getAvatarUrl(): String? = controller.currentInfo()?.photoUrl

    /**
     * Uses one value for both width and height. Assigning layoutParams back to itself makes the
     * view request a new layout.
     */
    fun setAvatarSize(width: Int) {
        avatarController.view.apply {
            layoutParams.width = width
            layoutParams.height = width
            layoutParams = layoutParams
        }
    }

    fun setVkIconSize(width: Int) {
        vkIcon.apply {
            layoutParams.width = width
            layoutParams.height = width
            layoutParams = layoutParams
        }
    }

    fun setVkIconGravity(vkIconGravity: VkIconGravity) {
        // The cast assumes the icon sits directly in a ConstraintLayout, which is how the layout
        // places it.
        val layoutParams = vkIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = when (vkIconGravity) {
            VkIconGravity.START -> 0f
            VkIconGravity.TEXT -> 1f
        }
        vkIcon.layoutParams = layoutParams
    }

    fun setProgressSize(width: Int) {
        progressWheel.apply {
            layoutParams.width = width
            layoutParams.height = width
            layoutParams = layoutParams
        }
    }

    /**
     * Does nothing when the style is unchanged. Switching to CUSTOM keeps the current colors,
     * because the resolve functions return the existing fields for CUSTOM when initial is false.
     */
    fun setButtonStyle(buttonStyle: ButtonStyle) {
        if (this.buttonStyle != buttonStyle) {
            this.buttonStyle = buttonStyle
            backgroundColor = resolveBackgroundColor(buttonStyle, false)
            textColor = resolveTextColor(buttonStyle, false)
            iconTint = resolveIconColor(buttonStyle, false)
            applyColors()
        }
    }

    /**
     * Like the other size and field setters, this re-renders texts only when the value actually
     * changes.
     */
    fun setFirstLineField(firstLineFieldType: LineFieldType) {
        if (firstLineField != firstLineFieldType) {
            firstLineField = firstLineFieldType
            updateTexts(controller.currentInfo())
        }
    }

    fun setSecondLineField(secondLineFieldType: LineFieldType) {
        if (secondLineField != secondLineFieldType) {
            secondLineField = secondLineFieldType
            updateTexts(controller.currentInfo())
        }
    }

    fun setBackgroundCornerRadius(cornerRadius: Float) {
        if (backgroundCornerRadius != cornerRadius) {
            backgroundCornerRadius = cornerRadius
            background = createBackground()
        }
    }

    fun setOneLineTextSize(textSize: Float) {
        if (oneLineTextSize != textSize) {
            oneLineTextSize = textSize
            updateTexts(controller.currentInfo())
        }
    }

    fun setFirstLineTextSize(textSize: Float) {
        if (firstLineTextSize != textSize) {
            firstLineTextSize = textSize
            updateTexts(controller.currentInfo())
        }
    }

    fun setSecondLineTextSize(textSize: Float) {
        if (secondLineTextSize != textSize) {
            secondLineTextSize = textSize
            updateTexts(controller.currentInfo())
        }
    }

    /**
     * The typeface setters always refresh, without an equality check.
     */
    fun setOneLineTypeface(oneLineTypeface: Typeface) {
        this.oneLineTypeface = oneLineTypeface
        refreshTexts()
    }

    fun setFirstLineTypeface(firstLineTypeface: Typeface) {
        this.firstLineTypeface = firstLineTypeface
        refreshTexts()
    }

    fun setSecondLineTypeface(secondLineTypeface: Typeface) {
        this.secondLineTypeface = secondLineTypeface
        refreshTexts()
    }

    fun setTextGetter(textGetter: ButtonTextProvider) {
        if (this.textGetter != textGetter) {
            this.textGetter = textGetter
            updateTexts(controller.currentInfo())
        }
    }

    /**
     * Maps 0 to START and every other integer to TEXT.
     */
    fun setLeftIconGravity(gravity: Int) {
        setVkIconGravity(
            if (gravity == 0) {
                VkIconGravity.START
            } else {
                VkIconGravity.TEXT
            }
        )
    }

    fun setOneLineTextsMargins(margins: ItemMargins) {
        oneLineTextMargins = margins
        refreshTexts()
    }

    fun setTwoLinesTextsMargins(margins: ItemMargins) {
        twoLinesTextMargins = margins
        refreshTexts()
    }

    fun setTermsAreShown(termsAreShown: Boolean) {
        controller.termsAreShown = termsAreShown
    }

    /**
     * Changes only the second line's top margin, which separates the two lines in two-line mode.
     */
    fun setTextsBetweenMargin(size: Int) {
        secondLine.setMarginTop(size)
    }

    fun setUserShownCallback(callback: UserShownCallback) {
    }

    override fun showError(error: String) {
        delegate.showError(error)
    }

    /**
     * Builds a new delegate on every access.
     */
    override val errorViewDelegate: DefaultCommonApiErrorViewDelegate get() =
        DefaultCommonApiErrorViewDelegate(context)

    override fun <T : Any> applyErrorHandling(single: Single<T>): Single<T> {
        return delegate.applyErrorHandling(single)
    }

    /**
     * The initial flag matters only for CUSTOM. It picks the palette default during field
     * initialization and the current field value afterwards.
     */
    private fun resolveBackgroundColor(buttonStyle: ButtonStyle, initial: Boolean): Int {
        return when (buttonStyle) {
            ButtonStyle.BLUE -> blueColor
            ButtonStyle.WHITE -> whiteColor
            ButtonStyle.CUSTOM -> if (initial) blueColor else backgroundColor
        }
    }

    private fun resolveTextColor(buttonStyle: ButtonStyle, initial: Boolean): Int {
        return when (buttonStyle) {
            ButtonStyle.BLUE -> whiteColor
            ButtonStyle.WHITE -> blackColor
            ButtonStyle.CUSTOM -> if (initial) whiteColor else textColor
        }
    }

    private fun resolveIconColor(buttonStyle: ButtonStyle, initial: Boolean): Int {
        return when (buttonStyle) {
            ButtonStyle.BLUE -> whiteColor
            ButtonStyle.WHITE -> blueColor
            ButtonStyle.CUSTOM -> if (initial) whiteColor else iconTint
        }
    }

    /**
     * The ripple is drawn in the text color and clipped by a mask that has the same rounded
     * rectangle as the content.
     */
    private fun createBackground(): RippleDrawable {
        val states = ColorStateList.valueOf(textColor)
        val drawable = when {
            // Only the WHITE style gets a 1dp border in the image-border color, so it stays
            // visible on light backgrounds.
            buttonStyle == ButtonStyle.WHITE -> {
                GradientDrawable().run {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = backgroundCornerRadius
                    setColor(ColorStateList.valueOf(backgroundColor))
                    setStroke(Screen.dp(1), context.resolveColor(R.attr.vk_image_border))
                    this
                }
            }
            else -> {
                // RoundRectShape takes eight values, an x and a y radius for each of the four
                // corners, so every corner gets the same radius.
                val radius = FloatArray(8) { backgroundCornerRadius }
                ShapeDrawable(RoundRectShape(radius, null, null)).apply {
                    paint.color = backgroundColor
                }
            }
        }
        val radius = FloatArray(8) { backgroundCornerRadius }
        val mask = ShapeDrawable(RoundRectShape(radius, null, null))
            .apply {
                paint.color = context.getColorCompat(R.color.vk_black_alpha35)
            }
        return RippleDrawable(states, drawable, mask)
    }

    /**
     * Returns null for NONE. PHONE with a non-empty phone returns the masked phone. PHONE with an
     * empty phone and nullAllowed falls through to the action text, as does ACTION. PHONE with an
     * empty phone and nullAllowed false returns an empty string.
     */
    private fun resolveLineText(
        lineField: LineFieldType,
        jalsaVelInfo: JalsaVelInfo,
        textView: TextView,
        nullAllowed: Boolean
    ): String? {
        if (lineField == LineFieldType.NONE) return null

        var needAction = lineField == LineFieldType.ACTION
        val doNotNeedAction = lineField == LineFieldType.PHONE &&
                (jalsaVelInfo.phone.isNullOrEmpty() && nullAllowed)

        if (!needAction && !doNotNeedAction) {
            val needPhoneMask = lineField == LineFieldType.PHONE
            if (needPhoneMask) {
                return jalsaVelInfo.phone.orEmpty()
                    .replace('*', '•')
            }
            return null
        }

        // If the provider's BIG text differs from the continue-as text, it is used without a width
        // check. Otherwise the sizes are tried in order and the first that fits is kept, for
        // example "continue as <name>" that is too wide becomes the SMALL text, or "" if that is
        // also too wide.
        val actionText = textGetter.buildActionText(
            context,
            jalsaVelInfo.firstName,
            jalsaVelInfo.lastName,
            ActionTextSize.BIG
        )
        val continueAsText = textGetter.getContinueAsText(context, jalsaVelInfo.firstName)
        needAction = actionText != continueAsText

        val text = if (needAction) {
            actionText
        } else {
            ActionTextSize.values().firstNotNullOfOrNull {
                textGetter.buildActionText(
                    context,
                    jalsaVelInfo.firstName,
                    jalsaVelInfo.lastName,
                    it
                ).takeIf { fitsWidth(it, textView) }
            }
        }

        return text
    }

    /**
     * When the first field is NONE, or it is PHONE with a blank phone while the second field is
     * set, the second field moves up to the first line and the second line is cleared. Only the
     * first line may swap an empty phone for action text.
     */
    private fun updateTexts(info: JalsaVelInfo?) {
        if (info != null) {
            val (firstTextFunc, secondTextFunc) = if (firstLineField == LineFieldType.NONE) {
                secondLineField to LineFieldType.NONE
            } else if (firstLineField == LineFieldType.PHONE &&
                info.phone.isNullOrBlank() && secondLineField != LineFieldType.NONE
            ) {
                secondLineField to LineFieldType.NONE
            } else {
                firstLineField to secondLineField
            }
            val firstText = resolveLineText(firstTextFunc, info, firstLine, true)
            val secondText = resolveLineText(secondTextFunc, info, secondLine, false)

            setLineTexts(firstText, secondText)
        } else {
            // For the no-user case the default BIG external text equals this resource, so the
            // takeIf fails and the sizes are tried by width. A different BIG text would be used as
            // it is.
            val signInText = context.getString(R.string.vk_connect_external_service_login_vkid)
            val generatedButtonText =
                textGetter.getExternalServiceText(context, ActionTextSize.BIG).takeIf {
                    it != signInText
                } ?: ActionTextSize.values()
                    .firstNotNullOfOrNull { actionSize ->
                        val text = textGetter.getExternalServiceText(context, actionSize)
                        text.takeIf { fitsWidth(text, firstLine) }
                    }
            setLineTexts(generatedButtonText, null)
        }
    }

    /**
     * An empty first line hides both lines. An empty second line switches to one-line typeface,
     * margins and size. Otherwise the two-line styling is applied. Sizes are set in pixels.
     */
    private fun setLineTexts(firstLine: String?, secondLine: String?) {
        this.firstLine.setTextAnimated(firstLine)
        this.secondLine.setTextAnimated(secondLine, duration = 300L)

        if (firstLine.isNullOrEmpty()) {
            this.firstLine.hide()
            this.secondLine.hide()
        } else {
            if (secondLine.isNullOrEmpty()) {
                this.firstLine.show()
                this.secondLine.hide()
                this.firstLine.typeface = oneLineTypeface
                oneLineTextMargins.applyTo(linesContainer)
                this.firstLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, oneLineTextSize)
            } else {
                this.firstLine.show()
                this.secondLine.show()
                this.firstLine.typeface = firstLineTypeface
                this.secondLine.typeface = secondLineTypeface
                twoLinesTextMargins.applyTo(linesContainer)
                this.firstLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstLineTextSize)
                this.secondLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondLineTextSize)
            }
        }
    }

    /**
     * Returns true while the view has width 0, so text is never shortened before layout. For a
     * WRAP_CONTENT button, the view is first measured at the parent's width, which overwrites its
     * measured size.
     */
    private fun fitsWidth(s: String, textView: TextView, forceVisible: Boolean = false): Boolean {
        val buttonWidth = if (width != 0) {
            if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                (parent as? View)?.let {
                    measure(
                        MeasureSpec.makeMeasureSpec(it.width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(it.width, MeasureSpec.EXACTLY)
                    )
                }
                measuredWidth
            } else {
                width
            }
        } else {
            return true
        }
        // With forceVisible, the measured widths are used, which still hold values for views whose
        // current width may be 0. For example, a 300 px button with a 24 px icon (12+12 margins)
        // and a 36 px avatar (8+8 margins) leaves 300 − 48 − 52 = 200 px for text.
        val iconWidth = if (forceVisible) vkIcon.measuredWidth else vkIcon.width
        val avatarWidth = if (forceVisible) avatarView.measuredWidth else avatarView.width
        val availableTextWidth =
            buttonWidth - (iconWidth + vkIcon.getStartMargin() + vkIcon.getEndMargin()) -
                    (avatarWidth + avatarView.getStartMargin() + avatarView.getEndMargin())
        textView.requestLayout()
        val paint = textView.paint
        // breakText counts how many characters fit from the start of the string, so the text fits
        // only if that count covers the whole string.
        return paint.breakText(s, true, availableTextWidth.toFloat(), null) >= s.length
    }

    /**
     * The NONE text is empty, so this is true exactly when neither the BIG nor the SMALL external
     * text fits. It is false before layout, because fitsWidth then accepts BIG.
     */
    private fun noTextFits(forceVisible: Boolean): Boolean = ActionTextSize
        .values()
        .firstNotNullOfOrNull {
            val text = textGetter.getExternalServiceText(context, it)
            text.takeIf { fitsWidth(it, firstLine, forceVisible) }
        }.isNullOrEmpty()

    private fun refreshTexts() {
        updateTexts(controller.currentInfo())
    }

    /**
     * The icon tint, both text colors and the progress bar all follow the style, and the
     * background is rebuilt because the ripple color comes from textColor.
     */
    private fun applyColors() {
        background = createBackground()
        val list = ColorStateList.valueOf(iconTint)
        vkIcon.imageTintList = list
        firstLine.setTextColor(textColor)
        secondLine.setTextColor(textColor)
        progressWheel.setBarColor(textColor)
    }

    /**
     * Animates the change. The avatar is shown and loaded only when there is a photo URL and some
     * text still fits. Otherwise it becomes gone, which frees its width for the text before
     * updateTexts measures again.
     */
    fun bindInfo(info: JalsaVelInfo?) {
        TransitionManager.beginDelayedTransition(this, transition)

        val urlToLoad = info?.photoUrl

        val imageController = avatarController
        if (urlToLoad != null && !noTextFits(false)) {
            imageController.view.show()
            imageController.loadUrl(urlToLoad, avatarOptions)
        } else {
            imageController.view.visibleToGone()
        }
        updateTexts(info)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.onAttach()
    }

    /**
     * Disposes all three controller subscriptions before the view detaches, so no callback reaches
     * a detached view.
     */
    override fun onDetachedFromWindow() {
        controller.silentDisposable?.dispose()
        controller.externalDisposable?.dispose()
        controller.fetchDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // When nothing fits, the icon is centered: it is constrained to both parent edges with
        // bias 0.5, given equal margins, and hidden while loading. The avatar is centered the same
        // way. iconCentered lets the else branch restore the start-aligned layout exactly once
        // when text fits again.
        if (noTextFits(!iconCentered)) {
            iconCentered = true

            if (isLoading) vkIcon.visibleToGone()

            val set = ConstraintSet()
            set.clone(contentLayout)
            set.connect(vkIcon.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.getConstraint(vkIcon.id).layout.horizontalBias = 0.5f
            set.applyTo(contentLayout)

            vkIcon.setMarginEnd(vkIcon.getStartMargin())

            val layoutParams = avatarView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = contentLayout.id
            layoutParams.horizontalBias = 0.5f
            avatarView.layoutParams = layoutParams
        } else if (iconCentered) {
            iconCentered = false
            vkIcon.show()

            val set = ConstraintSet()
            set.clone(contentLayout)
            set.connect(vkIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.getConstraint(vkIcon.id).layout.horizontalBias = 0f
            set.applyTo(contentLayout)

            // Restores the avatar to follow the text container, pushed to the end with bias 1.
            val layoutParams = avatarView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToEnd = linesContainer.id
            layoutParams.horizontalBias = 1f
            avatarView.layoutParams = layoutParams
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // May be called from the super constructor before the controller exists
        if (controller == null) return
        // A visible state is reported to the controller. While loading with no room for text, the
        // icon stays gone, as it does in setLoading.
        if (visibility == View.VISIBLE) {
            controller.setVisible(true)
        }
        if (noTextFits(false) && isLoading) {
            vkIcon.visibleToGone()
        }
    }

    /**
     * Loading shows the progress wheel, switches to the no-user text and hides the avatar, and it
     * also hides the icon when no text fits. isLoading is set last, so the checks in onSizeChanged
     * and onVisibilityChanged see the new state only after these view changes.
     */
    fun setLoading(loading: Boolean) {
        TransitionManager.beginDelayedTransition(this, transition)

        if (loading) {
            progressWheel.show()
            updateTexts(null)
            avatarController.view.visibleToGone()
            if (noTextFits(false)) vkIcon.visibleToGone()
        } else {
            if (noTextFits(false)) vkIcon.show()
            progressWheel.hide()
        }
        isLoading = loading
    }
}
