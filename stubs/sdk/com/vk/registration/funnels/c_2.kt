// Stands in for the VK kit's funnel field trackers (com.vk.registration.funnels, R8-renamed, not served), as the
// login/password screen uses them: [c_2] watches a field and reports the field's tap event once, on its first edit;
// [a_2.d] gives a password field's value as the funnel reports it (masked).
package com.vk.registration.funnels

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.vk.stat.sak.scheme.SchemeStatSak

class c_2(
    val element: TrackingElement.Registration,
    private val eventType: SchemeStatSak.TypeRegistrationItem.EventType,
) : TextWatcher {
    private var reported = false

    override fun afterTextChanged(s: Editable) {
        if (!reported) {
            reported = true
            RegistrationFunnel.send(eventType)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}

object a_2 {
    fun d(field: EditText): String = "*".repeat(field.text.length)
}
