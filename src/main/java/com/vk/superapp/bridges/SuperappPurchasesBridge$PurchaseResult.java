/*
 * Five possible outcomes of a purchase, from SUCCESS to CONNECTION_LOST.
 */
package com.vk.superapp.bridges;

public enum SuperappPurchasesBridge$PurchaseResult {
    SUCCESS,
    ERROR,
    CANCEL,
    UNAVAILABLE,
    CONNECTION_LOST
}
