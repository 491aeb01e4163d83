package app.api.response;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;

import java.io.IOException;

/**
 * Thrown when an HTTP response has failed.
 *
 * <p>It carries a type-safe response model of the Google JSON error response contents.
 */
public class JsonResponseException extends HttpResponseException {

    /**
     * Constructs a new instance of the Google JSON exception from the {@link HttpResponse}.
     * Errors while reading or parsing the response are printed and otherwise ignored.
     */
    public static JsonResponseException from(JsonFactory jsonFactory, HttpResponse response) {

        HttpResponseException.Builder exceptionBuilder = new HttpResponseException.Builder(response.getStatusCode(),
                response.getStatusMessage(), response.getHeaders());
        Preconditions.checkNotNull(jsonFactory);
        GoogleJsonError details = null;
        String detailString = null;

        try {
            // If the response is a JSON error payload, load the details string from the JSON error
            if (!response.isSuccessStatusCode()
                    && HttpMediaType.equalsIgnoreParameters("application/json; charset=UTF-8", response.getContentType())
                    && response.getContent() != null) {
                JsonParser parser = null;
                try {
                    parser = jsonFactory.createJsonParser(response.getContent());
                    // Move to the first token if the parser is not positioned on one yet.
                    JsonToken currentToken = parser.getCurrentToken();
                    if (currentToken == null) {
                        currentToken = parser.nextToken();
                    }
                    if (currentToken != null) {
                        parser.skipToKey("error");
                        if (parser.getCurrentToken() == JsonToken.VALUE_STRING) {
                            detailString = parser.getText();
                        } else if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                            details = parser.parseAndClose(GoogleJsonError.class);
                            detailString = details.toPrettyString();
                        }
                    }
                } catch (IOException e) {
                    // Unable to parse the response
                    e.printStackTrace();
                } finally {
                    if (parser == null) {
                        response.ignore();
                    } else if (details == null) {  // Only close if the details were never established.
                        parser.close();
                    }
                }
            } else {
                detailString = response.parseAsString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Append the error details to the response's message
        StringBuilder fullMessage = HttpResponseException.computeMessageBuffer(response);
        if (!Strings.isNullOrEmpty(detailString)) {
            fullMessage.append(StringUtils.LINE_SEPARATOR).append(detailString);
            exceptionBuilder.setContent(detailString);
        }
        exceptionBuilder.setMessage(fullMessage.toString());

        JsonResponseException rethrow = new JsonResponseException(exceptionBuilder, details);
        return rethrow;
    }

    private final transient GoogleJsonError jsonError;

    /**
     * @param builder google HTTP JSON exception builder
     * @param jsonError Google JSON error details or {@code null} for none
     */
    public JsonResponseException(HttpResponseException.Builder builder, GoogleJsonError jsonError) {
        super(builder);
        this.jsonError = jsonError;
    }

    /**
     * Returns the type-safe response model of the Google JSON error response contents or {@code null}
     * for none.
     */
    public final GoogleJsonError getJsonError() {
        return jsonError;
    }
}
