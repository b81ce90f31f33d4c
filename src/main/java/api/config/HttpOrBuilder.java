/*
 * Read accessors for two indexed lists, rules and additional bindings: each offers an element by
 * index, a count, and the whole list.
 */
package api.config;

import com.google.api.h0_2;
import com.google.api.y_2;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface HttpOrBuilder extends MessageLiteOrBuilder {
    h0_2 getAdditionalBindings(int i);

    int getAdditionalBindingsCount();

    List<h0_2> getAdditionalBindingsList();

    y_2 getRules(int i);

    int getRulesCount();

    List<y_2> getRulesList();
}
