/*
 * Holds the subscriptions screen's use cases, destinations and observable results. It has no logic
 * of its own: FragmentSubscriptionsActions calls its public dependencies directly and writes
 * results into its fields. Each result has a mutable field plus a second name for the same object.
 */
package subscriptions.presentation

import android.os.Build
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import app.profile2.ProfileObserver
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase
import ru.belmevo.subscriptions.domain.GetProfileEmailInfoUseCase
import app.profile7.ProfileEmailInfo
import app.profile7.SubscriptionGroup
import app.profile7.SubscriptionsData
import app.navigation.flow.ContextHolder
import app.context2.ScreenHost

internal class SubscriptionsViewModel(
    val getAndCacheSubscriptionsData: GetAndCacheSubscriptionsDataUseCase,
    val changeSubscriptions: ChangeSubscriptionsUseCase,
    val profileEmailInfo: GetProfileEmailInfoUseCase,
    val sendEmailForConfirmation: ProfileObserver,
    val inDestinations: ContextHolder,
    val outDestinations: ScreenHost
) : BaseViewModel() {

    /**
     * screenState uses MutableLiveData, which keeps the last value for new observers, while the
     * other results use MutableLiveEvent.
     */
    val mutableScreenState =
        MutableLiveData<Result2<SubscriptionsData>>()
    /**
     * These aliases are the same instances, not read-only views, so a write through either name
     * reaches every observer.
     */
    val screenState = mutableScreenState
    /**
     * Receives the outcome of a group toggle started in setSubscriptionGroupStatus.
     */
    val mutableSubscriptionChange = MutableLiveEvent<Result2<SubscriptionGroup>>()
    val subscriptionChange = mutableSubscriptionChange
    val mutableSubscriptionResult = MutableLiveEvent<Result2<ProfileEmailInfo>>()
    val subscriptionResult = mutableSubscriptionResult
    val mutableGroupResult = MutableLiveEvent<Result2<ProfileEmailInfo>>()
    val groupResult = mutableGroupResult
    /**
     * Receives the outcome of sendConfirmationEmail through launchLoadData.
     */
    val mutableConfirmResult = MutableLiveEvent<Result2<Unit>>()
    val confirmResult = mutableConfirmResult
    val mutableEmailMessage = MutableLiveEvent<String>()
    val emailMessage = mutableEmailMessage
    // Below Android 13 notifications need no runtime permission
    var isLegacyNotificationsDevice = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
}
