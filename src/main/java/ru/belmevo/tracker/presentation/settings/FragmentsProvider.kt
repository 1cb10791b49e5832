package ru.belmevo.tracker.presentation.settings

import app.tracker.profile.ActionSettingsToChangeProfileDialog
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData

/** The settings' way to the edit sheet of one tracker-profile value. */
object FragmentsProvider {

    /**
     * Opens the edit sheet for the value named by [paramKey] (a [SettingsSaveParam] name, such as "HEIGHT"); the sheet
     * starts from its default value and builds its own title, so [title] and [title2] are not passed on.
     */
    fun provideSaveFragmentPresentation(paramKey: String, title: Int, title2: Int): NavigationCommand {
        val dataType = when (SettingsSaveParam.valueOf(paramKey)) {
            SettingsSaveParam.HEIGHT -> ProfileDataType.HEIGHT_DATA_TYPE
            SettingsSaveParam.WEIGHT -> ProfileDataType.WEIGHT_DATA_TYPE
            else -> ProfileDataType.SHOE_SIZE_DATA_TYPE
        }
        return NavigationCommand.To(ActionSettingsToChangeProfileDialog(ProfileItemData(null, dataType)))
    }
}
