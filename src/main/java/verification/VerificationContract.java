/*
 * Presenter contract fixing CheckPresenter's view type to VerificationBaseView, adding no members.
 */
package verification;

import dialog.listeners.CheckPresenter;

public interface VerificationContract extends CheckPresenter<VerificationBaseView> {
}
