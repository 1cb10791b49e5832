/*
 * Base bottom sheet fragment whose context wrapping always applies the accent style; subclasses
 * cannot override that.
 */
package clickhandlers

import android.content.Context
import app.ui.drawables.applyAccentStyle
import dialog.bottomsheet.BaseBottomSheetFragment

abstract class ContextWrapperBase : BaseBottomSheetFragment() {

    final override fun wrapContextWithLocale(context: Context): Context = context.applyAccentStyle()

}
