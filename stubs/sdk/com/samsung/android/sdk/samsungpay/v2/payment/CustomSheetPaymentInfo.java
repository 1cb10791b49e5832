// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

/**
 * setExtraPaymentInfo drops its Bundle, while the Samsung Pay SDK keeps it with the payment info;
 * callers read the builder's fields directly.
 */
public class CustomSheetPaymentInfo {
    public final Builder builder;

    public CustomSheetPaymentInfo(Builder builder) {
        this.builder = builder;
    }

    public enum PaymentProtocol {
        PROTOCOL_3DS
    }

    public enum AddressInPaymentSheet {
        DO_NOT_SHOW
    }

    /** Fields as the calling code names them: merchant id, merchant name, order number, protocol, address mode, two flags, sheet. */
    public static class Builder {
        public String a;
        public String b;
        public String c;
        public PaymentProtocol d;
        public AddressInPaymentSheet e;
        public boolean g;
        public boolean h;
        public CustomSheet i;

        public Builder setMerchantId(String merchantId) {
            a = merchantId;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            b = merchantName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            c = orderNumber;
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet mode) {
            e = mode;
            return this;
        }

        public Builder setCustomSheet(CustomSheet sheet) {
            i = sheet;
            return this;
        }

        public Builder setExtraPaymentInfo(android.os.Bundle extra) {
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return new CustomSheetPaymentInfo(this);
        }
    }
}
