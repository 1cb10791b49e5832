/*
 * SetEmailFragment is a screen for entering an email, backed by EditProfileViewModel. Tapping save
 * or pressing the keyboard's done action hides the keyboard and hands the input layout to the view
 * model. When the result is Success, the fragment posts an empty fragment result under
 * REQUEST_KEY_SET_EMAIL and navigates back. When it is Failure, it shows a parsed error snackbar.
 */
package ru.belmevo.bday.presentation.setemail

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import app.theme.showKeyboard
import kz.belmevo.android.app.R
import bday.editprofile.EditProfileViewModel
import app.result.Result2
import ru.belmevo.bday.databinding.BdayFragmentSetEmailBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class SetEmailFragment : BaseBDayFragment(R.layout.bday_fragment_set_email) {
	/**
	 * The view model is scoped to this fragment's own store, so it is not shared with other
	 * screens.
	 */
	private val viewModel by createViewModelLazy(
		EditProfileViewModel::class,
		{ viewModelStore },
		factoryProducer = { viewModelFactory }
	)
	private val binding by viewBinding(BdayFragmentSetEmailBinding::bind)

	override val isCustomBackEnabled = true

	override val screenInfo by lazy { ScreenInfo(screenName = "Game") }

	fun setupInsets() {
		// Intentionally left empty
	}

	override fun onBindViewModel() {
		viewModel.apply {
			navigate(viewModel)
			// Every result is passed to the save button first, whether it is Success, Failure or
			// some other state.
			observeLiveData(result) {
				binding.buttonSave.bindResult(it)
				if (it is Result2.Success) {
					// The empty bundle only signals completion to the listener registered under
					// this key.
					setFragmentResult(REQUEST_KEY_SET_EMAIL, bundleOf())
					navigateBack()
				}
				if (it is Result2.Failure) showParsedErrorSnackbar(it.error)
			}
		}
	}

	override fun onViewReady() = Unit

	override fun restoreState(savedInstanceState: Bundle?) {
		// View wiring lives here rather than in onViewReady, which does nothing.
		binding.toolbar.run {
			fitTopInsetsWithPadding()
			setNavigationOnClickListener { viewModel.navigateBack() }
		}
		binding.editTextEmail.run {
			requestFocus()
			showKeyboard(this)
			setOnImeAction(EditorInfo.IME_ACTION_DONE) { submitEmail() }
		}
		binding.buttonSave.setOnClickListener {
			submitEmail()
		}
	}

	private fun submitEmail() {
		hideKeyboard()
		// The whole input layout is passed rather than just its text.
		viewModel.saveEmail(binding.textInputLayoutEmail)
	}

	companion object {
		const val REQUEST_KEY_SET_EMAIL = "request_key_set_email"
	}
}
