package styling

import android.view.LayoutInflater
import app.ui.drawables.applyAccentStyle

/**
 * This inflater with the superapp kit's accent style on its context (see applyAccentStyle).
 */
fun LayoutInflater.styledSak(): LayoutInflater = cloneInContext(context.applyAccentStyle())
