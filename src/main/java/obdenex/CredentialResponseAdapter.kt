/*
 * Gives the credential callback a base whose sixteen overrides all fail fast, so a subclass
 * overrides only the results it expects and any other delivered result ends in an exception rather
 * than being dropped without notice. Every callback takes a Status and a nullable payload. All but
 * onCredentialInformation also take nullable ApiMetadata. No state is kept and no call order is
 * imposed here.
 */
package obdenex

import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.Status
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse
import com.google.android.gms.identitycredentials.ClearExportResponse
import com.google.android.gms.identitycredentials.ClearRegistryResponse
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.CreateCredentialResponse
import com.google.android.gms.identitycredentials.CredentialInformationResponse
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse
import com.google.android.gms.identitycredentials.RegisterExportResponse
import com.google.android.gms.identitycredentials.RegistrationResponse
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse

/**
 * Base [CredentialCallback] whose callbacks all throw
 * [UnsupportedOperationException] unless a subclass overrides them.
 */
abstract class CredentialResponseAdapter : CredentialCallback() {

    /**
     * An override replaces the throw entirely. Since the payload is nullable, it must handle null
     * itself, whatever the status says.
     */
    override fun onCreateCredential(
        status: Status,
        response: CreateCredentialResponse?,
        metadata: ApiMetadata?
    ) {
        // The exception carries no message and ignores all three arguments, so the stack trace
        // alone names the callback that was not handled.
        throw UnsupportedOperationException()
    }

    override fun onRegistration(
        status: Status,
        response: RegistrationResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onRegisterCreationOptions(
        status: Status,
        response: RegisterCreationOptionsResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onClearCreationOptions(
        status: Status,
        response: ClearCreationOptionsResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onSignalCredentialState(
        status: Status,
        response: SignalCredentialStateResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onClearCredentialState(
        status: Status,
        response: ClearCredentialStateResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * The handle and pending variants deliver a handle object rather than a response, yet their
     * nullability and failure behaviour match the response callbacks.
     */
    override fun onCreateCredentialHandle(
        status: Status,
        handle: CreateCredentialHandle?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onPendingGetCredential(
        status: Status,
        handle: PendingGetCredentialHandle?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Unlike its siblings, this callback has no metadata parameter, so an override must use
     * exactly this two-argument signature.
     */
    override fun onCredentialInformation(
        status: Status,
        response: CredentialInformationResponse?
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * An import flow may need both this handle callback and onImportCredentialsForDeviceSetup
     * overridden, because each still throws unless replaced on its own.
     */
    override fun onPendingImportCredentials(
        status: Status,
        handle: PendingImportCredentialsHandle?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onExportCredentialsToDeviceSetup(
        status: Status,
        response: ExportCredentialsToDeviceSetupResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onImportCredentialsForDeviceSetup(
        status: Status,
        response: ImportCredentialsForDeviceSetupResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onClearExport(
        status: Status,
        response: ClearExportResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onClearRegistry(
        status: Status,
        response: ClearRegistryResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    override fun onRegisterExport(
        status: Status,
        response: RegisterExportResponse?,
        metadata: ApiMetadata?
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * The payload here is a capabilities object, not a response, but it is nullable like the
     * others.
     */
    override fun onCredentialTransferCapabilities(
        status: Status,
        capabilities: CredentialTransferCapabilities?,
        metadata: ApiMetadata?
    ) {
        // The throw comes straight out of the callback, so the caller that delivered the result
        // receives it.
        throw UnsupportedOperationException()
    }
}
