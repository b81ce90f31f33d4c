/*
 * Declares the remote interface behind a map view: the host forwards each lifecycle call to it,
 * gets the map through getDelegate or the asynchronous getMapAsync, and gets the view itself from
 * getView. Every method may throw RemoteException.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import dynamic.ObjectWrapper;

public interface MapViewDelegate extends IInterface {

    void onStop() throws RemoteException;

    void onDestroyView() throws RemoteException;

    @NonNull GoogleMapDelegate getDelegate() throws RemoteException;

    /**
     * Registers a callback that receives the {@link GoogleMapDelegate}.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * The view comes back wrapped in an ObjectWrapper, not as an Android View.
     */
    @NonNull ObjectWrapper getView() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onStart() throws RemoteException;
}
