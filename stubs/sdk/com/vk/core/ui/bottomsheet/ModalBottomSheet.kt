// Stands in for the VK kit's modal bottom sheet (com.vk.core.ui.bottomsheet.ModalBottomSheet, not served; its internal
// ModalController builds, but this stand-in lays out its own views): a material bottom sheet that shows the content
// view a subclass or a Builder gives it.
// The Builder keeps what the kit's sheets set (the content view, the params, the dismiss listener) and [Builder.show]
// puts the sheet on the context's activity. A Builder may also take a list adapter as content (setAdapter), a
// show/dismiss callback, a dismiss listener and a dismiss callback (qk.c_2), each told when the sheet closes. No
// toolbar is drawn, so [Params.hideToolbar] changes nothing.
// [b_2] is the kit's builder under its R8 names (with the helpers [a_2]): it lays out an icon or image, a title, a
// subtitle and up to three buttons; a button runs its listener and closes the sheet, any other close runs the dismiss
// listener.
package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import actions.ButtonAction
import app.image.ImageRequest
import app.paginated.ActionListener
import com.vk.core.ui.image.VKImageController
import image.glide.GlideImageController
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ModalBottomSheet : BottomSheetDialogFragment() {
    private var customView: View? = null
    private var expanded = false
    private var onDismissAction: (() -> Unit)? = null

    /** Told when the sheet closes, whichever way (R8 name). */
    @JvmField
    var y: DialogInterface.OnDismissListener? = null

    /** Given the keys the sheet's dialog does not handle itself (R8 name). */
    @JvmField
    var D: DialogInterface.OnKeyListener? = null

    /** The sheet's content; set before the dialog is made. */
    fun setCustomView(view: View) {
        customView = view
    }

    /** The sheet's content, shown [expanded] or at the sheet's peek (R8 name; the captcha sheet calls it). */
    fun D3(view: View, expanded: Boolean) {
        customView = view
        this.expanded = expanded
    }

    /** Run when the sheet closes, whichever way (the captcha activity finishes with it). */
    fun setCloseListener(listener: () -> Unit) {
        onDismissAction = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        customView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            dialog.setContentView(view)
        }
        if (expanded) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
        y?.onDismiss(dialog)
    }

    companion object {
        /** The widest a sheet is laid out, in px (R8 name; 480dp as the kit's community picker's MAX_WIDTH). */
        @JvmField
        val n0 = com.vk.core.util.Screen.dp(480f)
    }

    class Params {
        var hideToolbar: Boolean = false
        var isExpanded: Boolean = false
    }

    open class Builder(val context: Context) {
        val params = Params()
        private var view: View? = null
        private var onDismiss: (() -> Unit)? = null
        private var showDismissCallback: DismissAwareBottomSheet.ShowDismissCallback? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var dismissCallback: qk.c_2? = null

        /** A builder whose sheet tells [callback] when it is shown and when it is dismissed. */
        constructor(context: Context, callback: DismissAwareBottomSheet.ShowDismissCallback?) : this(context) {
            showDismissCallback = callback
        }

        fun setView(view: View): Builder = apply { this.view = view }

        fun setOnDismissListener(listener: () -> Unit): Builder = apply { onDismiss = listener }

        /** Told when the sheet closes, whichever way. */
        fun onDismiss(listener: DialogInterface.OnDismissListener): Builder = apply { dismissListener = listener }

        /** Given the sheet once it is dismissed. */
        fun setDismissCallback(callback: qk.c_2): Builder = apply { dismissCallback = callback }

        /** The sheet's content is a vertical list over [adapter]. */
        fun setAdapter(adapter: RecyclerView.Adapter<*>, hasFixedSize: Boolean): Builder = apply {
            view = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(hasFixedSize)
                this.adapter = adapter
            }
        }

        /** Shows the sheet on the context's activity under [tag] and returns it. */
        open fun show(tag: String?): ModalBottomSheet {
            val sheet = ModalBottomSheet()
            view?.let { sheet.setCustomView(it) }
            sheet.expanded = params.isExpanded
            val onDismissAction = onDismiss
            val showDismiss = showDismissCallback
            val listener = dismissListener
            val callback = dismissCallback
            sheet.onDismissAction = if (onDismissAction == null && showDismiss == null && callback == null) null else {
                {
                    onDismissAction?.invoke()
                    callback?.a(sheet)
                    showDismiss?.onDismissed()
                }
            }
            sheet.y = listener
            sheet.show(activityOf(context).supportFragmentManager, tag)
            showDismiss?.onShown()
            return sheet
        }

        private fun activityOf(context: Context): FragmentActivity {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is FragmentActivity) return current
                current = current.baseContext
            }
            throw IllegalStateException("A bottom sheet needs a FragmentActivity context, got $context")
        }
    }

    class DefaultBuilder(context: Context) : Builder(context)

    /** The R8 builder's parameters: [q] a round image, the neutral button's text [F] and listener [G], the theme [c0]. */
    class b_3 {
        @JvmField var q: Boolean = false
        @JvmField var F: CharSequence? = null
        @JvmField var G: ButtonAction? = null
        @JvmField var c0: Int = 0
    }

    /** The kit's builder under its R8 names: [a] the context it was made with, [b] the (themed) context it draws in. */
    open class b_2(@JvmField val a: Context) : Builder(a) {
        @JvmField var b: Context = a
        @JvmField val c = b_3()

        private var iconRes = 0
        private var iconTintAttr = 0
        private var image: ImageRequest? = null
        private var title: CharSequence? = null
        private var subtitle: CharSequence? = null
        private val buttons = ArrayList<Pair<CharSequence, () -> Unit>>()
        private var dismissAction: (() -> Unit)? = null

        /** The icon [res] tinted with the theme colour [tintAttr]. */
        fun h(res: Int, tintAttr: Int): b_2 = apply { iconRes = res; iconTintAttr = tintAttr }

        fun y(text: CharSequence?): b_2 = apply { title = text }

        /** The same under the names the community picker calls. */
        fun setIcon(res: Int, tintAttr: Int): b_2 = h(res, tintAttr)

        fun setTitle(text: CharSequence?): b_2 = y(text)

        fun setPositiveButton(text: CharSequence, listener: ButtonAction): b_2 = apply { addPositive(text, listener) }

        fun setNegativeButton(text: CharSequence, listener: ButtonAction): b_2 = n(text, listener)

        /** The positive button: [text] or the string [res] with [listener]. */
        fun t(res: Int, listener: () -> Unit): b_2 = apply { buttons += b.getString(res) to listener }

        /** The negative button (R8 names [l] and [n]). */
        fun l(res: Int, listener: () -> Unit): b_2 = apply { buttons += b.getString(res) to listener }

        fun n(text: CharSequence, listener: ButtonAction): b_2 =
            apply { buttons += text to { listener.onClick(DialogInterface.BUTTON_NEGATIVE) } }

        /** Runs when the sheet is closed other than by one of its buttons ([o], [p]). */
        fun o(listener: () -> Unit): b_2 = apply { dismissAction = listener }

        fun p(listener: ActionListener): b_2 = apply { dismissAction = { listener.onAction() } }

        fun A(tag: String?): ModalBottomSheet = show(tag)

        /** Lays the sheet out and shows it under [tag]. */
        override fun show(tag: String?): ModalBottomSheet {
            val context = b
            val density = context.resources.displayMetrics.density
            val padding = (16 * density).toInt()
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(padding, padding, padding, padding)
            }
            if (iconRes != 0) {
                content.addView(ImageView(context).apply {
                    setImageResource(iconRes)
                    imageTintList = android.content.res.ColorStateList.valueOf(com.vk.core.extensions.f(iconTintAttr, context))
                })
            }
            image?.let { request ->
                val controller = request.controller as GlideImageController
                content.addView(controller.view, ViewGroup.LayoutParams((72 * density).toInt(), (72 * density).toInt()))
                controller.loadUrl(request.url, VKImageController.ImageParams(circle = c.q))
            }
            title?.let { content.addView(TextView(context).apply { text = it; gravity = Gravity.CENTER; textSize = 20f }) }
            subtitle?.let { content.addView(TextView(context).apply { text = it; gravity = Gravity.CENTER }) }
            val neutralText = c.F
            val neutral = c.G
            val allButtons = if (neutralText != null && neutral != null) {
                buttons + (neutralText to { neutral.onClick(DialogInterface.BUTTON_NEUTRAL) })
            } else {
                buttons
            }
            var sheet: ModalBottomSheet? = null
            var buttonClicked = false
            for ((text, action) in allButtons) {
                content.addView(Button(context).apply {
                    this.text = text
                    setOnClickListener {
                        buttonClicked = true
                        action()
                        sheet?.dismiss()
                    }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            setView(content)
            setOnDismissListener { if (!buttonClicked) dismissAction?.invoke() }
            return super.show(tag).also { sheet = it }
        }

        internal fun addPositive(text: CharSequence, listener: ButtonAction) {
            buttons.add(0, text to { listener.onClick(DialogInterface.BUTTON_POSITIVE) })
        }

        internal fun setImage(request: ImageRequest, rounded: Boolean) {
            image = request
            c.q = c.q || rounded
        }

        internal fun setSubtitle(text: CharSequence?) {
            subtitle = text
        }
    }

    /** The builder's helpers in their R8 static forms ([flags] the default-argument masks). */
    object a_2 {
        /** The image [request], round when [rounded]. */
        @JvmStatic
        fun s(builder: b_2, request: ImageRequest, rounded: Boolean, flags: Int): b_2 = builder.apply { setImage(request, rounded) }

        @JvmStatic
        fun k(builder: b_2, subtitle: CharSequence?): b_2 = builder.apply { setSubtitle(subtitle) }

        /** The positive button [text] with [listener]. */
        @JvmStatic
        fun v(builder: b_2, text: CharSequence, listener: ButtonAction, unused: Any?, flags: Int): b_2 =
            builder.apply { addPositive(text, listener) }
    }
}
