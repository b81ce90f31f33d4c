/*
 * Declares the remote interface that carries a map host's lifecycle calls, from initialize and
 * onCreate through onDestroy, and exposes the map itself through getDelegate or getMapAsync. View
 * inflation crosses the boundary as ObjectWrapper values, and isReady lets a caller check
 * readiness before using the delegate.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import annotations.Nullable;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.ObjectWrapper;

public interface MapLifecycleDelegate extends IInterface {
    void onDestroyView() throws RemoteException;

    /**
     * The inflater, the parent view group and the returned view all travel wrapped in
     * ObjectWrapper, so no Android view types appear in the signature.
     */
    @NonNull ObjectWrapper onCreateView(@NonNull ObjectWrapper inflater, @NonNull ObjectWrapper viewGroup, @NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * Registers a callback that receives the {@link GoogleMapDelegate}.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onResume() throws RemoteException;

    @NonNull GoogleMapDelegate getDelegate() throws RemoteException;

    /**
     * Returns whether or not this delegate is ready.
     */
    boolean isReady() throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    /**
     * Takes the bitmap descriptor factory in wrapped form, optional GoogleMapOptions and a
     * non-null Bundle.
     */
    void initialize(@NonNull ObjectWrapper bitmapDescriptorFactoryDelegate, @Nullable GoogleMapOptions googleMapOptions, @NonNull Bundle bundle) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onInit() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;
}
