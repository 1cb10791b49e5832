// Stand-in for the Insider SDK (com.useinsider:insider), which no registry serves: the calls the app makes, doing no work.
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;
import java.util.Map;

/**
 * Every call here does nothing except getCurrentUser, tagEvent and createNewProduct, which hand
 * back plain local objects, whereas the Insider SDK tracks and sends this data.
 */
public enum Insider {
    Instance;

    private final InsiderUser currentUser = new InsiderUser();

    public void init(Application application, String partnerName) {}

    public void setSplashActivity(Class<?> splashActivity) {}

    public void registerInsiderCallback(InsiderCallback callback) {}

    public InsiderUser getCurrentUser() { return currentUser; }

    public InsiderEvent tagEvent(String name) { return new InsiderEvent(name); }

    public InsiderProduct createNewProduct(String id, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct(id, name, taxonomy, imageUrl, price, currency);
    }

    public void visitHomePage() {}

    public void visitListingPage(String[] taxonomy) {}

    public void visitProductDetailPage(InsiderProduct product) {}

    public void visitCartPage(InsiderProduct[] products) {}

    public void itemAddedToCart(InsiderProduct product) {}

    public void itemRemovedFromCart(String productId) {}

    public void itemPurchased(String saleId, InsiderProduct product) {}

    public void cartCleared() {}

    public void putException(Exception e) {}

    public void putRecommendationLog(Map<String, Object> log) {}

    public void handleFCMNotification(Context context, Object message) {}
}
