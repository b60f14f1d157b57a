// Stand-in for the ads client's remote ad-listener interface (its calls may throw RemoteException).
package client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.sz;

public interface AdEventListener {
    void onFailure(sz error) throws RemoteException;

    void onFailureCode(int code) throws RemoteException;

    void onClicked() throws RemoteException;

    void onLeftApplication() throws RemoteException;

    void onResized() throws RemoteException;
}
