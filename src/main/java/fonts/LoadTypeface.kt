package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** The app's font resource as a typeface (the default one when it cannot be loaded). */
fun loadTypeface(@FontRes fontRes: Int, context: Context): Typeface =
    ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT
