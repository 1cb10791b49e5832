/*
 * Exposes the badge to show as LiveData; badgeData is the same object as badgeLiveData.
 */
package app.badgedescription

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.CartItemBadge

class BadgeDescriptionViewModel : BaseViewModel() {
    val badgeLiveData = MutableLiveData<CartItemBadge>()
    val badgeData = badgeLiveData
}
