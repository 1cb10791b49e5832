// Stand-in for the Insider SDK's product (com.useinsider:insider, not served).
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the product in memory. getProductSummary copies the custom attributes and then writes
 * product_id, name, unit_price and currency over them, so a custom attribute with one of those
 * keys is lost. getGroupCode gives the product id, and getTaxonomyString joins the taxonomy with
 * commas.
 */
public class InsiderProduct {
    private final String productID;
    private final String name;
    private final String[] taxonomy;
    private final String imageURL;
    private final double unitPrice;
    private final String currency;
    private final Map<String, Object> attributes = new HashMap<>();

    InsiderProduct(String productID, String name, String[] taxonomy, String imageURL, double unitPrice, String currency) {
        this.productID = productID;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageURL = imageURL;
        this.unitPrice = unitPrice;
        this.currency = currency;
    }

    public String getProductID() { return productID; }

    public String getName() { return name; }

    public String getCurrency() { return currency; }

    public double getUnitPrice() { return unitPrice; }

    public String getImageURL() { return imageURL; }

    public String getGroupCode() { return productID; }

    public String getTaxonomyString() { return String.join(",", taxonomy); }

    public Map<String, Object> getProductSummary() {
        Map<String, Object> summary = new HashMap<>(attributes);
        summary.put("product_id", productID);
        summary.put("name", name);
        summary.put("unit_price", unitPrice);
        summary.put("currency", currency);
        return summary;
    }

    public InsiderProduct setColor(String color) { attributes.put("color", color); return this; }

    public InsiderProduct setSize(String size) { attributes.put("size", size); return this; }

    public InsiderProduct setQuantity(int quantity) { attributes.put("quantity", quantity); return this; }

    public InsiderProduct setCustomAttributeWithString(String key, String value) { attributes.put(key, value); return this; }

    public InsiderProduct setCustomAttributeWithInt(String key, int value) { attributes.put(key, value); return this; }

    public InsiderProduct setCustomAttributeWithDouble(String key, double value) { attributes.put(key, value); return this; }

    public InsiderProduct setCustomAttributeWithBoolean(String key, boolean value) { attributes.put(key, value); return this; }

    public InsiderProduct setCustomAttributeWithArray(String key, String[] value) { attributes.put(key, value); return this; }
}
