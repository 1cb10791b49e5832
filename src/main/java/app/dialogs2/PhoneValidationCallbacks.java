/*
 * Marker interface that extends BaseContract and declares no members of its own.
 */
package app.dialogs2;

import contract.BaseContract;

public interface PhoneValidationCallbacks extends BaseContract {
}
