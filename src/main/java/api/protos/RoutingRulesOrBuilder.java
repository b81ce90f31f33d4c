/*
 * Read access to routing parameters, implemented by RoutingRules and its Builder, whose list view
 * is unmodifiable.
 */
package api.protos;

import java.util.List;

public interface RoutingRulesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  List<api.protos.FieldPathTemplate> 
      getRoutingParametersList();
  api.protos.FieldPathTemplate getRoutingParameters(int index);
  int getRoutingParametersCount();
}
