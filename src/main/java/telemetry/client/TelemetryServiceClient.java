/*
 * Describes how to bind to the telemetry service. The start action and the interface descriptor
 * name the remote service. createExtras sends the TelemetryConfig given at construction as a
 * Bundle, and asInterface turns the returned binder into an ITelemetryService. The feature list it
 * reports comes from the same ClientFeatures class whose FEATURE the client's send calls require.
 */
package telemetry.client;

import calls.ConnectionFailureListener;
import calls.ConnectionListener;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ApiFeature;

import features.ClientFeatures;

import service.BoundServiceClient;
import service.ClientConfig;
import service.TelemetryConfig;

public final class TelemetryServiceClient extends BoundServiceClient {
    private final TelemetryConfig telemetrySource;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig settings, TelemetryConfig clientTelemetryParams, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        this.telemetrySource = clientTelemetryParams;
    }

    @Override
    protected final Bundle createExtras() {
        // telemetrySource is stored without a null check, so a null TelemetryConfig only fails
        // here, when the extras are built.
        return this.telemetrySource.toBundle();
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean shouldStartService() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface asInterface(IBinder proxy) {
        ITelemetryService service;
        // A null binder yields null instead of a wrapper.
        if (proxy == null) {
            service = null;
        } else {
            // Prefer the in-process implementation, otherwise wrap the remote binder.
            IInterface localInterface = proxy.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // queryLocalInterface returns an object only when the binder's implementation lives in
            // this process; any other result, including null, leads to a new proxy over the
            // binder.
            service = localInterface instanceof ITelemetryService
                    ? (ITelemetryService) localInterface
                    : new ITelemetryService(proxy);
        }
        return service;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return ClientFeatures.FEATURES;
    }
}
