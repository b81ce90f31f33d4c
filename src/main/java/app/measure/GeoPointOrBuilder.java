/*
 * Getters for a latitude and longitude pair, implemented by GeoPoint and its Builder.
 */
package app.measure;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GeoPointOrBuilder extends MessageLiteOrBuilder {
    double getLatitude();

    double getLongitude();
}
