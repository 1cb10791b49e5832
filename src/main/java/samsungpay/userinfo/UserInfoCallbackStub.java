/*
 * Receives binder transactions for the ISUserInfoCallback interface and unpacks them from the
 * Parcel. Transaction 1 reads and drops an optional Bundle; transaction 2 reads a result code and
 * optional Bundle, then calls onSuccess on the registered ResultCallback for code 0 and onFail
 * otherwise. The descriptor query is answered directly and every other code goes to Binder.
 */
package samsungpay.userinfo;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UserInfoCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public UserInfoCallbackStub() {
        // Registers this object under the descriptor, so an in-process queryLocalInterface with
        // that descriptor returns it without a proxy.
        attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // enforceInterface throws SecurityException if the caller wrote a different
            // descriptor.
            data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
            // A non-zero int flags that a Bundle follows; it is read to advance the parcel and
            // then dropped.
            if (data.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(data);
            }
            // Lets the calling side's readException complete without error.
            reply.writeNoException();
            return true;
        } else if (code == 2) {
            data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
            int resultCode = data.readInt();
            // Same flag convention: zero means no bundle, so onFail may receive null.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            com.samsung.android.sdk.samsungpay.v2.payment.b_2.g_2 callbackHolder = (com.samsung.android.sdk.samsungpay.v2.payment.b_2.g_2) this;
            ResultCallback resultCallback = callbackHolder.e.get();
            // With no callback registered the result is dropped, yet the transaction still reports
            // success.
            if (resultCallback != null) {
                if (resultCode == 0) {
                    new RequestTypeArray(bundle);
                    resultCallback.onSuccess();
                } else {
                    resultCallback.onFail(resultCode, bundle);
                }
            }
            reply.writeNoException();
            return true;
        } else if (code != 1598968902) {
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        } else {
            // Interface descriptor request
            reply.writeString("com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
            return true;
        }
    }
}
