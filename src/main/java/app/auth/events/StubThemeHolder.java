/*
 * Never stores or returns a ProfileShortInfo, because throwing a null reference raises a
 * NullPointerException.
 */
package app.auth.events;

import app.account.ProfileShortInfo;

/**
 * Stub ThemeHolder implementation; both methods throw.
 */
public final class StubThemeHolder implements ThemeHolder {

    @Override
    public ProfileShortInfo getTheme() {
        throw null;
    }

    @Override
    public void setTheme(ProfileShortInfo profile) {
        throw null;
    }

}
