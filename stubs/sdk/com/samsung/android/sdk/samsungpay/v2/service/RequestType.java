// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2.service;

/** The user details a payment may ask Samsung Pay for. */
public enum RequestType {
    TEL,
    EMAIL
}
