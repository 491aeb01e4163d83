/*
 * Runs one telemetry send on a bound client: invoke casts its untyped arguments, passes the stored
 * record to the client's ITelemetryService, then completes the pending task with a null result.
 */
package telemetry.client;

import calls.RemoteInvocation;

import service.BoundClient;
import service.TelemetryRecord;

import tasks.PendingTaskSource;

public final class TelemetryCallback implements RemoteInvocation {
    public final TelemetryRecord source;

    public TelemetryCallback(TelemetryRecord request) {
        this.source = request;
    }

    @Override
    public final void invoke(Object client, Object completion) {
        BoundClient serviceClient = (TelemetryServiceClient) client;
        PendingTaskSource taskCompletionSource = (PendingTaskSource) completion;
        int CLIENT_VERSION_FOR_UPDATE_COUNT = TelemetryClient.VERSION;
        ((ITelemetryService) serviceClient.getService()).sendTelemetry(this.source);
        // Reached only after sendTelemetry returns, so an exception from it leaves the task
        // uncompleted here.
        taskCompletionSource.setResult(null);
    }
}
