package presentation.base

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Implementers must supply both navigation commands.
 */
public interface ScreenStyleProvider {
    public val toolbarStyle: NavigationCommand.BottomSheet
    public val statusBarStyle: NavigationCommand.DeepLink
}
