/*
 * Exposes identity-credential operations as Play services Task calls. Each public method wraps one
 * operation in a TaskApiCall that names a required feature and a method key, then passes it to the
 * GoogleApi base's doRead or doWrite, which runs it on the CredentialsClient made by the
 * companion's clientBuilder. The call's body is a private dispatch function in the companion. That
 * function wraps the Task's TaskCompletionSource in a matching private callback class and calls
 * the matching operation on client.service with the request and an attribution source. When the
 * service answers through that callback, TaskUtil turns the returned Status into the Task's result
 * or an ApiException.
 */
package obdenex

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.identitycredentials.ClearCreationOptionsRequest
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse
import com.google.android.gms.identitycredentials.ClearExportRequest
import com.google.android.gms.identitycredentials.ClearExportResponse
import com.google.android.gms.identitycredentials.ClearRegistryRequest
import com.google.android.gms.identitycredentials.ClearRegistryResponse
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.CreateCredentialRequest
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.identitycredentials.ImportCredentialsRequest
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle
import com.google.android.gms.identitycredentials.RegisterCreationOptionsRequest
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse
import com.google.android.gms.identitycredentials.RegisterExportRequest
import com.google.android.gms.identitycredentials.RegisterExportResponse
import com.google.android.gms.identitycredentials.RegistrationRequest
import com.google.android.gms.identitycredentials.RegistrationResponse
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import obdenex.AttributionUtils
import credentialcommon.CredentialFeatures
import lorvezo.IdentityCredentialClient

/**
 * The constructor takes only a Context; the API, NO_OPTIONS and default settings are fixed, so
 * every instance goes through the same companion API. The GoogleApi base then routes each
 * TaskApiCall to a client of the CredentialsClient type that clientKey and clientBuilder declare.
 */
