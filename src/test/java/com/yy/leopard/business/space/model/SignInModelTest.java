/*
 * Points the shared HttpClient at port 1 on the loopback address, so the request cannot reach the
 * server. It then calls SignInModel.signIn and checks that a result with a non-zero status is
 * still posted to the sign-in LiveData. The base URL is global state of the HttpClient singleton,
 * so it is saved first and restored in the finally block even when an assertion fails.
 */
package com.yy.leopard.business.space.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import com.yy.http.HttpClient;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Signing in publishes its result even when the request fails, so the sign dialogs can close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SignInModelTest {

    @Test
    public void aSignInThatCannotReachTheServerIsPublished() throws Exception {
        HttpClient client = HttpClient.getInstance();
        String host = client.getBaseUrl(HttpMediaType.TEXT);
        client.setBaseUrl("http://127.0.0.1:1");
        try {
            SignInModel model = new SignInModel();
            // onCreate runs before signIn because the model is not tied to any lifecycle here.
            model.onCreate();

            model.signIn();

            LocalApiServer.idleUntil(() -> model.getSignInResponseData().getValue() != null);
            assertNotNull("the failed sign-in was not published", model.getSignInResponseData().getValue());
            // A non-zero status marks the failure; 0 would report success for a request that could
            // not connect.
            assertNotEquals(0, model.getSignInResponseData().getValue().getStatus());
        } finally {
            client.setBaseUrl(host);
        }
    }
}
