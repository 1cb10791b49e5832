/*
 * Shows a debug screen for editing the stored bribelia URL. The field is filled from the
 * "bribelia_url" preference, the second button saves the edited text, the first calls resetUrl,
 * and the toolbar navigates back. Views are wired in restoreState, while setupViews only passes
 * the view model to navigate.
 */
package ru.belmevo.bribelia.presentation.debug

import bribelia.debug.BribeliaDebugViewModel
import android.os.Bundle
import app.glue.UrlHelper
import app.ui.binding4.LinearLayoutBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding

internal class BribeliaDebugFragment : BaseFragment(R.layout.fragment_bribelia_debug) {

    private val binding by viewBinding(LinearLayoutBinding::bind)

    private val viewModel by appViewModels<BribeliaDebugViewModel>()

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun onViewReady() {
    }

    override fun restoreState(state: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            // Bribelia URL currently stored in the preferences
            val value = UrlHelper.orEmpty(
                viewModel.endpointRepository.storage.preferences.getString("bribelia_url", null)
            )
            // A missing "bribelia_url" preference reaches UrlHelper.toText as null.
            editText.setText(value)
            // The field is read at click time, so what gets saved is the text as the user has
            // edited it.
            secondButton.setOnClickListener { viewModel.saveUrl(editText.text.toString()) }
            firstButton.setOnClickListener { viewModel.resetUrl() }
        }
    }

}
