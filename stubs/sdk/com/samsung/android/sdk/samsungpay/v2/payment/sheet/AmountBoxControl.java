// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class AmountBoxControl extends SheetControl {
    private final String id;
    private final String currency;
    private double total;

    public AmountBoxControl(String id, String currency) {
        this.id = id;
        this.currency = currency;
    }

    public void addItem(String id, String title, double price, String extraPrice) {
    }

    /** Sets the total amount. */
    public void c(double amount) {
        total = amount;
    }
}
