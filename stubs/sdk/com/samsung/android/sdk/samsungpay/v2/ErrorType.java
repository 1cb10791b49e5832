// Stand-in for the Samsung Pay SDK's ErrorType (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2;

public enum ErrorType {
    ERROR
}
