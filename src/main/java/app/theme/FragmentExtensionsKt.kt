/*
 * Fragment helpers for everyday UI tasks: dialing a number, wrapping a view in a bottom sheet
 * dialog, showing or hiding the soft keyboard, and showing a long toast.
 */
package app.theme

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.hideKeyboard

fun Fragment.dialPhone(phone: String) {
    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission. The
        // phone string goes into the URI unescaped.
        setData(Uri.parse("tel:$phone"))
    }
    // requireContext throws IllegalStateException when the fragment is not attached.
    ContextCompat.startActivity(
        this.requireContext(),
        dialIntent,
        null
    )
}

fun createBottomSheetDialog(
    rootView: ViewGroup
): BottomSheetDialog {
    return BottomSheetDialog(rootView.context).apply {
        setContentView(rootView)

        rootView.setBackgroundResource(R.drawable.sm_ui_bg_base_bottom_sheet_dialog)
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view, for example before onCreateView or after
    // onDestroyView.
    view?.let {
        it.hideKeyboard()
    }
}

/**
 * Uses the field's context, not the fragment's. The flags value 0 asks for a plain, unforced show.
 */
fun Fragment.showKeyboard(view: EditText) {
    (view.context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
}

fun Fragment.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
