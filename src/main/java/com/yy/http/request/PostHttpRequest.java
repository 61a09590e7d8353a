/*
 * Builds a POST in one of three shapes, chosen in buildBody: a JSON body when setJsonBody gave
 * one, otherwise a urlencoded form, otherwise (with files) a multipart form of fields then files.
 * buildUrl follows the same choice and puts the parameters on the query only in the JSON case.
 * executePost joins both with the merged headers and hands the request to send. Files with a
 * listener are wrapped in ProgressBody, which counts bytes as OkHttp writes them.
 */
package com.yy.http.request;

import com.yy.http.HttpClient;
import com.yy.http.callback.HttpCallback;
import com.yy.http.callback.UploadProgressListener;
import com.yy.http.utils.HttpMediaType;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A POST request. Its parameters are sent as form fields; with files as a multipart form
 * (each file reporting its progress); with a JSON body the parameters go on the query string.
 */
public class PostHttpRequest extends BaseHttpRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Kept in the order added; they follow the text fields in the multipart body.
     */
    private final List<FilePart> files = new ArrayList<>();
    /**
     * When not null it decides the body, and the files are then left out.
     */
    private String jsonBody;

    public PostHttpRequest(HttpClient client, String url, HttpMediaType type) {
        super(client, url, type);
    }

    @Override
    public PostHttpRequest addParam(String key, Object value) {
        super.addParam(key, value);
        return this;
    }

    @Override
    public PostHttpRequest addStringParam(String key, String value) {
        super.addStringParam(key, value);
        return this;
    }

    @Override
    public PostHttpRequest addHeader(String name, String value) {
        super.addHeader(name, value);
        return this;
    }

    /** A file part under the field {@code name}; several parts may share one name. */
    public PostHttpRequest addFile(String name, File file, String fileName, UploadProgressListener listener) {
        if (file != null) {
            files.add(new FilePart(name, file, fileName == null ? file.getName() : fileName, listener));
        }
        return this;
    }

    public PostHttpRequest setJsonBody(String json) {
        jsonBody = json;
        return this;
    }

    /** The body this request sends. */
    public RequestBody buildBody() {
        Map<String, String> fields = allParams();
        // With a JSON body, the fields computed above go on the query string (buildUrl), not in
        // the body.
        if (jsonBody != null) {
            return RequestBody.create(JSON, jsonBody);
        }
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (FilePart part : files) {
            // The type is guessed from the file name's extension; an unknown one is sent as
            // application/octet-stream.
            String mime = URLConnection.guessContentTypeFromName(part.fileName);
            RequestBody body = RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), part.file);
            multipart.addFormDataPart(part.name, part.fileName,
                    part.listener == null ? body : new ProgressBody(body, part.listener));
        }
        return multipart.build();
    }

    /** The address; with a JSON body it carries the parameters on its query. */
    public HttpUrl buildUrl() {
        HttpUrl base = HttpUrl.get(getFullUrl());
        if (jsonBody == null) {
            return base;
        }
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, String> e : allParams().entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    @SuppressWarnings("rawtypes")
    public Disposable executePost(HttpCallback callback) {
        return send(newRequestBuilder().url(buildUrl()).post(buildBody()).build(), callback);
    }

    /**
     * One file to upload: the form field, the file, the name sent for it (the file's own name when
     * none is given) and an optional listener.
     */
    private static final class FilePart {
        final String name;
        final File file;
        final String fileName;
        final UploadProgressListener listener;

        FilePart(String name, File file, String fileName, UploadProgressListener listener) {
            this.name = name;
            this.file = file;
            this.fileName = fileName;
            this.listener = listener;
        }
    }

    /** Counts the bytes of a part as they are written. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadProgressListener listener;

        ProgressBody(RequestBody delegate, UploadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A file body's length is the file's size, so total is known before writing starts.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                // Starts at 0 for each writeTo, so if the body is written more than once the count
                // restarts rather than adding up.
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Example: a 20000-byte file fed through as 8192, 8192 and 3616 bytes reports
                    // (20000, 8192, false), (20000, 16384, false), then (20000, 20000, true).
                    listener.onResponseProgress(total, written, written >= total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // Flushing pushes the last buffered bytes through the counting sink, so the final
            // report reaches the listener before writeTo returns.
            buffered.flush();
        }
    }
}
