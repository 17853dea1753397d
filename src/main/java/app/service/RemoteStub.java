/*
 * Binder stub that decodes incoming sign-in transactions by code. For each call it reads the
 * parcelables with AppRequestManager.readParcelable and then calls finishReading. Code 8 is the
 * only one whose decoded value is passed on, to onSignInResponse; codes 3, 4, 6, 7 and 9 are read
 * and acknowledged. Unknown codes return false with no reply written, and handled codes write a
 * no-exception reply and return true.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.ResultInfo;
import app.signin.$$AutoValue_GameControllerEvent;
import app.signin.SignInCallback;
import app.signin.SignInCallbackBinder;
import app.signin.SignInRecord;
import app.signin.SignInResponse;

public class RemoteStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above 16777215 are first offered to Binder.onTransact; if it declines, they still
        // reach the switch, where with no matching case they return false. Lower codes must carry
        // the interface token, which enforceInterface checks.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // The cast runs before the switch, so every transaction, even one with an unknown code,
        // needs this object to be a SignInCallbackBinder.
        SignInCallback callback = (SignInCallbackBinder) this;
        switch (code) {
            case 3:
                ResultInfo event = (ResultInfo) AppRequestManager.readParcelable(data, ResultInfo.CREATOR);
                $$AutoValue_GameControllerEvent response = ($$AutoValue_GameControllerEvent) AppRequestManager.readParcelable(data, $$AutoValue_GameControllerEvent.CREATOR);
                AppRequestManager.finishReading(data);
                break;
            case 4:
                Status status1 = (Status) AppRequestManager.readParcelable(data, Status.CREATOR);
                AppRequestManager.finishReading(data);
                break;
            case 6:
                Status status2 = (Status) AppRequestManager.readParcelable(data, Status.CREATOR);
                AppRequestManager.finishReading(data);
                break;
            case 7:
                Status status3 = (Status) AppRequestManager.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) AppRequestManager.readParcelable(data, GoogleSignInAccount.CREATOR);
                AppRequestManager.finishReading(data);
                break;
            case 8:
                SignInResponse jsonResponse = (SignInResponse) AppRequestManager.readParcelable(data, SignInResponse.CREATOR);
                AppRequestManager.finishReading(data);
                // finishReading runs before the callback, so the parcel has been fully read before
                // the callback receives the response.
                callback.onSignInResponse(jsonResponse);
                break;
            case 9:
                SignInRecord searchResponse = (SignInRecord) AppRequestManager.readParcelable(data, SignInRecord.CREATOR);
                AppRequestManager.finishReading(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return handled;
    }
}
