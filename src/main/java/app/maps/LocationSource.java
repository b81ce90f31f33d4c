/*
 * Declares a pluggable source of Location updates for a registered OnLocationChangedListener;
 * MapWrapper.D hands one to the map delegate inside a LocationSourceAdapter.
 */
package app.maps;

import android.location.Location;

import androidx.annotation.NonNull;

public interface LocationSource {
    /**
     * Receives location updates from a LocationSource.
     */
    public interface OnLocationChangedListener {

        void onLocationChanged(@NonNull Location location);
    }

    void setOnLocationChangedListener(@NonNull OnLocationChangedListener listener);

    void deactivate();
}
