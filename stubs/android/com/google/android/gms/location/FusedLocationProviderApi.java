// Stand-in for Google Play services' FusedLocationProviderApi; written from the app's callers.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    /** The newest fix the device knows, or null. */
    Location getLastLocation(GoogleApiClient client);

    /** Fixes go to the listener on the main thread while the client stays connected. */
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    /** The listener gets no more fixes. */
    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
