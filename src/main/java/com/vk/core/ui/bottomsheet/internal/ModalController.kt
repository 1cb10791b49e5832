/*
 * Builds the view tree of a modal bottom sheet from settings that callers first write into
 * ModalController's mutable fields, then reads back through createView. createView inflates the
 * modal_bottom_sheet layout and sets the background and padding. It then takes one of two paths: a
 * supplied contentView goes either straight into the root or into the content container, or else
 * the built-in icon, photo, title, subtitle, message, more button, extra view and list are each
 * filled or removed. setupButtons and setupCustomBottom finish both paths that keep the standard
 * layout. The controller itself is handed to ModalButtonClickListener and ModalScrollListener, and
 * Params is a separate bag of sheet options with its own defaults.
 */
package com.vk.core.ui.bottomsheet.internal

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import buttons.AltPotentialOrders
import actions.ButtonAction
import buttons.ButtonStyle
import com.vk.core.extensions.ContextExtKt
import com.vk.core.extensions.ViewExtKt
import com.vk.core.ui.adapter.RecyclerViewState
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.a_2
import com.vk.core.ui.image.VKBaseImageController
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import delivery.Delivery
import app.image.ImageRequest
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import dimens.ModalBackgrounds
import padding.applyPadding
import resources.BackgroundResources
import ordering.ui.ModalScrollListener
import shapes.CornerOutlineProvider
import drawable.RoundedBorderDrawable

/**
 * Control the creation of the modal bottom sheet and the internal interactions between views.
 */
class ModalController(di: ModalBottomSheet) {

    /**
     * When true, the root takes rootBackground and fills its parent, a contentView replaces every
     * standard child of the root, and a shown list leaves the root with zero padding.
     */
    var fullBleed = false
    /**
     * Non-null switches createView to the custom path and skips all built-in views. It lands in
     * the root when fullBleed is set or positiveAction is null, and otherwise in the content
     * container with the buttons kept.
     */
    var contentView: View? = null
    var matchContentHeight = false
    /**
     * Always true, so setupButtons runs on both paths that keep the standard layout.
     */
    val refreshAfterLayout = true

    var hasTopMargin = false
    var hasBottomMargin = false
    var hasEmptyTopMargin = false
    var hasEmptyBottomMargin = false
    /**
     * -1 means unset. It is read only on the contentView path, and only when hasBottomMargin is
     * false, where it becomes equal top and bottom padding.
     */
    var extraMargin: Int = -1
    var hideIndicatorBackground = false
    var isCompact = false

    var isFloating: Boolean = true
    var wrapInScrollView: Boolean = false
    var hasCardBackground: Boolean = false
    var rootBackground: Drawable? = null
    /**
     * -1 means unset. It counts only with fullBleed and a non-null rootBackground: background set
     * and rootPadding 12 gives 12 on all four sides, while a null background gives 0 whatever this
     * holds.
     */
    var rootPadding: Int = -1
    /**
     * -1 leaves the content container's layout padding untouched.
     */
    var contentPadding: Int = -1
    /**
     * -1 means unset. It is applied after every other root padding change in createView.
     */
    var rootTopPadding: Int = -1

    /**
     * Called with the finished root as the last step of createView, so it sees the final tree and
     * padding.
     */
    var rootInitializer: (View) -> Unit = {}

    /**
     * Read only by removeSeparator.
     */
    var separator: View? = null

    var additionalView: View? = null
    var customBottomView: View? = null
    var icon: Drawable? = null
    var endIcon: Drawable? = null

    var endIconDescription: CharSequence? = null
    var photoRequest: ImageRequest? = null
    /**
     * Takes priority over photoRequest when both are set; the request is then ignored.
     */
    var photoResId: Int? = null
    /**
     * Also picks the photo corner radius: 50 when true, 14 when false.
     */
    var photoCenterCrop = false
    var photoIndicatorDrawable: Drawable? = null

    var largePhoto = false
    var photoFixedSize = false
    var photoWidth: Int? = null
    var photoHeight: Int? = null
    var titleText: CharSequence? = null
    var titleGravity: Int? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var itemAnimator: RecyclerView.ItemAnimator? = null
    var hasFixedSize: Boolean = true
    /**
     * Replaces the list's height when it differs from the current layout height.
     */
    var rvHeight: Int? = null
    var titleAppearance: Int? = null
    var titleMargin: Int? = null
    var buttonsPadding: Int? = null

