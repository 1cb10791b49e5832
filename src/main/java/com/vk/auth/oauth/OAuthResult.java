/*
 * Closed set of OAuth outcomes: Cancelled, Success with no data, and Failure carrying a message
 * field.
 */
package com.vk.auth.oauth;

public abstract class OAuthResult {

    public static final class Cancelled extends OAuthResult {
    }

    public static final class Failure extends OAuthResult {
        public final String message = null;
    }

    public static final class Success extends OAuthResult {
    }
}
