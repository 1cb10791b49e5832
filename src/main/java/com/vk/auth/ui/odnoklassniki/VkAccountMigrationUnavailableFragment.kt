/*
 * Shows a screen saying account linking failed. It hides the keyboard on creation and inflates its
 * layout under the accent theme. onViewCreated then sets the toolbar icon and subtitle and wires
 * back navigation and two buttons. The two lateinit button fields are set only in onViewCreated,
 * so reading them before the view exists throws UninitializedPropertyAccessException.
 */
package com.vk.auth.ui.odnoklassniki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.utils.AuthUtils
import app.util3.createVkConnectIcon
import kz.belmevo.android.app.R
import app.ui.drawables.withAccentTheme

internal class VkAccountMigrationUnavailableFragment : Fragment() {
    private lateinit var tryAnotherPhoneButton: View
    private lateinit var supportButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides any keyboard left open by the previous screen as soon as the fragment is created,
        // before its view exists.
        AuthUtils.hideKeyboard(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.withAccentTheme.inflate(R.layout.vk_auth_linking_account_unavailable_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the icon when no toolbar is found, while the later non-null lookup
        // of the same id assumes it exists.
        view.findViewById<VkAuthToolbar>(R.id.toolbar)?.setPicture(requireContext().createVkConnectIcon())

        tryAnotherPhoneButton = view.findViewById(R.id.try_another_number_text_view)
        supportButton = view.findViewById(R.id.support_button)

        // The friends string is formatted into the failure message as its argument.
        view.findViewById<TextView>(R.id.subtitle_text_view).text = getString(R.string.vk_account_linking_failed, getString(R.string.vk_account_linking_friends))

        val toolbar: VkAuthToolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationIconVisible(true)
        // Back navigation hides the keyboard using the clicked view's context, then leaves through
        // the activity's back handling.
        toolbar.setNavigationOnClickListener {
            AuthUtils.hideKeyboard(it.context)
            requireActivity().onBackPressed()
        }

        tryAnotherPhoneButton.setOnClickListener(::onTryAnotherPhoneButtonClicked)
        supportButton.setOnClickListener(::onSupportButtonClick)
    }

    private fun onTryAnotherPhoneButtonClicked(v: View) {

    }

    private fun onSupportButtonClick(v: View) {

    }

    companion object {
        private const val EMPTY_FLAGS = 0
    }
}
