/*
 * Drives requests through HttpManager against a backend that is started fresh before each test and
 * stopped after it, and checks what reaches the callbacks. The helper send builds an ApiRequest
 * from a path and headers, hands it to a Recorder and blocks until finished() has run. accessToken
 * uses send to fetch a token first, since several tests need a session. The tests cover a decoded
 * bean, a server error code, an unknown token, a lapsed login, an offline cached reply through
 * CacheCallBack and a file download through FileCallBack.
 */
package com.almemex.ds2.net;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.almemex.ds2.TestBackend;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.AccessTokenBean;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.CategoryListDataBean;
import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.request.ApiRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.Backend;

/**
 * Requests go ApiRequest → HttpManager → xUtils → the replacement backend (stubs/backend) and come
 * back through JsonCallBack on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    private Backend backend;

    /** Records what JsonCallBack hands to its subclass. */
    static class Recorder extends JsonCallBack {
        /**
         * Set only by error(), so a test can tell the two paths apart even though both write code
         * and msg.
         */
        boolean failed;
        boolean done;
        String code;
        String msg;
        /**
         * Stays null on the error path, because only success() assigns it.
         */
        Object data;

        Recorder(Class<?> clazz) {
            super(clazz);
        }

        @Override
        public void success(String code, Object data, String msg) {
            this.code = code;
            this.data = data;
            this.msg = msg;
        }

        @Override
        public void error(Throwable ex, String code, String msg) {
            this.failed = true;
            this.code = code;
            this.msg = msg;
        }

        @Override
        public void finished() {
            // send() polls this flag, so a callback that never reaches finished() makes the wait
            // time out.
            done = true;
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    /**
     * Blocks the test until the Recorder's done flag is set, then returns the recorder with
     * whatever success() or error() stored.
     */
    private static Recorder send(String path, HashMap<String, Object> headers, Class<?> bean) throws Exception {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(path)).setHeaders(headers);
        Recorder recorder = new Recorder(bean);
        HttpManager.getInstance().request(request.getRequest(), recorder);
        await(() -> recorder.done);
        return recorder;
    }

    /** Asks for an access token as the launcher does; JsonCallBack keeps the token it brings. */
    private static AccessTokenBean accessToken() throws Exception {
        // No headers are sent here: the token request is the one that brings a session rather than
        // needing one.
        Recorder r = send(ApiPaths.ACCESS_TOKEN, new HashMap<String, Object>(), AccessTokenBean.class);
        assertFalse(r.failed);
        AccessTokenBean token = (AccessTokenBean) r.data;
        // The guest id from the reply is copied into the app by hand; only the token is kept by
        // JsonCallBack.
        DS2Application.getInstance().setGuestId(token.getGuestId());
        return token;
    }

    @Test
    public void issuedTokenAndHeadersReachTheServerAndABeanComesBack() throws Exception {
        AccessTokenBean token = accessToken();
        assertTrue(token.getExpireTimeForApp() > System.currentTimeMillis());
        // The token the app now holds is the one just issued: 32 characters long.
        assertEquals(32, DS2Application.getInstance().getToken().length());

        HashMap<String, Object> headers = new HashMap<String, Object>();
        // The page number travels as a header, and the reply echoes it back as pageNum 2 with 10
        // entries.
        headers.put("pageNum", 2);
        Recorder r = send(AppConfig2.SHOW_DATA_PATH, headers, HomeDataBean.class);

        assertEquals(ErrorCodes.CODE_SUCCESS, r.code);
        HomeDataBean page = (HomeDataBean) r.data;
        assertEquals(2, page.getPageNum());
        assertEquals(10, page.getList().size());
        assertTrue(page.getCount() > 20);
    }

    @Test
    public void errorCodeFromTheServerReachesError() throws Exception {
        accessToken();
        // The backend answers this path with an error code, so error() fires, failed is set and
        // data stays null.
        Recorder r = send(AppConfig2.ADVERT_LIST, new HashMap<String, Object>(), BannerBean.class);

        assertTrue(r.failed);
        assertEquals(ErrorCodes.CODE_GENERIC_FAILURE, r.code);
        assertNull(r.data);
    }

    @Test
    public void unknownTokenStartsANewSession() throws Exception {
        DS2Application app = DS2Application.getInstance();
        // A 16-character token the backend never issued.
        app.setToken("0123456789abcdef");
        Recorder r = send(ApiPaths.CATEGORY_LIST, new HashMap<String, Object>(), CategoryListDataBean.class);

        assertTrue(r.failed);
        // The reply comes back through error() with CODE_DEVICE_BANNED and an empty message, yet
        // the app still counts as logged in afterwards.
        assertEquals(ErrorCodes.CODE_DEVICE_BANNED, r.code);
        assertEquals("", r.msg);
        assertTrue(app.isLoggedIn());
    }

    @Test
    public void lapsedUserLoginLogsOut() throws Exception {
        accessToken();
        DS2Application app = DS2Application.getInstance();
        // Fakes a persisted login for a user on top of the guest token, so the expired-token reply
        // has a login to clear.
        app.setUserBeanStr("{\"userId\":\"u1001\",\"nickName\":\"小明\"}");
        app.setLoginPersisted(true);

        Recorder r = send(ApiPaths.CATEGORY_LIST, new HashMap<String, Object>(), CategoryListDataBean.class);

        assertTrue(r.failed);
        assertEquals(ErrorCodes.CODE_TOKEN_EXPIRED, r.code);
        // After CODE_TOKEN_EXPIRED the persisted flag is off and the stored user JSON is the empty
        // string.
        assertFalse(app.isLoginPersisted());
        assertEquals("", app.getUserBeanStr());
    }

    @Test
    public void offlineCachedAnswerIsDeliveredOnceWithoutError() throws Exception {
        accessToken();
        final List<String> heard = new ArrayList<String>();
        // Single-element arrays let the anonymous callbacks write results that the test reads
        // afterwards.
        final boolean[] done = new boolean[1];
        CacheCallBack callback = new CacheCallBack(CategoryListDataBean.class) {
            @Override
            public void handleData(String code, Object data, String message) {
                heard.add("data " + code);
            }

            @Override
            public void handleError(Throwable ex, String code, String message) {
                heard.add("error " + code);
            }

            @Override
            public void handleFinished() {
                done[0] = true;
            }
        };
        // The first round runs online and fills xUtils' cache; the second runs with no active
        // network.
        for (int i = 0; i < 2; i++) {
            if (i == 1) { // the second time without a connection, so from xUtils' cache
                shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            }
            // Reset before each round so await waits for this request, not for the previous one.
            done[0] = false;
            ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.CATEGORY_LIST));
            HttpManager.getInstance().request(request.getRequest(), callback);
            await(() -> done[0]);
        }

        // Each round lands once in handleData with the same code, and handleError is never
        // reached, even offline.
        assertEquals("[data 10000, data 10000]", heard.toString());
    }

    @Test
    public void downloadSavesTheAnswerToTheFile() throws Exception {
        // A fresh temp directory, so the target file does not exist before the download.
        File target = new File(Files.createTempDirectory("dl").toFile(), "cover.png");
        final File[] saved = new File[1];
        final boolean[] done = new boolean[1];
        FileCallBack<File> callback = new FileCallBack<File>() {
            @Override
            public void handleSavedFile(File file) {
                saved[0] = file;
            }

            @Override
            public void handleFinished() {
                done[0] = true;
            }
        };
        HttpManager.getInstance().download(
                new ApiRequest(AppConfig.getInstance().buildUrl("img/v01.png")).getRequest(), target, callback);
        await(() -> done[0]);

        // handleSavedFile is given the very path that was passed to download.
        assertEquals(target.getAbsolutePath(), saved[0].getAbsolutePath());
        byte[] head = Files.readAllBytes(target.toPath());
        // Bytes 1 and 2 of a PNG file are 'P' and 'N' of its signature, so the saved body is the
        // image itself.
        assertEquals('P', head[1]);
        assertEquals('N', head[2]);
    }
}
