package app.documents

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Every command, including keyboard, focus and status bar changes, is returned as a
 * NavigationCommand.DeepLink. Callers therefore handle them all as navigation commands rather than
 * direct view calls.
 */
interface ScreenCommands {

    /**
     * Showing and hiding are separate methods; the set* methods take the target state as a
     * parameter.
     */
    fun showContent(): NavigationCommand.DeepLink

    fun hideEmptyState(): NavigationCommand.DeepLink

    fun showEmptyState(): NavigationCommand.DeepLink

    fun hideProgress(): NavigationCommand.DeepLink

    fun showLoading(): NavigationCommand.DeepLink

    fun hideLoading(): NavigationCommand.DeepLink

    fun showError(id: String): NavigationCommand.DeepLink

    fun showMessage(message: String, isError: Boolean): NavigationCommand.DeepLink

    fun clearFocus(): NavigationCommand.DeepLink

    fun hideKeyboard(): NavigationCommand.DeepLink

    fun openKeyboard(): NavigationCommand.DeepLink

    fun updateView(): NavigationCommand.DeepLink

    fun resetState(): NavigationCommand.DeepLink

    fun showSuccess(): NavigationCommand.DeepLink

    fun showWarning(htmlContent: String): NavigationCommand.DeepLink

    fun showNoNetwork(): NavigationCommand.DeepLink

    fun showRetry(): NavigationCommand.DeepLink

    fun hideRetry(): NavigationCommand.DeepLink

    /**
     * The dialog's title, message and button text are all required, non-null strings.
     */
    fun showDialog(title: String, message: String, buttonText: String): NavigationCommand.DeepLink

    fun finishScreen(): NavigationCommand.DeepLink

    fun navigateBack(): NavigationCommand.DeepLink

    fun navigateTo(route: String): NavigationCommand.DeepLink

    fun setVisible(visible: Boolean): NavigationCommand.DeepLink

    fun setEnabled(enabled: Boolean): NavigationCommand.DeepLink

    fun setRefreshing(refreshing: Boolean): NavigationCommand.DeepLink

    fun setBlocking(blocked: Boolean): NavigationCommand.DeepLink

    fun setCancelable(cancelable: Boolean): NavigationCommand.DeepLink

    fun setStatusBarColor(color: Int): NavigationCommand.DeepLink

    fun openUrl(url: String): NavigationCommand.DeepLink

    fun showToast(message: String): NavigationCommand.DeepLink

    fun showNotification(message: String, isImportant: Boolean): NavigationCommand.DeepLink

    fun showSnackbar(message: String, isLong: Boolean): NavigationCommand.DeepLink
}
