/*
 * Yields this inflater when its theme resolves vk_accent, else a clone whose context gets the
 * accent style.
 */
package app.ui.drawables

import android.view.LayoutInflater
import kz.belmevo.android.app.R
import app.util.TypedValueHolder

internal val LayoutInflater.withAccentTheme: LayoutInflater
    get() {
        return if (!context.theme.resolveAttribute(R.attr.vk_accent, TypedValueHolder.typedValue, true)) {
            cloneInContext(context.applyAccentStyle())
        } else this
    }
