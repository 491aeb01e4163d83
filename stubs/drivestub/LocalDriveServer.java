// Stand-in for Google's Drive server (not reachable here): a tiny local HTTP server for the Drive v3 REST calls the app's Drive client makes. Runs on the JVM (tests, or a launcher on this machine), not on Android.
package drivestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Keeps the files it is sent in memory and serves them back. Point the app at it with the
 * "drive_root_url" setting set to {@link #rootUrl()}. Handles: files.list (q "name='...'" filter;
 * spaces and fields are ignored, every field is returned), files.create and files.update
 * (metadata only, or with media by uploadType=resumable, multipart or media), files.get (metadata,
 * or the content with alt=media, also under /download/) and files.delete. Any bearer token is accepted.
 */
public final class LocalDriveServer {
    private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern MIME = Pattern.compile("\"mimeType\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern PARENTS = Pattern.compile("\"parents\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern Q_NAME = Pattern.compile("name\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'");

    private static final class StoredFile {
        String id;
        String name = "";
        String mimeType = "application/octet-stream";
        byte[] content = new byte[0];
        long modified = System.currentTimeMillis();
        List<String> parents = new ArrayList<>();
    }

    private final HttpServer server;
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, StoredFile> pendingUploads = new HashMap<>();
    private int nextId = 1;

    /** A server on a free port of 127.0.0.1; call start(). */
    public LocalDriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                respond(exchange, 500, "application/json", "{\"error\":{\"code\":500,\"message\":\"" + e + "\"}}");
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The root URL to give the Drive client (Drive.Builder.setRootUrl). */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Content of the first file with this name, or null. */
    public synchronized byte[] content(String name) {
        StoredFile file = byName(name);
        return file == null ? null : file.content.clone();
    }

    /** Stores a file as if uploaded by a client, e.g. a backup made on another phone. */
    public synchronized void put(String name, byte[] content) {
        StoredFile file = newFile();
        file.name = name;
        file.content = content.clone();
    }

    private StoredFile byName(String name) {
        for (StoredFile file : files.values()) if (file.name.equals(name)) return file;
        return null;
    }

    private StoredFile newFile() {
        StoredFile file = new StoredFile();
        // Ids come from a counter: "file1", "file2" and so on, unlike the long opaque ids Drive
        // gives. Resumable upload ids take their numbers from the same counter.
        file.id = "file" + nextId++;
        files.put(file.id, file);
        return file;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method == null) method = exchange.getRequestMethod();
        // media downloads come under /download/
        String path = exchange.getRequestURI().getPath().replaceFirst("^/download/", "/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        byte[] body = readAll(in);
        boolean upload = path.startsWith("/upload/drive/v3/files");
        String prefix = upload ? "/upload/drive/v3/files" : "/drive/v3/files";
        if (!path.startsWith(prefix)) {
            respond(exchange, 404, "application/json", "{\"error\":{\"code\":404,\"message\":\"Not found\"}}");
            return;
        }
        String id = path.length() > prefix.length() + 1 ? path.substring(prefix.length() + 1) : null;
        StoredFile file = id == null ? null : files.get(id);
        if (id != null && file == null) {
            respond(exchange, 404, "application/json", "{\"error\":{\"code\":404,\"message\":\"File not found: " + id + "\"}}");
            return;
        }
        if (query.containsKey("upload_id")) {
            // Second step of a resumable upload: the content
            file = pendingUploads.remove(query.get("upload_id"));
            file.content = body;
            file.modified = System.currentTimeMillis();
            respond(exchange, 200, "application/json", json(file));
        } else if (method.equals("GET") && file == null) {
            String name = null;
            // Only a name='...' term of q is honoured. Any other term, such as trashed=false or a
            // parent filter, is ignored. All matches come back in one page with no nextPageToken,
            // unlike Drive, which pages its results.
            Matcher m = Q_NAME.matcher(query.containsKey("q") ? query.get("q") : "");
            if (m.find()) name = m.group(1).replace("\\'", "'");
            StringBuilder list = new StringBuilder("{\"kind\":\"drive#fileList\",\"files\":[");
            String separator = "";
            for (StoredFile f : files.values()) {
                if (name != null && !f.name.equals(name)) continue;
                list.append(separator).append(json(f));
                separator = ",";
            }
            respond(exchange, 200, "application/json", list.append("]}").toString());
        } else if (method.equals("GET")) {
            if ("media".equals(query.get("alt"))) respond(exchange, 200, file.mimeType, file.content);
            else respond(exchange, 200, "application/json", json(file));
        } else if (method.equals("DELETE")) {
            files.remove(id);
            respond(exchange, 204, "application/json", new byte[0]);
        } else if (method.equals("POST") || method.equals("PATCH") || method.equals("PUT")) {
            if (file == null) file = newFile();
            String type = query.containsKey("uploadType") ? query.get("uploadType") : "";
            if (type.equals("multipart")) {
                applyMultipart(file, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            } else if (upload && type.equals("media")) {
                file.content = body;
            } else {
                applyMetadata(file, new String(body, StandardCharsets.UTF_8));
            }
            // addParents is stored as one id even when it holds a comma-separated list, and
            // removeParents is ignored. Drive honours both.
            if (query.containsKey("addParents") && !file.parents.contains(query.get("addParents"))) file.parents.add(query.get("addParents"));
            file.modified = System.currentTimeMillis();
            if (type.equals("resumable")) {
                String uploadId = "upload" + nextId++;
                pendingUploads.put(uploadId, file);
                exchange.getResponseHeaders().add("Location",
                        rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                respond(exchange, 200, "application/json", new byte[0]);
            } else {
                respond(exchange, 200, "application/json", json(file));
            }
        } else {
            respond(exchange, 405, "application/json", "{\"error\":{\"code\":405,\"message\":\"" + method + "\"}}");
        }
    }

    private static void applyMetadata(StoredFile file, String metadata) {
        Matcher m = NAME.matcher(metadata);
        if (m.find()) file.name = m.group(1).replace("\\\"", "\"").replace("\\\\", "\\");
        m = MIME.matcher(metadata);
        if (m.find()) file.mimeType = m.group(1);
        m = PARENTS.matcher(metadata);
        if (m.find()) {
            file.parents.clear();
            for (String parent : m.group(1).split(",")) {
                String trimmed = parent.trim().replace("\"", "");
                if (!trimmed.isEmpty()) file.parents.add(trimmed);
            }
        }
    }

    // multipart/related: the first part is the JSON metadata, the second the content
    private static void applyMultipart(StoredFile file, byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split(Pattern.quote(boundary));
        List<String> payloads = new ArrayList<>();
        for (String part : parts) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0 || part.startsWith("--")) continue;
            String payload = part.substring(start + 4);
            if (payload.endsWith("\r\n")) payload = payload.substring(0, payload.length() - 2);
            payloads.add(payload);
        }
        if (payloads.size() > 0) applyMetadata(file, new String(payloads.get(0).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        if (payloads.size() > 1) file.content = payloads.get(1).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String json(StoredFile file) {
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = rfc3339.format(new Date(file.modified));
        StringBuilder parents = new StringBuilder();
        for (String parent : file.parents) parents.append(parents.length() == 0 ? "" : ",").append('"').append(parent).append('"');
        return "{\"kind\":\"drive#file\",\"id\":\"" + file.id + "\",\"name\":\""
                + file.name.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"mimeType\":\"" + file.mimeType
                + "\",\"size\":\"" + file.content.length + "\",\"modifiedTime\":\"" + time
                + "\",\"modifiedByMeTime\":\"" + time + "\",\"trashed\":false,\"parents\":[" + parents + "]}";
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void respond(HttpExchange exchange, int status, String type, String body) throws IOException {
        respond(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, status == 204 || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
