package transport;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;

/** The HTTP transport for the Google API clients (java.net based, as AndroidHttp chose on current Android). */
public final class HttpTransports {
    private HttpTransports() {
    }

    public static HttpTransport newCompatibleTransport() {
        return new NetHttpTransport();
    }
}
