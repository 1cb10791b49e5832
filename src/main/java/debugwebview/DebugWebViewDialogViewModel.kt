package debugwebview

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The web-view dialogs debug screen's view model (written from the screen: it only hands its navigation to the
 * screen; the screen's buttons open the payment page and run the profile blocks' listeners themselves).
 */
class DebugWebViewDialogViewModel : BaseViewModel()
