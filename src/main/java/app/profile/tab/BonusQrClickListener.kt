/*
 * Handles a tap on the bonus card's QR code by asking the fragment's view model to navigate to the
 * QR viewer. It passes the card's QR text and a background color.
 */
package app.profile.tab

import android.view.View
import bonus.BonusShortInfo
import profile.navigation.ProfileToQrViewerDirections
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class BonusQrClickListener(
    val fragment: UserProfileFragment,
    val bonusInfo: BonusShortInfo,
    val bgColor: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A missing club card or QR code sends an empty string. The color Int is passed as its
        // decimal text, so -1 becomes "-1".
        fragment.viewModel.navigate(
            NavigationCommand.ToDirection(
                ProfileToQrViewerDirections(
                    qrText = bonusInfo.clubCard?.qrCode.orEmpty(),
                    bgColor = bgColor.toString()
                )
            )
        )
    }
}
