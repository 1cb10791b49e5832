// Stands in for an R8-renamed Crashlytics internal type (report data) that the VK kit's UserBanState keeps in a
// field; the served firebase-crashlytics has no such class. Only the type and its text [a], which a mini app's web auth
// reads as a token when no other is held (nothing sets a report here).
package com.google.firebase.crashlytics.internal.common;

public final class j0_2 {
    public String a;
}
