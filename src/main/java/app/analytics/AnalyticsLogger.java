/*
 * Wraps a MeasurementClient and passes each analytics call through to it, adding only a fixed flag
 * in three methods. A logger comes either from the constructor or from create, which asks
 * getInstance for a client and returns that client's own logger. All state stays in the client.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.MeasurementClient;

public class AnalyticsLogger {
    /**
     * Every method delegates here; the logger keeps no state of its own.
     */
    private final MeasurementClient session;

    public AnalyticsLogger(MeasurementClient session) {
        this.session = session;
    }

    /**
     * Builds nothing itself: the five arguments go to MeasurementClient.getInstance, and the
     * logger that client hands back is returned.
     */
    public static AnalyticsLogger create(Context context, String consentKey, String uid, String pid, Bundle metadata) {
        return MeasurementClient.getInstance(context, consentKey, uid, pid, metadata).getLogger();
    }

    public void setUserId(String value) {
        session.setUserId(value);
    }

    public void logEvent(String origin, String name, Bundle params) {
        session.logEvent(origin, name, params);
    }

    public void setScreenName(String value) {
        session.setScreenName(value);
    }

    public long getSessionId() {
        return session.getSessionId();
    }

    public String getAppInstanceId() {
        return session.getAppInstanceId();
    }

    public String getUserId() {
        return session.getUserId();
    }

    public List getUserProperties(String name, String prefix) {
        return session.getUserProperties(name, prefix);
    }

    public String getCurrentScreenName() {
        return session.getCurrentScreenName();
    }

    public String getCurrentScreenClass() {
        return session.getCurrentScreenClass();
    }

    public String getGmpAppId() {
        return session.getGmpAppId();
    }

    public int getMaxUserProperties(String name) {
        return session.getMaxUserProperties(name);
    }

    public Map getUserPropertiesMap(String origin, String prefix, boolean includeInternal) {
        return session.getUserPropertiesMap(origin, prefix, includeInternal);
    }

    public void logEventWithOrigin(String origin, String name, Bundle params) {
        session.logEventWithOrigin(origin, name, params);
    }

    /**
     * This and consumeEventParameters share handleEventParameters and differ only in the flag.
     * Here it is false and the result is dropped; in consumeEventParameters it is true and the
     * resulting Bundle is returned.
     */
    public void setDefaultEventParameters(Bundle params) {
        session.handleEventParameters(params, false);
    }

    public Bundle consumeEventParameters(Bundle params) {
        return session.handleEventParameters(params, true);
    }

    public void setConsentDefaults(Bundle consent) {
        session.setConsentDefaults(consent);
    }

    public void setConsentSettings(Bundle consent) {
        session.setConsentSettings(consent);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        session.setCurrentScreen(activity, screenName, screenClass);
    }

    /**
     * The fourth argument is always true, so callers cannot pass any other value for it.
     */
    public void setUserProperty(String origin, String name, Object value) {
        session.setUserProperty(origin, name, value, true);
    }
}
