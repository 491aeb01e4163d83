/*
 * Abstract base whose only constructor passes null to the superclass constructor.
 */
package app.api;

public abstract class ApiServiceBase extends com.google.api.client.googleapis.services.json.a_2 {
    protected ApiServiceBase() {
        super(null);
    }
}
