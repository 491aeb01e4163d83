/*
 * Exposes telemetry sending as a client API. The static block builds one ApiDefinition from a new
 * key and a TelemetryClientFactory, and every instance is constructed against it. sendTelemetry
 * wraps a record in a TelemetryCallback and submits it as a task that requires
 * ClientFeatures.FEATURE.
 */
package telemetry.client;

import android.content.Context;

import apiclient.ApiDefinition;
import apiclient.ServiceApi;

import com.google.android.gms.common.api.internal.TaskApiCall;

import features.ClientFeatures;

import service.TelemetryConfig;
import service.TelemetryLogger;
import service.TelemetryRecord;

import tasks.PendingTask;

public final class TelemetryClient extends ServiceApi<TelemetryConfig> implements TelemetryLogger {
    public static final int VERSION;

    private static final TelemetryClientFactory CLIENT_FACTORY;
    private static final ApiDefinition.Key<TelemetryServiceClient> CLIENT_KEY;
    private static final ApiDefinition<TelemetryConfig> API;

    static {
        // The key and factory are created first because static initializers run in text order and
        // the ApiDefinition constructor takes both.
        CLIENT_KEY = new ApiDefinition.Key<>();
        CLIENT_FACTORY = new TelemetryClientFactory();
        API = new ApiDefinition<>("ClientTelemetry.API", CLIENT_FACTORY, CLIENT_KEY);
        VERSION = 0;
    }

    public TelemetryClient(Context context, TelemetryConfig options) {
        super(context, API, options, ServiceApi.Options.DEFAULT);
    }

    @Override
    public final PendingTask sendTelemetry(TelemetryRecord sorry) {
        TaskApiCall.Builder builder = TaskApiCall
                .builder();
        builder.setFeatures(ClientFeatures.FEATURE);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(sorry));
        return submit(builder.build());
    }
}
