/*
 * Single-constant enum, FULL_AUTH, with no fields or methods of its own.
 */
package com.vk.superapp.multiaccount.api;

public enum ValidationRequiredType {
    FULL_AUTH
}
