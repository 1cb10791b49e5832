/*
 * Reports a screen change to the stream button use case only while the streams toggle is enabled.
 */
package ru.belmevo.app.presentation.mainscreen

internal class CheckNeedShowStreamButtonBlock(private val viewModel: MainActivityViewModel, private val streamArgument: String?) {

 suspend fun execute() {
   if (viewModel.mainFeatureToggle.isStreamsEnabled) {
    viewModel.isNeedShowStreamButtonUseCase.onScreenChange(streamArgument)
   }
 }
}
