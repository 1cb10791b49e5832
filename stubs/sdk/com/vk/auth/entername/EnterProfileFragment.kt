// Stands in for the VK ID kit's sign-up profile screen (com.vk.auth.entername.EnterProfileFragment, not served): what
// the tree's birthday input filter reads and sets on it, the birthday field ([birthDayView], an error-stated field), the
// date typed so far ([x], R8 name) and the text still pending for it ([y]), the continue button ([b]), and the
// positions of the dots in a "dd.mm.yyyy" birthday ([E]); the birthday's error text ([birthDayErrorView]) and the
// birthday error waiting to be shown ([w], R8 name, with the text it shows); the name fields, the name error text and the line between the fields, which the
// tree's name watcher resets. Only the type: the kit's screen is not in the tree, and none is made here.
package com.vk.auth.entername

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.vk.superapp.multiaccount.api.SimpleDate

abstract class EnterProfileFragment : Fragment() {
    abstract val birthDayView: ErrorStatedEditText

    abstract val birthDayErrorView: TextView

    abstract val firstNameView: ErrorStatedEditText

    abstract val lastNameView: ErrorStatedEditText

    abstract val nameErrorView: View

    abstract val separator: View

    @JvmField
    var x: SimpleDate = SimpleDate.d

    @JvmField
    var y: String = ""

    @JvmField
    var b: View? = null

    @JvmField
    var w: BirthdayError? = null

    /** A birthday error: the text resource the screen shows for it. */
    class BirthdayError(@StringRes val textId: Int)

    companion object {
        @JvmField
        val E: Lazy<List<Int>> = lazy { listOf(2, 5) }
    }
}
