// Stands in for the VK ID kit's theme holder interface (not in the tree, not served): the two members the tree's
// implementation overrides.
package app.auth.events;

import app.account.ProfileShortInfo;

public interface ThemeHolder {
    ProfileShortInfo getTheme();

    void setTheme(ProfileShortInfo profile);
}
