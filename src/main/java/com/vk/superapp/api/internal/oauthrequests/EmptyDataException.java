/*
 * Unchecked exception whose getMessage always returns null, so it carries no text.
 */
package com.vk.superapp.api.internal.oauthrequests;

public final class EmptyDataException extends IllegalStateException {
    @Override
    public final String getMessage() {
        return null;
    }
}
