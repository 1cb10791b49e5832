/*
 * Wraps a Google sign-in account as API options; the constructor may store null instead of the
 * given account. Equality and hashing depend only on the stored account, so two wrappers around
 * equal accounts compare equal.
 */
package app.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.Objects;

public final class AccountCredentials implements com.google.android.gms.common.api.Api.ApiOptions.HasGoogleSignInAccountOptions {
    public final GoogleSignInAccount account;

    /**
     * googleSignInAccount must not be null, since getEmail is called on it before any check.
     */
    public AccountCredentials(Context context, GoogleSignInAccount googleSignInAccount) {
        // The default account placeholder is dropped on devices with the "cn.google" feature.
        if ("<<default account>>".equals(googleSignInAccount.getEmail()) && context.getPackageManager().hasSystemFeature("cn.google")) {
            googleSignInAccount = null;
        }
        this.account = googleSignInAccount;
    }

    @Override
    public final GoogleSignInAccount getGoogleSignInAccount() {
        return this.account;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Objects.equal treats two null accounts as equal, so any two credentials whose
        // placeholder was dropped compare equal.
        return obj == this || ((obj instanceof AccountCredentials) && Objects.equal(((AccountCredentials) obj).account, this.account));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        GoogleSignInAccount googleSignInAccount = this.account;
        if (googleSignInAccount != null) {
            return googleSignInAccount.hashCode();
        }
        // A null account hashes to 0, which matches equals treating all null-account instances as
        // equal.
        return 0;
    }
}
