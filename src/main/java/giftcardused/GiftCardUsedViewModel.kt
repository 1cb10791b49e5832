package giftcardused

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** The used-card sheet only shows its message and closes: its view model carries navigation alone. */
class GiftCardUsedViewModel : BaseViewModel()
