/*
 * Debug screen for the custom media URL. It fills a text field with the value stored under
 * "media_url" in the endpoint repository's preferences. Save passes the typed text to the view
 * model's navigate, and reset calls the view model's reset. The toolbar's navigation button pops
 * the back stack. All view wiring happens in restoreState, and onViewReady does nothing.
 */
package ru.belmevo.media.presentation.debug

import android.os.Bundle
import app.debug.navigation.EndpointAwareDestinations
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.extensions.findNavControllerSafely
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.applySystemInsets
import ru.belmevo.media.databinding.FragmentMediaDebugBinding
import textutils.normalize
import by.kirich1409.viewbindingdelegate.viewBinding

internal class MediaDebugFragment : BaseFragment(R.layout.fragment_media_debug) {

    private val binding by viewBinding(FragmentMediaDebugBinding::bind)

    private val viewModel: EndpointAwareDestinations by appViewModels()

    override fun setupViews() = navigate(viewModel)

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            root.applySystemInsets()
            toolbar.setNavigationOnClickListener {
                findNavControllerSafely(true)?.popBackStack()
            }
            // This is the same key that GetMediaLoadDataUseCase checks to decide whether develop
            // loads media. A missing value comes back as null before normalize is applied.
            editTextUrl.setText(viewModel.endpointRepository.storage.preferences.getString("media_url", null).normalize())
            buttonReset.setOnClickListener {
                viewModel.reset()
            }
            buttonSave.setOnClickListener {
                // The raw field text is passed on unchanged, without trimming.
                viewModel.navigate(editTextUrl.text.toString())
            }
        }
    }

    override fun onViewReady() = Unit
}
