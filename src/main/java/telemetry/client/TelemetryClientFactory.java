/*
 * Builds the bound client for the telemetry API: the untyped options are cast to TelemetryConfig,
 * so any other type fails with ClassCastException, and every other argument passes unchanged to a
 * new TelemetryServiceClient.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import apiclient.ApiDefinition;

import calls.ConnectionFailureListener;
import calls.ConnectionListener;

import service.ClientConfig;
import service.TelemetryConfig;

final class TelemetryClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        TelemetryConfig clientTelemetryParams = (TelemetryConfig) options;
        return new TelemetryServiceClient(context, looper, clientConfig, clientTelemetryParams, connectionListener, failureListener);
    }
}
