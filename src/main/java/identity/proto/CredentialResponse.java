/*
 * Read-only view of a protobuf lite credential response: each string field has a String getter and
 * a UTF-8 ByteString getter, grants form an indexed repeated list, and has-methods report presence
 * for six fields but none for payload, attached data, expiration or grants.
 */
package identity.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.f_2;
import com.google.protobuf.k3_2;

import java.util.List;

import app.locale.RpcStatus;

public interface CredentialResponse extends MessageLiteOrBuilder {
   String getAuthToken();

   ByteString getAuthTokenBytes();

   Grant getGrants(int i);

   int getGrantsCount();

   List<Grant> getGrantsList();

   String getOrigin();

   ByteString getOriginBytes();

   PrincipalEmail getPrincipal();

   Payload getPayload();

   String getRequestId();

   ByteString getRequestIdBytes();

   k3_2 getResponse();

   k3_2 getResponseOrBuilder();

   f_2 getAttachedData();

   RpcStatus getStatus();

   long getExpirationTime();

   boolean hasAuthToken();

   boolean hasOrigin();

   boolean hasPrincipal();

   boolean hasRequestId();

   boolean hasResponse();

   boolean hasStatus();
}
