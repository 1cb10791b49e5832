/*
 * Base dialog fragment that shows its layout in a Material bottom sheet and keeps the sheet
 * horizontally centered at a capped width. onCreateDialog pairs the dialog with one state callback
 * and a show listener. On show, the listener registers that callback, applies getInitialState and
 * centers the sheet, and onDismiss unregisters it. The context from onAttach is passed through
 * wrapContextWithLocale and served by getContext until onDetach clears it.
 */
package dialog.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import app.ui.drawables.applyAccentStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vk.core.util.Screen
import kotlin.math.min
import kz.belmevo.android.app.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var context: Context? = null

    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    init {
        // The instance outlives configuration changes, so bottomSheetCallback can carry over to a
        // recreated dialog.
        retainInstance = true
    }

    /**
     * State applied to the bottom sheet when the dialog is shown.
     */
    fun getInitialState(): Int = BottomSheetBehavior.STATE_EXPANDED

    abstract fun getLayoutResId(): Int

    final override fun getContext(): Context? = context

    open fun wrapContextWithLocale(c: Context): Context = c.applyAccentStyle()

    open fun onBottomSheetShown() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = wrapContextWithLocale(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // An existing callback is reused, so its once-only shown flag is not reset; onDismiss
            // clears the field so that a new one is built next time.
            val callback = bottomSheetCallback ?: BottomSheetStateCallback(
                this,
                it as BottomSheetDialog
            )
            bottomSheetCallback = callback
            it.setOnShowListener(BottomSheetShowListener(callback, this))
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated content paints. The view is not
        // attached here because the dialog adds it.
        dialog?.window?.setBackgroundDrawable(null)
        return inflater
            .inflate(getLayoutResId(), container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val sheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            sheetDialog.findViewById<View?>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // remove the callback from the behavior's callback list
        bottomSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        bottomSheetCallback = null
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        //API 26时导航按钮的颜色也可以被自定义
        dialog?.window?.let { window ->
            val isNavBarDark = ColorUtils.calculateLuminance(window.navigationBarColor) >= 0.5

            // The light navigation bar flag exists only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.apply {
                    systemUiVisibility =
                        if (isNavBarDark) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        }
    }

    final override fun onDetach() {
        context = null
        super.onDetach()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)?.let { frameLayout ->
                frameLayout.parent.requestLayout()
                // Centering reads the coordinator width, so it waits 100 ms for the layout
                // requested above to run with the new size.
                frameLayout.postDelayed({
                    centerBottomSheet(frameLayout)
                }, 100L)
            }
        }
    }

    companion object {
        @JvmStatic
        fun centerBottomSheet(frameLayout: View) {
            // Requires the sheet to sit directly in a CoordinatorLayout; other params or parents
            // throw ClassCastException.
            val params = frameLayout.layoutParams as CoordinatorLayout.LayoutParams
            val coordinatorLayout = frameLayout.parent as ViewGroup
            // Width is measured at most the smaller of the coordinator width and Screen.b(480),
            // and height at most the coordinator height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                min(coordinatorLayout.width, Screen.b(480)),
                View.MeasureSpec.AT_MOST
            )
            val heightSpec =
                View.MeasureSpec.makeMeasureSpec(
                    coordinatorLayout.height,
                    View.MeasureSpec.AT_MOST
                )
            frameLayout.measure(widthSpec, heightSpec)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = frameLayout.measuredWidth
            // With gravity START the sheet is laid out from the left edge, and translationX then
            // shifts it by half the spare width: a coordinator of 1080 and a sheet of 900 give 90.
            params.gravity = Gravity.START // reset gravity

            (coordinatorLayout.width - params.width).let {
                frameLayout.translationX = it / 2f
            }
            frameLayout.layoutParams = params
        }
    }
}
