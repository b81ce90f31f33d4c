/*
 * Read-only accessors shared by a protobuf-lite credential response message and its builder. Each
 * has* method reports whether its field is set, which the matching getter alone does not show.
 */
package proto.credential;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CredentialResponseOrBuilder extends MessageLiteOrBuilder {
    boolean hasDetails();

    boolean hasOrigin();

    boolean hasResponse();

    CredentialEnums.CredentialRequestOptionDetails getDetails();

    CredentialEnums.CredentialStatus getStatus();

    CredentialEnums.CredentialUser getUser();

    CredentialEnums.CredentialOrigin getOrigin();

    boolean hasSource();

    boolean hasStatus();

    CredentialEnums.CredentialMetadata getResponse();

    CredentialEnums.CredentialOrigin getSource();

    CredentialEnums.CredentialOrigin getTarget();

    boolean hasTarget();

    boolean hasUser();
}
