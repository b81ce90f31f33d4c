/*
 * Read accessors for an indexed list of Property messages: by index, as a count, or as the whole
 * list.
 */
package api.config;

import com.google.api.Property;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PropertyListOrBuilder extends MessageLiteOrBuilder {
    Property getProperties(int i);

    int getPropertiesCount();

    List<Property> getPropertiesList();
}
