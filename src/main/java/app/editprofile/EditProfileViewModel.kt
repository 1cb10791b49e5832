/*
 * Holds an edit-profile use case and an event holder for Unit results. The public events property
 * is the same object as mutableEvents.
 */
package app.editprofile

import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.domain.EditProfileUseCase

internal class EditProfileViewModel(
    internal val editProfileUseCase: EditProfileUseCase
) : BaseViewModel() {

    internal val mutableEvents = MutableLiveEvent<Result2<Unit>>()
    val events: MutableLiveEvent<Result2<Unit>> = mutableEvents
}