    var subtitleText: CharSequence? = null
    var subtitleGravity: Int? = null
    var subtitleMargin: Int? = null

    var messageText: CharSequence? = null
    /**
     * Zero or negative keeps the TextView's own line limit; a positive value caps the lines and
     * ellipsizes at the end.
     */
    var messageMaxLines: Int = -1
    /**
     * CENTER_HORIZONTAL means the layout's own gravity is kept; any other value is written to the
     * message view.
     */
    var messageGravity: Int = Gravity.CENTER_HORIZONTAL
    var messageMargin: Int? = null

    var moreText: CharSequence? = null

    var buttonsVertical = false
    var positiveText: CharSequence? = null
    var positiveIcon: Drawable? = null
    var negativeIcon: Drawable? = null
    var negativeText: CharSequence? = null
    var positiveAction: ButtonAction? = null
    var positiveBackground: Int? = null
    var negativeAction: ButtonAction? = null
    var negativeBackground: Int? = null
    var negativeStyle: ButtonStyle? = null
    var moreAction: ButtonAction? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var onRecyclerStateChanged: ((RecyclerViewState) -> Unit)? = null

    var photoClickListener: (() -> Unit)? = null
    var endIconClickListener: ((View) -> Unit)? = null

    /** Whether the sheet closes after a button's action; whether a drag of the list hides the keyboard. */
    var dismissOnButtonClick = true
    var hideKeyboardOnDrag = false

    /**
     * Assigned by createView; reading any of these three before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ViewGroup
    lateinit var contentContainer: LinearLayout
    lateinit var buttonsContainer: LinearLayout

    /**
     * Assigned only on the path without contentView. When contentView is set they stay
     * uninitialized, and any read throws. Views removed from the tree are still held here.
     */
    lateinit var ivIcon: ImageView
    lateinit var ivEndIcon: ImageView
    lateinit var flPhotoContainer: FrameLayout
    lateinit var placeholderPhoto: VKPlaceholderView
    lateinit var ivPhoto: ImageView
    lateinit var ivPhotoIndicator: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvSubtitle: TextView
    lateinit var tvMessage: TextView
    lateinit var btnMore: TextView
    lateinit var additionalContainer: FrameLayout
    lateinit var customBottomContainer: FrameLayout
    lateinit var rvList: RecyclerView
    /**
     * Assigned by setupButtons, not directly by createView.
     */
    lateinit var btnPositive: TextView
    lateinit var btnNegative: TextView

    /**
     * Built once per controller from this controller and di. The same instance is attached to the
     * more, positive and negative buttons, and setupButtons tags the two dialog buttons with
     * DialogInterface constants.
     */
    val buttonClickListener = ModalButtonClickListener(this, di)

