package app.badgedescription

import androidx.lifecycle.MutableLiveData as f0_2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.CartItemBadge

class BadgeDescriptionViewModel : BaseViewModel() {
    val badgeLiveData = f0_2<CartItemBadge>()
    /**
     * Same object as badgeLiveData; both names expose one holder.
     */
    val badgeData = badgeLiveData
}
