package receipt

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.GetProfileUseCase

/**
 * An order's e-receipt sheet (ReceiptFragment): the user's profile tells where the receipt was sent (email, phone);
 * the receipts open in the browser, and close dismisses the sheet.
 */
class ReceiptViewModel(val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {

    val mutableState = MutableLiveData<Result2<Profile>>()
    val state: LiveData<Result2<Profile>> = mutableState

    fun <T> launchFlow(liveData: MutableLiveData<Result2<T>>, flow: Flow<Result2<T>>) {
        viewModelScope.launch { flow.collect { liveData.value = it } }
    }

    fun cancel() = navigateBack()

    fun openReceipts(receiptUrl: String) = navigate(NavigationCommand.Activity(Intent(Intent.ACTION_VIEW, Uri.parse(receiptUrl))))
}
