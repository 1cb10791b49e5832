/*
 * Receives a user-info request outcome: success, or a failure code with a Bundle.
 */
package samsungpay.userinfo;

import android.os.Bundle;

public interface ResultCallback {
    void onFail(int i, Bundle bundle);

    void onSuccess();
}
