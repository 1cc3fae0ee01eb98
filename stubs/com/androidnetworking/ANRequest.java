// Stand-in for Fast Android Networking's ANRequest: sends one request over OkHttp, parses the answer with Gson
// and hands it to a listener on the main thread.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    /**
     * All requests run at once on this unbounded pool, and the priority and tag the builder stores
     * are never read, whereas the library queues work by Priority and can cancel requests by tag
     * through AndroidNetworking.cancel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ANRequest");
        t.setDaemon(true);
        return t;
    });

    private final Builder<?> b;
    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;

    protected ANRequest(Builder<?> builder) {
        this.b = builder;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
        return this;
    }

    public void getAsString(StringRequestListener listener) {
        run(this::fetchBody, listener::onResponse, listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        run(() -> {
            String body = fetchBody();
            try {
                return new JSONArray(body);
            } catch (Exception e) {
                throw new ANError(e);
            }
        }, listener::onResponse, listener::onError);
    }

    public <T> void getAsObject(Class<T> type, ParsedRequestListener<T> listener) {
        run(() -> parseObject(fetchBody(), type), listener::onResponse, listener::onError);
    }

    public <T> void getAsObjectList(Class<T> type, ParsedRequestListener<List<T>> listener) {
        run(() -> parseList(fetchBody(), type), listener::onResponse, listener::onError);
    }

    public void startDownload(DownloadListener listener) {
        run(() -> {
            download();
            return Boolean.TRUE;
        }, done -> listener.onDownloadComplete(), listener::onError);
    }

    /** Sends the request on this thread; the body of a 2xx answer, else an ANError. */
    protected String fetchBody() throws ANError {
        try (Response response = CLIENT.newCall(toOkHttp()).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), text);
            }
            // Upload progress comes as a single call after the answer has arrived, with the whole
            // body length as both the bytes sent and the total, where the library reports progress
            // repeatedly while the body is being written.
            if (uploadProgressListener != null) {
                long sent = response.request().body() == null ? 0 : response.request().body().contentLength();
                UploadProgressListener l = uploadProgressListener;
                onMain(() -> l.onProgress(sent, sent));
            }
            return text;
        } catch (ANError e) {
            throw e;
        } catch (Exception e) {
            throw new ANError(e);
        }
    }

    protected <T> T parseObject(String body, Class<T> type) throws ANError {
        try {
            T value = GSON.fromJson(body, type);
            if (value == null) {
                throw new IllegalStateException("Empty answer for " + type.getName());
            }
            return value;
        } catch (Exception e) {
            throw new ANError(e);
        }
    }

    protected <T> List<T> parseList(String body, Class<T> type) throws ANError {
        try {
            @SuppressWarnings("unchecked")
            List<T> value = (List<T>) GSON.fromJson(body, TypeToken.getParameterized(List.class, type).getType());
            if (value == null) {
                throw new IllegalStateException("Empty answer for a list of " + type.getName());
            }
            return value;
        } catch (Exception e) {
            throw new ANError(e);
        }
    }

    private void download() throws ANError {
        try (Response response = CLIENT.newCall(toOkHttp()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), body == null ? "" : body.string());
            }
            File file = new File(b.dirPath, b.fileName);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long total = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; total += n) {
                    out.write(buffer, 0, n);
                }
            }
            // Download progress likewise comes as one call with the final byte count once the file
            // is written, where the library reports it as the bytes arrive.
            if (downloadProgressListener != null) {
                DownloadProgressListener l = downloadProgressListener;
                long got = total;
                onMain(() -> l.onProgress(got, got));
            }
        } catch (ANError e) {
            throw e;
        } catch (Exception e) {
            throw new ANError(e);
        }
    }

    private Request toOkHttp() throws UnsupportedEncodingException {
        String url = b.url;
        for (Map.Entry<String, String> p : b.pathParameters.entrySet()) {
            url = url.replace("{" + p.getKey() + "}",
                    URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8").replace("+", "%20"));
        }
        HttpUrl parsed = HttpUrl.parse(Backend.redirect(url));
        if (parsed == null) {
            throw new IllegalArgumentException("Not a URL: " + url);
        }
        HttpUrl.Builder httpUrl = parsed.newBuilder();
        for (Map.Entry<String, String> q : b.queryParameters.entrySet()) {
            httpUrl.addQueryParameter(q.getKey(), q.getValue());
        }
        Request.Builder request = new Request.Builder().url(httpUrl.build());
        return "GET".equals(b.method) ? request.get().build() : request.method(b.method, body()).build();
    }

    private RequestBody body() {
        if (b.multipart) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : b.multipartParameters.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : b.multipartFiles) {
                String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                multipart.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f.getValue()));
            }
            return multipart.build();
        }
        if (b.jsonBody != null) {
            return RequestBody.create(mediaType("application/json; charset=utf-8"), b.jsonBody);
        }
        if (b.stringBody != null) {
            return RequestBody.create(mediaType("text/plain; charset=utf-8"), b.stringBody);
        }
        if (!b.bodyParameters.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : b.bodyParameters.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            return form.build();
        }
        return RequestBody.create(null, new byte[0]);
    }

    private MediaType mediaType(String fallback) {
        return MediaType.parse(b.contentType != null ? b.contentType : fallback);
    }

    private interface Task<T> {
        T call() throws ANError;
    }

    /** Runs task off the main thread and hands its outcome to the main thread. */
    private static <T> void run(Task<T> task, Consumer<T> onResponse, Consumer<ANError> onError) {
        EXECUTOR.execute(() -> {
            try {
                T value = task.call();
                onMain(() -> onResponse.accept(value));
            } catch (ANError e) {
                onMain(() -> onError.accept(e));
            }
        });
    }

    private static void onMain(Runnable r) {
        Looper main = null;
        try {
            main = Looper.getMainLooper();
        } catch (RuntimeException | LinkageError e) {
            // no Android runtime: deliver on this thread
        }
        if (main != null) {
            new Handler(main).post(r);
        } else {
            r.run();
        }
    }

    /** What the request builders collect; each setter returns the builder for chaining. */
    public static class Builder<B extends Builder<B>> {
        final String method;
        final String url;
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        final Map<String, String> multipartParameters = new LinkedHashMap<>();
        final List<Map.Entry<String, File>> multipartFiles = new ArrayList<>();
        boolean multipart;
        String jsonBody;
        String stringBody;
        String contentType;
        String dirPath;
        String fileName;
        Object tag;
        Priority priority = Priority.MEDIUM;

        protected Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        B multipart() {
            multipart = true;
            return self();
        }

        B saveTo(String dirPath, String fileName) {
            this.dirPath = dirPath;
            this.fileName = fileName;
            return self();
        }

        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        /** Sends the object's fields (as Gson names them) form-encoded. */
        public B addBodyParameter(Object object) {
            if (object != null) {
                for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(object).getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        bodyParameters.put(e.getKey(), e.getValue().isJsonPrimitive()
                                ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            return self();
        }

        /** A null object sends no body. */
        public B addJSONObjectBody(JSONObject jsonObject) {
            if (jsonObject != null) {
                jsonBody = jsonObject.toString();
            }
            return self();
        }

        public B addStringBody(String body) {
            stringBody = body;
            return self();
        }

        public B setContentType(String contentType) {
            this.contentType = contentType;
            return self();
        }

        public B addMultipartFile(String key, File file) {
            multipartFiles.add(new AbstractMap.SimpleEntry<>(key, file));
            return self();
        }

        public B addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    /** The builder AndroidNetworking hands out. */
    public static final class RequestBuilder extends Builder<RequestBuilder> {
        RequestBuilder(String method, String url) {
            super(method, url);
        }
    }
}
