// Stands in for an R8-renamed Crashlytics internal type (report data) that the VK kit's UserBanState keeps in a
// field; the served firebase-crashlytics has no such class. Only the type.
package com.google.firebase.crashlytics.internal.common;

public final class j0_2 {
}
