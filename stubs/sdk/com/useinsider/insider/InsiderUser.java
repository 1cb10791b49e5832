// Stand-in for the Insider SDK's current user (com.useinsider:insider, not served): no work.
package com.useinsider.insider;

import java.util.Date;

/**
 * Each setter ignores its argument and login and logout do nothing, while Insider's user stores
 * these details and identifies the user.
 */
public class InsiderUser {
    public void login(InsiderIdentifiers identifiers) {}

    public void logout() {}

    public InsiderUser setName(String name) { return this; }

    public InsiderUser setSurname(String surname) { return this; }

    public InsiderUser setBirthday(Date birthday) { return this; }

    public InsiderUser setGender(InsiderGender gender) { return this; }

    public InsiderUser setLanguage(String language) { return this; }

    public InsiderUser setLocationOptin(boolean optin) { return this; }

    public InsiderUser setCustomAttributeWithString(String key, String value) { return this; }

    public InsiderUser setCustomAttributeWithInt(String key, int value) { return this; }

    public InsiderUser setCustomAttributeWithDouble(String key, double value) { return this; }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) { return this; }

    public InsiderUser setCustomAttributeWithArray(String key, String[] value) { return this; }
}
