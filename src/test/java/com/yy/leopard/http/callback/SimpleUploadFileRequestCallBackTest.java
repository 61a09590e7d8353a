/*
 * Tests SimpleUploadFileRequestCallBack as the progress listener of a multipart upload through
 * HttpClient. Before each test, a loopback HttpServer is bound on a free port with an /upload
 * handler, and HttpClient's image URL is pointed at it. The handler records the method, content
 * type and body into received, and it answers with the status held in status. After each test the
 * server is stopped. Each test builds a post with HttpMediaType.IMAGE and attaches a temp file
 * together with the callback. It executes the post with a StringHttpCallback that writes into
 * AtomicReferences. waitFor then pumps the main looper until the reference the test watches is
 * set, and the test makes its assertions.
 */
package com.yy.leopard.http.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yy.http.HttpClient;
import com.yy.http.callback.StringHttpCallback;
import com.yy.http.exception.ApiException;
import com.yy.http.utils.HttpMediaType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An upload through the app's HTTP client with the upload dialog callback, against a server on
 * loopback: the fields and the file arrive, the answer reaches the callback on the main thread,
 * and the dialog ends at 100 % and closes; a failing server reaches onError with its status.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleUploadFileRequestCallBackTest {

    private HttpServer server;
    /**
     * Written on the server's thread and read by the test after waitFor, which is why it is
     * atomic.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    /**
     * Volatile, so the server thread sees a status a test has just set. The default is 200, and
     * any other value makes the handler send a body that is not JSON.
     */
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 on loopback; the real port is read back below to build the image URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upload", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    body.write(buf, 0, n);
                }
            }
            // One string holds the method, the Content-Type header and the body, such as "POST
            // multipart/form-data; boundary=...\n--...". The assertions can then check its start
            // and search the rest.
            received.set(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + "\n" + body.toString("UTF-8"));
            byte[] answer = (status == 200 ? "{\"code\":0}" : "broken").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The uploads below post with HttpMediaType.IMAGE and are expected to reach this URL.
        HttpClient.getInstance().setImageUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private File tempFile(String text) throws Exception {
        // A real file on disk, because addFile takes a File. The server assertions look for its
        // text in the body.
        File file = File.createTempFile("upload", ".txt");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** Runs main-thread tasks until the callback has answered or ten seconds have passed. */
    private void waitFor(AtomicReference<?> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Stops once the reference is set or ten seconds have passed. The idle after the loop runs
        // main-thread tasks posted in the same turn as the callback.
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadSendsFieldsAndFileAndClosesTheDialogAtFullProgress() throws Exception {
        // A shown ProgressDialog needs a real activity window. The horizontal style gives it a
        // progress value that is checked at the end.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();
        File file = tempFile("hello upload");
        final AtomicReference<String> success = new AtomicReference<>();
        final AtomicReference<Boolean> completed = new AtomicReference<>();

        // addParam and addStringParam both arrive as form-data parts, which the assertions find by
        // their name headers.
        HttpClient.post("/upload", HttpMediaType.IMAGE)
                .addParam("token", "t-1")
                .addStringParam("note", "first")
                .addFile("images", file, "a.txt", new SimpleUploadFileRequestCallBack(dialog))
                .executePost(new StringHttpCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Fails if the success callback is delivered on any thread other than the
                        // main one.
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        success.set(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        success.set("error " + e.getCode());
                    }

                    @Override
                    public void onCompleted() {
                        completed.set(true);
                    }
                });
        // The test waits on completion rather than on success, because completion is the last
        // callback expected here.
        waitFor(completed);

        assertEquals("{\"code\":0}", success.get());
        assertEquals(Boolean.TRUE, completed.get());
        String request = received.get();
        assertNotNull(request);
        // startsWith allows for the boundary parameter that follows the media type.
        assertTrue(request, request.startsWith("POST multipart/form-data"));
        assertTrue(request, request.contains("name=\"token\"") && request.contains("t-1"));
        assertTrue(request, request.contains("name=\"note\""));
        assertTrue(request, request.contains("name=\"images\"; filename=\"a.txt\""));
        assertTrue(request, request.contains("hello upload"));
        // Progress at 100 and a closed dialog are what the upload callback leaves once the whole
        // file has been sent.
        assertEquals(100, dialog.getProgress());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serverFailureReachesOnErrorWithItsStatusAndNoCompletion() throws Exception {
        // Set before the request, so the handler answers 500 with the body "broken".
        status = 500;
        final AtomicReference<ApiException> error = new AtomicReference<>();
        final AtomicReference<Boolean> completed = new AtomicReference<>();

        HttpClient.post("/upload", HttpMediaType.IMAGE)
                .addFile("images", tempFile("x"), "b.txt", new SimpleUploadFileRequestCallBack(null))
                .executePost(new StringHttpCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        error.set(e);
                    }

                    @Override
                    public void onCompleted() {
                        completed.set(true);
                    }
                });
        // The test waits on the error, since completion is not expected in this case.
        waitFor(error);

        assertNotNull(error.get());
        assertEquals(500, error.get().getCode());
        // After onError, onCompleted must not run.
        assertNull(completed.get());
    }
}
