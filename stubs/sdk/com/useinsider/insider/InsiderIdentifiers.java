// Stand-in for the Insider SDK's user identifiers (com.useinsider:insider, not served).
package com.useinsider.insider;

public class InsiderIdentifiers {
    public InsiderIdentifiers addEmail(String email) { return this; }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) { return this; }
}