class IdentityCredentialsClient(context: Context) :
    GoogleApi<Api.ApiOptions.NoOptions>(
        context,
        API,
        Api.ApiOptions.NO_OPTIONS,
        GoogleApi.Settings.DEFAULT_SETTINGS,
    ),
    IdentityCredentialClient {

    /**
     * This is the only operation sent through doRead; every other method here uses doWrite. The
     * Task completes when the service calls onPendingGetCredential on GetCredentialCallback. A
     * successful Status yields the PendingGetCredentialHandle, and any other Status fails the Task
     * with an ApiException.
     */
    override fun beginGetCredential(request: GetCredentialRequest): Task<PendingGetCredentialHandle> {
        return doRead(
            TaskApiCall.builder<CredentialsClient, PendingGetCredentialHandle>()
                .setFeatures(CredentialFeatures.GET_CREDENTIAL)
                .run {
                    // The GoogleApi layer calls this lambda with the CredentialsClient built by
                    // clientBuilder. Here source backs the Task returned by doRead, and only the
                    // callback created in the dispatch function completes it; TaskCompletionSource
                    // accepts a single result, so a second completion would throw.
                    client, source ->
                    dispatchGetCredential(request, client, source)
                }
                .setMethodKey(32701)
                .build(),
        )
    }

    /**
     * If the service lacks the REGISTER feature, the GoogleApi layer fails the Task instead of
     * sending the request. On success the response comes back through
     * RegistrationCallback.onRegistration.
     */
    override fun register(request: RegistrationRequest): Task<RegistrationResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, RegistrationResponse>()
                .setFeatures(CredentialFeatures.REGISTER)
                .run {
                    // The request is forwarded to service.register rather than to a method named
                    // after this dispatch function.
                    client, source ->
                    dispatchRegistration(request, client, source)
                }
                .setMethodKey(32702)
                .build(),
        )
    }

    /**
     * This needs CLEAR_REGISTRY, not REGISTER, so a service could accept registrations yet refuse
     * this call. Example: a failing Status from onClearRegistry makes the Task fail with an
     * ApiException carrying that Status, and any response object is dropped.
     */
    override fun clearRegistry(request: ClearRegistryRequest): Task<ClearRegistryResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, ClearRegistryResponse>()
                .setFeatures(CredentialFeatures.CLEAR_REGISTRY)
                .run {
                    // The request is forwarded through dispatchClearRegistry to
                    // service.clearRegistry, and the reply is handled by ClearRegistryCallback.
                    client, source ->
                    dispatchClearRegistry(
                        request,
                        client,
                        source,
                    )
                }
                .setMethodKey(32703)
                .build(),
        )
    }

    /**
     * Like beginGetCredential, this returns a handle type rather than a response, but it is
     * scheduled with doWrite. The handle arrives through onCreateCredentialHandle.
     */
    override fun beginCreateCredential(request: CreateCredentialRequest): Task<CreateCredentialHandle> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, CreateCredentialHandle>()
                .setFeatures(CredentialFeatures.CREATE_CREDENTIAL)
                .run {
                    // The request goes to service.createCredential; the "begin" prefix appears
                    // only on this public method.
                    client, source ->
                    dispatchCreateCredential(request, client, source)
                }
                .setMethodKey(32704)
                .build(),
        )
    }

    /**
     * Needs REGISTER_EXPORT and completes through RegisterExportCallback.onRegisterExport. Method
     * keys are not in declaration order: this uses 32705, the next method 32710 and
     * importCredentials 32706. A new operation's key therefore cannot be inferred from its
     * position.
     */
    override fun registerExport(request: RegisterExportRequest): Task<RegisterExportResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, RegisterExportResponse>()
                .setFeatures(CredentialFeatures.REGISTER_EXPORT)
                .run {
                    client, source ->
                    dispatchRegisterExport(request, client, source)
                }
                .setMethodKey(32705)
                .build(),
        )
    }

    /**
     * Pairs with registerExport but checks its own CLEAR_EXPORT feature, so each feature must be
     * present on its own.
     */
    override fun clearExport(request: ClearExportRequest): Task<ClearExportResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, ClearExportResponse>()
                .setFeatures(CredentialFeatures.CLEAR_EXPORT)
                .run {
                    client, source ->
                    dispatchClearExport(request, client, source)
                }
                .setMethodKey(32710)
                .build(),
        )
    }

    /**
     * The result is a PendingImportCredentialsHandle delivered through onPendingImportCredentials.
     * A successful Status with a null handle still completes the Task successfully with a null
     * result.
     */
    override fun importCredentials(request: ImportCredentialsRequest): Task<PendingImportCredentialsHandle> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, PendingImportCredentialsHandle>()
                .setFeatures(CredentialFeatures.IMPORT_CREDENTIALS)
                .run {
                    client, source ->
                    dispatchImportCredentials(request, client, source)
                }
                .setMethodKey(32706)
                .build(),
        )
    }

    /**
     * Uses SIGNAL_CREDENTIAL_STATE and method key 32709. Completion comes only through
     * SignalCredentialStateCallback.onSignalCredentialState.
     */
    override fun signalCredentialState(request: SignalCredentialStateRequest): Task<SignalCredentialStateResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, SignalCredentialStateResponse>()
                .setFeatures(CredentialFeatures.SIGNAL_CREDENTIAL_STATE)
                .run {
                    client, source ->
                    dispatchSignalCredentialState(request, client, source)
                }
                .setMethodKey(32709)
                .build(),
        )
    }

    /**
     * Uses CLEAR_CREDENTIAL_STATE and method key 32708, one below signalCredentialState's key
     * although it is declared after it.
     */
    override fun clearCredentialState(request: ClearCredentialStateRequest): Task<ClearCredentialStateResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, ClearCredentialStateResponse>()
                .setFeatures(CredentialFeatures.CLEAR_CREDENTIAL_STATE)
                .run {
                    client, source ->
                    dispatchClearCredentialState(
                        request,
                        client,
                        source,
                    )
                }
                .setMethodKey(32708)
                .build(),
        )
    }

    /**
     * This requires its own REGISTER_CREATION_OPTIONS feature, separate from the REGISTER feature
     * that register() needs.
     */
    override fun registerCreationOptions(request: RegisterCreationOptionsRequest): Task<RegisterCreationOptionsResponse> {
        // Completion goes through RegisterCreationOptionsCallback.onRegisterCreationOptions; a
        // failing Status becomes an ApiException on the returned Task.
        return doWrite(
            TaskApiCall.builder<CredentialsClient, RegisterCreationOptionsResponse>()
                .setFeatures(CredentialFeatures.REGISTER_CREATION_OPTIONS)
                .run {
                    client, source ->
                    dispatchRegisterCreationOptions(
                        request,
                        client,
                        source,
                    )
                }
                .setMethodKey(32707)
                .build(),
        )
    }

    /**
     * Pairs with registerCreationOptions but uses its own CLEAR_CREATION_OPTIONS feature and
     * method key 32714. That key is the highest in this class.
     */
    override fun clearCreationOptions(request: ClearCreationOptionsRequest): Task<ClearCreationOptionsResponse> {
        return doWrite(
            TaskApiCall.builder<CredentialsClient, ClearCreationOptionsResponse>()
                .setFeatures(CredentialFeatures.CLEAR_CREATION_OPTIONS)
                .run {
                    client, source ->
                    dispatchClearCreationOptions(
                        request,
                        client,
                        source,
                    )
                }
                .setMethodKey(32714)
                .build(),
        )
    }


    /**
     * Each callback class below overrides exactly one reply method of CredentialResponseAdapter,
     * namely the one its dispatch function expects. A reply arriving on any other method is not
     * handled by code in this file.
     */
    private class GetCredentialCallback
        /**
         * This source is the same instance passed into the RemoteCall lambda; this callback is the
         * only code here that completes it.
         */
        constructor(private val source: TaskCompletionSource<PendingGetCredentialHandle>) :
        CredentialResponseAdapter() {
        override fun onPendingGetCredential(
            status: Status,
            handle: PendingGetCredentialHandle?,
            metadata: ApiMetadata?,
        ) {
            // If status is successful, source receives handle as its result even when handle is
            // null; otherwise source fails with an ApiException built from status, and handle is
            // ignored.
            TaskUtil.setResultOrApiException(status, handle, source, metadata)
        }
    }

    /**
     * Completes the Task returned by register.
     */
    private class RegistrationCallback
        constructor(private val source: TaskCompletionSource<RegistrationResponse>) :
        CredentialResponseAdapter() {
        override fun onRegistration(
            status: Status,
            response: RegistrationResponse?,
            metadata: ApiMetadata?,
        ) {
            // This uses the same success-or-ApiException rule as the other callbacks: only status
            // decides the outcome, not whether response is null.
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by clearRegistry.
     */
    private class ClearRegistryCallback
        constructor(private val source: TaskCompletionSource<ClearRegistryResponse>) :
        CredentialResponseAdapter() {
        override fun onClearRegistry(
            status: Status,
            response: ClearRegistryResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by beginCreateCredential.
     */
    private class CreateCredentialCallback
        constructor(private val source: TaskCompletionSource<CreateCredentialHandle>) :
        CredentialResponseAdapter() {
        override fun onCreateCredentialHandle(
            status: Status,
            handle: CreateCredentialHandle?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, handle, source, metadata)
        }
    }

    /**
     * Completes the Task returned by registerExport.
     */
    private class RegisterExportCallback
        constructor(private val source: TaskCompletionSource<RegisterExportResponse>) :
        CredentialResponseAdapter() {
        override fun onRegisterExport(
            status: Status,
            response: RegisterExportResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by clearExport.
     */
    private class ClearExportCallback
        constructor(private val source: TaskCompletionSource<ClearExportResponse>) :
        CredentialResponseAdapter() {
        override fun onClearExport(
            status: Status,
            response: ClearExportResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by importCredentials.
     */
    private class ImportCredentialsCallback
        constructor(private val source: TaskCompletionSource<PendingImportCredentialsHandle>) :
        CredentialResponseAdapter() {
        override fun onPendingImportCredentials(
            status: Status,
            handle: PendingImportCredentialsHandle?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, handle, source, metadata)
        }
    }

    /**
     * Completes the Task returned by signalCredentialState.
     */
    private class SignalCredentialStateCallback
        constructor(private val source: TaskCompletionSource<SignalCredentialStateResponse>) :
        CredentialResponseAdapter() {
        override fun onSignalCredentialState(
            status: Status,
            response: SignalCredentialStateResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by clearCredentialState.
     */
    private class ClearCredentialStateCallback
        constructor(private val source: TaskCompletionSource<ClearCredentialStateResponse>) :
        CredentialResponseAdapter() {
        override fun onClearCredentialState(
            status: Status,
            response: ClearCredentialStateResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by registerCreationOptions.
     */
    private class RegisterCreationOptionsCallback
        constructor(
            private val source: TaskCompletionSource<RegisterCreationOptionsResponse>,
        ) : CredentialResponseAdapter() {
        override fun onRegisterCreationOptions(
            status: Status,
            response: RegisterCreationOptionsResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Completes the Task returned by clearCreationOptions.
     */
    private class ClearCreationOptionsCallback
        constructor(
            private val source: TaskCompletionSource<ClearCreationOptionsResponse>,
        ) : CredentialResponseAdapter() {
        override fun onClearCreationOptions(
            status: Status,
            response: ClearCreationOptionsResponse?,
            metadata: ApiMetadata?,
        ) {
            TaskUtil.setResultOrApiException(status, response, source, metadata)
        }
    }

    /**
     * Companion initializers run in textual order, so clientKey and clientBuilder exist before API
     * reads them. Moving API above them would build the Api with null references.
     */
    companion object {
        /**
         * Identifies the CredentialsClient type to the GoogleApi machinery. It is created once and
         * shared by every instance, so all of them resolve to the same kind of client.
         */
        @JvmField
        val clientKey: Api.ClientKey<CredentialsClient> = Api.ClientKey()

        /**
         * Builds the [CredentialsClient] that backs [API].
         */
        @JvmField
        val clientBuilder =
            object : Api.AbstractClientBuilder<CredentialsClient, Api.ApiOptions.NoOptions>() {
                // Play services calls this when it needs a connected client. The NoOptions
                // argument carries nothing and is not forwarded.
                override fun buildClient(
                    context: Context,
                    looper: Looper,
                    commonSettings: ClientSettings,
                    apiOptions: Api.ApiOptions.NoOptions,
                    connectedListener: ConnectionCallbacks,
                    connectionFailedListener: OnConnectionFailedListener,
                ): CredentialsClient {
                    // The looper, settings and both connection listeners are passed straight
                    // through, so connection events reach the GoogleApi layer's listeners.
                    return CredentialsClient(
                        context,
                        looper,
                        commonSettings,
                        connectedListener,
                        connectionFailedListener,
                    )
                }
            }

        /**
         * The constructor passes this value to the GoogleApi base. It combines the fixed name with
         * the builder and key above, so each client built for it is a CredentialsClient.
         */
        @JvmField
        val API: Api<Api.ApiOptions.NoOptions> =
            Api(
                "IdentityCredentials.API",
                clientBuilder,
                clientKey,
            )

        /**
         * Each dispatch function follows the same two steps: wrap source in the matching callback,
         * then call the service with that callback, the request, and an attribution source
         * computed from client.context at call time.
         */
        private fun dispatchSignalCredentialState(
            request: SignalCredentialStateRequest,
            client:
            CredentialsClient,
            source: TaskCompletionSource<SignalCredentialStateResponse>,
        ) {
            // The callback is typed as CredentialResponseAdapter because the service methods take
            // that base type; the subclass decides which reply completes source.
            val callback: CredentialResponseAdapter = SignalCredentialStateCallback(source)
            client
                .service
                .signalCredentialState(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.getCredential. Its reply reaches
         * GetCredentialCallback.onPendingGetCredential.
         */
        private fun dispatchGetCredential(
            request: GetCredentialRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<PendingGetCredentialHandle>,
        ) {
            val callback: CredentialResponseAdapter = GetCredentialCallback(source)
            client
                .service
                .getCredential(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.clearRegistry. The reply completes the Task from
         * clearRegistry.
         */
        private fun dispatchClearRegistry(
            request: ClearRegistryRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<ClearRegistryResponse>,
        ) {
            val callback: CredentialResponseAdapter = ClearRegistryCallback(source)
            client
                .service
                .clearRegistry(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.createCredential. The reply arrives as a
         * CreateCredentialHandle.
         */
        private fun dispatchCreateCredential(
            request: CreateCredentialRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<CreateCredentialHandle>,
        ) {
            val callback: CredentialResponseAdapter = CreateCredentialCallback(source)
            client
                .service
                .createCredential(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.register. It is named dispatchRegistration to match the
         * request type.
         */
        private fun dispatchRegistration(
            request: RegistrationRequest,
            client: CredentialsClient,
            source:
            TaskCompletionSource<RegistrationResponse>,
        ) {
            val callback: CredentialResponseAdapter = RegistrationCallback(source)
            client
                .service
                .register(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.registerExport.
         */
        private fun dispatchRegisterExport(
            request: RegisterExportRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<RegisterExportResponse>,
        ) {
            val callback: CredentialResponseAdapter = RegisterExportCallback(source)
            client
                .service
                .registerExport(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.clearExport.
         */
        private fun dispatchClearExport(
            request: ClearExportRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<ClearExportResponse>,
        ) {
            val callback: CredentialResponseAdapter = ClearExportCallback(source)
            client
                .service
                .clearExport(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.importCredentials. The reply arrives as a pending handle.
         */
        private fun dispatchImportCredentials(
            request: ImportCredentialsRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<PendingImportCredentialsHandle>,
        ) {
            val callback: CredentialResponseAdapter = ImportCredentialsCallback(source)
            client
                .service
                .importCredentials(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.clearCredentialState.
         */
        private fun dispatchClearCredentialState(
            request: ClearCredentialStateRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<ClearCredentialStateResponse>,
        ) {
            val callback: CredentialResponseAdapter = ClearCredentialStateCallback(source)
            client
                .service
                .clearCredentialState(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.registerCreationOptions.
         */
        private fun dispatchRegisterCreationOptions(
            request: RegisterCreationOptionsRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<RegisterCreationOptionsResponse>,
        ) {
            val callback: CredentialResponseAdapter = RegisterCreationOptionsCallback(source)
            client
                .service
                .registerCreationOptions(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }

        /**
         * Sends the request to service.clearCreationOptions. Like the others, it gets a new
         * attribution source from the client's context instead of reusing one.
         */
        private fun dispatchClearCreationOptions(
            request: ClearCreationOptionsRequest,
            client: CredentialsClient,
            source: TaskCompletionSource<ClearCreationOptionsResponse>,
        ) {
            val callback: CredentialResponseAdapter = ClearCreationOptionsCallback(source)
            client
                .service
                .clearCreationOptions(
                    callback, request,
                    AttributionUtils.attributionSource(client.context),
                )
        }
    }
}
