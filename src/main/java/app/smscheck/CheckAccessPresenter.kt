package app.smscheck

import app.callbacks6.AuthPresenter

/** The SMS access-check screen's presenter, as its fragment attaches to it. */
interface CheckAccessPresenter : AuthPresenter<CheckSmsView>
