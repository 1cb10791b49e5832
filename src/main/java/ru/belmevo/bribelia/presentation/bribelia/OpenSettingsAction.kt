/*
 * A callable action that asks the view model to open settings.
 */
package ru.belmevo.bribelia.presentation.bribelia

import bribelia.web.BribeliaViewModel

internal class OpenSettingsAction(
    private val viewModel: BribeliaViewModel
): () -> Unit {
    override fun invoke() = viewModel.openSettings()

}
