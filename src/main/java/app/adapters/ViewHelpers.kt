package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.gms.internal.fitness.t0_2

/** The list holders' inflate helper: checks the two named constructor arguments, then inflates a cell for the parent. */
object ViewHelpers {

    @JvmStatic
    fun getChildView(
        first: Any?, firstName: String, second: Any?, secondName: String,
        parent: ViewGroup, @LayoutRes layoutResId: Int
    ): View {
        requireNotNull(first) { "Parameter specified as non-null is null: $firstName" }
        requireNotNull(second) { "Parameter specified as non-null is null: $secondName" }
        return t0_2.g(parent, layoutResId)
    }
}