    /**
     * Creates layout.
     *
     * @param context current context.
     * @return root View of the modal bottom sheet.
     */
    fun createView(context: Context): ViewGroup {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params; the fullBleed branch sets params explicitly.
        root = LayoutInflater.from(context).inflate(R.layout.modal_bottom_sheet, null, false) as ViewGroup
        contentContainer = findChild(R.id.content)
        buttonsContainer = findChild(R.id.buttons_container)

        if (contentPadding != -1) {
            ViewExtKt.u(contentContainer, contentPadding)
        }

        // At most one of the three background treatments runs, and fullBleed wins over
        // hasCardBackground.
        if (fullBleed) {
            root.background = rootBackground
            // rootPadding applies only when there is a background to pad inside; otherwise the
            // padding is zero on every side.
            val padding = if (rootBackground == null || rootPadding == -1) 0 else rootPadding
            root.setPadding(padding, padding, padding, padding)
            root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            contentContainer.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else if (hasCardBackground) {
            // Layered bordered drawable: the background layer is swapped for
            // modal_floating_background, the fill comes from a theme attribute, and layer 1 is
            // inset by smallSpacing on each side.
            root.background = RoundedBorderDrawable(
                radius = ModalBackgrounds.cornerRadius,
                strokeWidth = ModalBackgrounds.hairlineWidth,
                strokeColor = ContextExtKt.h(R.attr.vk_modal_card_border, context),
                context = context
            ).apply {
                setDrawableByLayerId(
                    RoundedBorderDrawable.backgroundLayerId,
                    ContextExtKt.c(R.drawable.modal_floating_background, context)
                )
                setFillColor(ContextExtKt.h(R.attr.vk_modal_card_background, context))
                setLayerInset(1, ModalBackgrounds.smallSpacing,
                    ModalBackgrounds.smallSpacing,
                    ModalBackgrounds.smallSpacing,
                    ModalBackgrounds.smallSpacing)
            }
        } else {
            root.setPadding(0, 0, 0, 0)
        }

        // Android lets a view have one parent, so the content container is removed first and then
        // re-added inside a NestedScrollView at index 0 of its old parent. The scroll view
        // disables overscroll.
        if (!fullBleed && wrapInScrollView && contentContainer.parent is ViewGroup) {
            with(contentContainer.parent as ViewGroup) {
                removeView(contentContainer)
                val scrollView = NestedScrollView(context).apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    addView(contentContainer)
                }
                addView(scrollView, 0)
            }
        }

        // Setup custom content
        if (contentView != null) {
            // A sheet with custom content but no positive action, or a full-bleed one, drops the
            // whole standard layout. Buttons and the custom bottom are then not set up.
            if (fullBleed || positiveAction == null) {
                root.removeAllViews()
                root.addView(contentView)

                if (hasTopMargin) {
                    root.applyPadding(left = SPACING_8, right = SPACING_8)
                }
                // hasBottomMargin takes precedence, and extraMargin is consulted only when it is
                // false.
                if (hasBottomMargin) {
                    root.applyPadding(top = SPACING_8, bottom = SPACING_8)
                } else if (extraMargin != -1) {
                    root.applyPadding(top = extraMargin, bottom = extraMargin)
                }
            } else {
                // Only the content container is replaced, so the buttons container and custom
                // bottom area stay and are configured below.
                contentContainer.removeAllViews()
                contentContainer.addView(contentView)

                if (refreshAfterLayout) {
                    setupButtons()
                }
                setupCustomBottom()
            }
            // addView gives contentView default layout params if it had none, so this assignment
            // finds params to change by this point.
            if (matchContentHeight) {
                contentView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            if (hasEmptyTopMargin) {
                root.applyPadding(left = SPACING_8, right = SPACING_8)
            }

            if (hasEmptyBottomMargin) {
                root.applyPadding(top = SPACING_8, bottom = SPACING_8)
            }

            // Each findChild call infers its view type from the field it is assigned to; a
            // mismatched id type throws ClassCastException.
            ivIcon = findChild(R.id.icon)
            ivEndIcon = findChild(R.id.close_icon)
            flPhotoContainer = findChild(R.id.fl_photo_container)
            ivPhoto = findChild(R.id.photo)
            placeholderPhoto = findChild(R.id.placeholder)
            ivPhotoIndicator = findChild(R.id.indicator)
            tvTitle = findChild(R.id.title)
            tvSubtitle = findChild(R.id.subtitle)
            tvMessage = findChild(R.id.message)
            btnMore = findChild(R.id.more)
            additionalContainer = findChild(R.id.fl_additional_custom_content_container)
            rvList = findChild(R.id.recycler)
            rvList.addOnScrollListener(ModalScrollListener(this))

            // An unused icon is both hidden and removed from the content container, so it takes no
            // space.
            if (icon != null) {
                ivIcon.setImageDrawable(icon)
            } else {
                ivIcon.visibility = View.GONE
                contentContainer.removeView(ivIcon)
            }

            if (endIcon != null) {
                ivEndIcon.setImageDrawable(endIcon)
                ViewExtKt.s(ivEndIcon, endIconClickListener)

                if (endIconDescription != null) {
                    ivEndIcon.contentDescription = endIconDescription
                }
            } else {
                ivEndIcon.visibility = View.GONE
                ivEndIcon.setOnClickListener(null)
                contentContainer.removeView(ivEndIcon)
            }

            val photoPlaceholderResId = photoResId
            val image = photoRequest
            val topMargin = SPACING_16
            // The radius feeds both the rounded outline of a resource photo and the image params
            // of a loaded one.
            val radius = if (photoCenterCrop) 50f else 14f

            if (image != null || photoPlaceholderResId != null) {
                val ivPhotoTarget: View

                // Resource path: the photo view shows the drawable directly, and its outline takes
                // effect once clipToOutline is enabled below.
                if (photoPlaceholderResId != null) {
                    if (placeholderPhoto.a) {
                        ViewExtKt.k(placeholderPhoto)
                    }

                    ivPhoto.setImageResource(photoPlaceholderResId)
                    ivPhoto.outlineProvider = CornerOutlineProvider(Screen.b(radius).toFloat(), 6)
                    if (photoCenterCrop) {
                        ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    ivPhotoTarget = ivPhoto
                } else {
                    ViewExtKt.k(ivPhoto)

                    // Reached only when photoResId is null, which means photoRequest is non-null,
                    // so the !! holds. A controller of another class throws ClassCastException
                    // here or at the Glide cast.
                    val controller = image!!.controller as VKBaseImageController
                    val v = controller.a()
                    // The controller's view, not ivPhoto, becomes the target for clipping, size,
                    // description and click.
                    ivPhotoTarget = v

                    // The URL is loaded only when this check on the placeholder returns true.
                    if (placeholderPhoto.a(v)) {
                        val imageParams = VKImageController.a_2(
                            padding = radius,
                            scaleType = VKImageController.ScaleType.CENTER_CROP
                        )
                        (image.controller as GlideImageController).loadUrl(image.url, imageParams)
                    }
                }

                ivPhotoTarget.clipToOutline = true
                ivPhotoTarget.contentDescription = context.getString(R.string.accessibility_photo)

                // A fixed size needs both dimensions. With width 100 and height null, the size
                // comes from largePhoto or photoFixedSize instead, and photoFixedSize alone gives
                // SMALL_PHOTO_SIZE on both sides.
                val fixedSizePhoto = photoWidth != null && photoHeight != null
                if (largePhoto || photoFixedSize || fixedSizePhoto) {
                    with(ivPhotoTarget.layoutParams) {
                        if (fixedSizePhoto) {
                            width = photoWidth ?: 0
                            height = photoHeight ?: 0
                        } else {
                            val photoSize = if (largePhoto) LARGE_PHOTO_SIZE else SMALL_PHOTO_SIZE
                            width = photoSize
                            height = photoSize
                        }
                        // Reassigning the mutated params makes the view request a new layout;
                        // changing the fields alone would not.
                        ivPhotoTarget.layoutParams = this
                    }
                }

                photoClickListener?.let { l -> ViewExtKt.s(ivPhotoTarget) { l.invoke() } }

                with(ivPhotoIndicator) {
                    if (photoIndicatorDrawable != null) {
                        setImageDrawable(photoIndicatorDrawable)
                    } else {
                        ViewExtKt.k(this)
                    }
                    if (hideIndicatorBackground) {
                        background = null
                    }
                }
                ViewExtKt.p(topMargin, tvTitle)
            } else {
                flPhotoContainer.visibility = View.GONE
                contentContainer.removeView(flPhotoContainer)
            }

            // Both checks must pass before the root gets SPACING_12 top padding.
            if (ViewExtKt.i(ivIcon)) {
                if (ViewExtKt.i(flPhotoContainer)) {
                    root.applyPadding(top = SPACING_12)
                }
            }

            // A blank title counts as missing: "" or "  " hides and removes tvTitle.
            if (!titleText.isNullOrBlank()) {
                if (titleAppearance != null) {
                    // The !! is needed because a mutable property cannot be smart-cast after its
                    // null check.
                    tvTitle.setTextAppearance(titleAppearance!!)
                }
                if (titleGravity != null) {
                    tvTitle.gravity = titleGravity!!
                }
                tvTitle.text = titleText

                if (adapter != null) {
                    // Top padding is added unless all four of icon, photoRequest, titleText and
                    // messageText are set.
                    if (icon == null || photoRequest == null || titleText == null || messageText == null) {
                        root.applyPadding(top = topMargin)
                    }
                    ViewExtKt.p(topMargin, tvTitle)
                    ViewExtKt.m(topMargin, tvTitle)
                }

                titleMargin?.let {
                    ViewExtKt.o(it, tvTitle)
                    ViewExtKt.n(it, tvTitle)
                }
            } else {
                tvTitle.visibility = View.GONE
                contentContainer.removeView(tvTitle)
            }

            if (!subtitleText.isNullOrBlank()) {
                tvSubtitle.text = subtitleText

                subtitleGravity?.let { tvSubtitle.gravity = it }

                subtitleMargin?.let { ViewExtKt.m(it, tvSubtitle) }
            } else {
                tvSubtitle.visibility = View.GONE
                contentContainer.removeView(tvSubtitle)
            }

            if (!messageText.isNullOrBlank()) {
                tvMessage.text = messageText

                if (messageMaxLines > 0) {
                    tvMessage.maxLines = messageMaxLines
                    tvMessage.ellipsize = TextUtils.TruncateAt.END
                }

                if (messageGravity != Gravity.CENTER_HORIZONTAL) {
                    tvMessage.gravity = messageGravity
                }

                messageMargin?.let {
                    ViewExtKt.o(it, tvMessage)
                    ViewExtKt.n(it, tvMessage)
                }
            } else {
                tvMessage.visibility = View.GONE
                contentContainer.removeView(tvMessage)
            }

            if (!moreText.isNullOrBlank()) {
                btnMore.text = moreText
                ViewExtKt.r(btnMore, buttonClickListener)
                ViewExtKt.p(buttonsPadding ?: SPACING_24, buttonsContainer)
                // A button counts only when its text and its action are both set. This spacing
                // applies only when neither dialog button is complete and there is no list.
                if ((positiveText == null || positiveAction == null)
                    && (negativeText == null || negativeAction == null) && adapter == null
                ) {
                    ViewExtKt.m(SPACING_8, btnMore)
                }
            } else {
                btnMore.visibility = View.GONE
                contentContainer.removeView(btnMore)
            }

            if (additionalView != null) {
                additionalContainer.addView(additionalView)
                ViewExtKt.p(SPACING_24, additionalContainer)
                ViewExtKt.p(buttonsPadding ?: topMargin, buttonsContainer)
            } else {
                ViewExtKt.k(additionalContainer)
                contentContainer.removeView(additionalContainer)
            }
            if (adapter != null) {
                with(rvList) {
                    rvHeight?.let {
                        // width is read from the same params, so only a height change triggers the
                        // update. For example, rvHeight 300 against a current height of 200 sets
                        // 300 and reassigns the params.
                        val width = layoutParams.width
                        val params = layoutParams
                        if (params != null && (width != params.width || it != params.height)) {
                            params.width = width
                            params.height = it
                            layoutParams = params
                        }
                    }
                    setHasFixedSize(hasFixedSize)
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // The qualified this is needed because, inside with(rvList), a bare
                    // itemAnimator or adapter would refer to the RecyclerView's own property.
                    itemAnimator = this@ModalController.itemAnimator
                    // With no layout animation, items appear on first layout without an entry
                    // animation.
                    layoutAnimation = null
                    itemDecoration?.let { addItemDecoration(it) }

                    adapter = this@ModalController.adapter
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
                if (!fullBleed) {
                    // hasSpacing holds only when all six checks pass. It then sets SPACING_8;
                    // otherwise the current top padding is kept.
                    val hasSpacing = ViewExtKt.i(ivIcon) && ViewExtKt.i(flPhotoContainer) && ViewExtKt.i(tvTitle)
                            && ViewExtKt.i(tvMessage) && ViewExtKt.i(btnMore) && ViewExtKt.i(additionalContainer)
                    val topSpacing = if (hasSpacing) {
                        SPACING_8
                    } else {
                        root.paddingTop
                    }

                    // The bottom padding is SPACING_16, the same value as topMargin.
                    root.applyPadding(top = topSpacing, bottom = topMargin)
                } else {
                    root.setPadding(0, 0, 0, 0)
                }
            } else {
                rvList.visibility = View.GONE
                contentContainer.removeView(rvList)
            }
            // This runs when there is no list and no complete button of any kind. The extra
            // spacing goes under the title if there is no message, or else under the message.
            if (adapter == null && (positiveText == null || positiveAction == null)
                && (negativeText == null || negativeAction == null)
                && (moreText == null || moreAction == null)
            ) {
                if (!titleText.isNullOrBlank() && messageText.isNullOrBlank()) {
                    ViewExtKt.m(topMargin, tvTitle)
                } else if (!messageText.isNullOrBlank()) {
                    ViewExtKt.m(topMargin, tvMessage)
                }
            }

            if (refreshAfterLayout) {
                setupButtons()
            }
            setupCustomBottom()
        }

        // Applied after every other padding step, as the last root padding change in createView.
        if (rootTopPadding != -1) {
            root.applyPadding(top = rootTopPadding)
        }

        rootInitializer(root)

        // Clips the content container's children to its outline, for example the card's rounded
        // shape.
        contentContainer.clipToOutline = true

        return root
    }

    /**
     * Does nothing when no separator is set or it has no ViewGroup parent.
     */
    fun removeSeparator() {
        val sep = separator ?: return
        (sep.parent as? ViewGroup)?.removeView(sep)
    }

    /**
     * The guard avoids UninitializedPropertyAccessException when createView never ran. Both
     * parents are cleared because either custom-content path may have been taken, and Android
     * requires a view to leave its parent before it is added elsewhere.
     */
    fun detachCustomContent() {
        if (this::root.isInitialized && this::contentContainer.isInitialized) {
            root.removeView(contentView)
            contentContainer.removeView(contentView)
        }
    }

    /**
     * Searches under root, so it works only after createView has inflated the layout; the returned
     * type is an unchecked cast to T.
     */
    fun <T : View> findChild(id: Int): T {
        return root.findViewById<T>(id)
    }

    fun setupButtons() {
        // Each button is tagged with the DialogInterface constant for its role.
        btnPositive = findChild(R.id.positive_button)
        with(btnPositive) {
            tag = DialogInterface.BUTTON_POSITIVE
        }
        btnNegative = findChild(R.id.negative_button)
        with(btnNegative) {
            tag = DialogInterface.BUTTON_NEGATIVE
        }

        // Bit 0 is set when the positive button is shown, bit 1 when the negative one is.
        var positiveNegativeStatus = 0

        // Vertical mode rebuilds the container as positive, divider, negative. The divider's old
        // width becomes its height, so a 1-pixel-wide vertical line becomes a 1-pixel-high
        // full-width line. Both buttons share one params object.
        if (buttonsVertical) {
            val buttonsDivider = findChild<View>(R.id.buttons_divider)
            with(buttonsContainer) {
                removeAllViews()
                orientation = LinearLayout.VERTICAL
                val wrapParams = btnPositive.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                val dividerParams = buttonsDivider.layoutParams.apply {
                    height = buttonsDivider.layoutParams.width
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                addView(btnPositive, wrapParams)
                addView(buttonsDivider, dividerParams)
                addView(btnNegative, wrapParams)
            }
        }

        val l = buttonClickListener
        if (!positiveText.isNullOrBlank()) {
            btnPositive.text = positiveText
            btnPositive.setCompoundDrawablesRelativeWithIntrinsicBounds(positiveIcon, null, null, null)
            ViewExtKt.r(btnPositive, l)
            // or and shl are infix calls of equal precedence, evaluated left to right, so this is
            // (status or 1) shl 0, which equals status or 1.
            positiveNegativeStatus = positiveNegativeStatus or 1 shl 0
            positiveBackground?.let {
                btnPositive.background = BackgroundResources.tintedBottomSheetBackground(
                    btnPositive.context,
                    it
                )
            }
        } else {
            btnPositive.visibility = View.GONE
        }
        if (!negativeText.isNullOrBlank()) {
            btnNegative.text = negativeText
            btnNegative.setCompoundDrawablesRelativeWithIntrinsicBounds(negativeIcon, null, null, null)
            ViewExtKt.r(btnNegative, l)
            positiveNegativeStatus = positiveNegativeStatus or (1 shl 1)
            negativeBackground?.let {
                btnNegative.background = BackgroundResources.tintedBottomSheetBackground(
                    btnNegative.context,
                    it
                )
            }
        } else {
            btnNegative.visibility = View.GONE
        }

        // Exactly one button (status 1 or 2) removes the divider, and none (status 0) removes the
        // whole buttons container. Both buttons give 3 and keep the divider.
        if (positiveNegativeStatus == 0x1 || positiveNegativeStatus == 0x2) {
            with(findChild<View>(R.id.buttons_divider)) {
                visibility = View.GONE
                buttonsContainer.removeView(this)
            }
        } else if (positiveNegativeStatus == 0x0) {
            buttonsContainer.visibility = View.GONE
            root.removeView(buttonsContainer)
        }
    }

    /**
     * Runs on every path that keeps the standard layout, after setupButtons where that runs. It
     * re-finds the container each time and either fills it with customBottomView or removes it
     * from the root.
     */
    fun setupCustomBottom() {
        customBottomContainer = findChild(R.id.custom_bottom_container)
        if (customBottomView != null) {
            customBottomContainer.addView(customBottomView)
            ViewExtKt.v(customBottomContainer)
        } else {
            ViewExtKt.k(customBottomContainer)
            root.removeView(customBottomContainer)
        }
    }

    /**
     * These sizes are computed once, when the companion is first used, and stay fixed afterwards.
     */
    companion object {

        private val SPACING_8 = Screen.b(8)
        private val SPACING_12 = Screen.b(12)
        private val SPACING_16 = Screen.b(16)
        private val SPACING_24 = Screen.b(24)

        private val LARGE_PHOTO_SIZE = Screen.b(80)
        private val SMALL_PHOTO_SIZE = Screen.b(72)
    }

    /**
     * Sheet options with their own defaults, separate from the controller's fields.
     * ModalController itself never reads them; rootPadding and refreshAfterLayout are fixed vals.
     */
    class Params {

        var adapter: RecyclerView.Adapter<*>? = null
        var titleOneLine = false
        var titleText: CharSequence? = null
        var subtitleText: CharSequence? = null
        var icon: Drawable? = null
        var iconEnd: Drawable? = null
        var fullBleed = false
        var customContent: View? = null
        var customViewListener: ((View) -> Unit)? = null
        var altPotentialOrders: AltPotentialOrders? = null
        var photoRequest: ImageRequest? = null
        var photoFixed: Boolean = false
        var rvFixed: Boolean = false
        var photoCenterCrop: Boolean = false
        /**
         * The size, gravity and padding ints here use -1 for unset, while the matching
         * ModalController fields use null or their own defaults.
         */
        var photoWidth: Int = -1
        var photoHeight: Int = -1
        var rvHeight: Int = -1
        var photoClickListener: (() -> Unit)? = null
        var photoIndicator: Drawable? = null
        var helperText: CharSequence? = null
        var titleGravity: Int = -1
        var messageGravity = Gravity.CENTER_HORIZONTAL
        var showDivider: Boolean = true
        var actionListener: c_2? = null
        var moreText: CharSequence? = null
        var moreAction: ButtonAction? = null
        var positiveText: CharSequence? = null
        var negativeText: CharSequence? = null
        var buttonStyle: ButtonStyle? = null
        var positiveAction: ButtonAction? = null
        var negativeAction: ButtonAction? = null
        var buttonsVertical: Boolean = false
        var buttonsPadding: Int = -1
        var isCancelable = true
        var isNotDismissible: Boolean = false
        var hasEmptyTopMargin: Boolean = false
        var hasEmptyBottomMargin: Boolean = false
        var hasCardBackground: Boolean = false
        var hasTopMargin: Boolean = false
        var hasBottomMargin: Boolean = false
        var hideIndicatorBackground: Boolean = false
        var delivery: Delivery? = null
        var hasDivider: Boolean = false
        var dismissListener: DialogInterface.OnDismissListener? = null
        var showDismissCallback: a_2.a_3? = null
        var negativeToPositive: Boolean = true
        var negativeButton: Boolean = true
        var showMore: Boolean = true
        var photoResId: Int? = null
        val marginDefault = ModalBottomSheet.n0
        var titleAppearance: Int = -1
        var messageMargin: Int = -1
        val rootPadding: Int = -1
        val refreshAfterLayout: Boolean = true
        var recyclerStateListener: ((RecyclerViewState) -> Unit) = {}
        var viewListener: (View) -> Unit = {}
        var viewAction: ((View) -> Unit)? = null
        var messageText: CharSequence? = null
    }
}
