/*
 * Declares the asynchronous client surface for identity-credential operations. Every method takes
 * one non-null request object and returns a Task that completes with the matching result type.
 * Most calls are paired register and clear operations for registries, creation options and
 * exports, plus calls that signal or clear credential state. The get, create and import calls
 * instead complete with handle types. The interface holds no state and sets no call order itself.
 */
package lorvezo;

import androidx.annotation.NonNull;

import com.google.android.gms.identitycredentials.ClearCreationOptionsRequest;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportRequest;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryRequest;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsRequest;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsRequest;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportRequest;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.android.gms.tasks.Task;

public interface IdentityCredentialClient {
    @sh.k Task<ClearCreationOptionsResponse> clearCreationOptions(@NonNull ClearCreationOptionsRequest request);
    /**
     * Completes with a pending handle type instead of a response object, unlike the register and
     * clear calls.
     */
    @sh.k Task<PendingImportCredentialsHandle> importCredentials(@NonNull ImportCredentialsRequest request);
    @sh.k Task<ClearExportResponse> clearExport(@NonNull ClearExportRequest request);
    @sh.k Task<RegistrationResponse> register(@NonNull RegistrationRequest request);
    @sh.k Task<ClearRegistryResponse> clearRegistry(@NonNull ClearRegistryRequest request);
    @sh.k Task<RegisterCreationOptionsResponse> registerCreationOptions(@NonNull RegisterCreationOptionsRequest request);
    /**
     * The request passed here is the type that GetCredentialRequestCreator serializes, including
     * its ResultReceiver. Like beginCreateCredential, this call completes with a handle rather
     * than a response.
     */
    @sh.k Task<PendingGetCredentialHandle> beginGetCredential(@NonNull GetCredentialRequest request);
    @sh.k Task<CreateCredentialHandle> beginCreateCredential(@NonNull CreateCredentialRequest request);
    @sh.k Task<ClearCredentialStateResponse> clearCredentialState(@NonNull ClearCredentialStateRequest request);
    @sh.k Task<RegisterExportResponse> registerExport(@NonNull RegisterExportRequest request);
    @sh.k Task<SignalCredentialStateResponse> signalCredentialState(@NonNull SignalCredentialStateRequest request);
}
