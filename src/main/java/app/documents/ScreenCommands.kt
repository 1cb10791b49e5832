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

    fun getPromos(): NavigationCommand.DeepLink

    fun showLoading(): NavigationCommand.DeepLink

    fun hideLoading(): NavigationCommand.DeepLink

    fun getDocumentDialogGraphById(documentId: String): NavigationCommand.DeepLink

    fun getDocumentGraphByUrl(url: String, isFullscreen: Boolean): NavigationCommand.DeepLink

    fun clearFocus(): NavigationCommand.DeepLink

    fun hideKeyboard(): NavigationCommand.DeepLink

    fun openKeyboard(): NavigationCommand.DeepLink

    fun updateView(): NavigationCommand.DeepLink

    fun resetState(): NavigationCommand.DeepLink

    fun showSuccess(): NavigationCommand.DeepLink

    fun getDocumentDialogGraphByHtml(html: String): NavigationCommand.DeepLink

    fun showNoNetwork(): NavigationCommand.DeepLink

    fun showRetry(): NavigationCommand.DeepLink

    fun hideRetry(): NavigationCommand.DeepLink

    /**
     * The dialog's title, message and button text are all required, non-null strings.
     */
    fun getDocumentWebView(url: String, title: String, subtitle: String): NavigationCommand.DeepLink

    fun finishScreen(): NavigationCommand.DeepLink

    fun navigateBack(): NavigationCommand.DeepLink

    fun getDocumentDialogGraphByUrl(url: String): NavigationCommand.DeepLink

    fun setVisible(visible: Boolean): NavigationCommand.DeepLink

    fun setEnabled(enabled: Boolean): NavigationCommand.DeepLink

    fun setRefreshing(refreshing: Boolean): NavigationCommand.DeepLink

    fun setBlocking(blocked: Boolean): NavigationCommand.DeepLink

    fun setCancelable(cancelable: Boolean): NavigationCommand.DeepLink

    fun getPublication(publicationId: Int): NavigationCommand.DeepLink

    fun getPublicationByUrl(url: String): NavigationCommand.DeepLink

    fun getDocumentWebViewByUrl(url: String): NavigationCommand.DeepLink

    fun getDocumentGraphById(documentId: String, isFullscreen: Boolean): NavigationCommand.DeepLink

    fun getDocumentFromId(url: String, isDialog: Boolean): NavigationCommand.DeepLink
}
