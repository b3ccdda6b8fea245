/*
 * Tests the on-disk app repository and the HTTP routes that serve its files under /apps. Helpers
 * write a manifest and dist/index.html into a temporary folder, and AppRoutes listens on a free
 * port. Requests go through HttpURLConnection, which keeps dot segments, or through OkHttp for
 * OPTIONS preflights. Every router a test starts is stopped after it.
 */
package app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.AppRepository;

import kotlin.Pair;

public class AppRoutesTest {
    /**
     * A fresh folder for each test, deleted afterwards, so installs never carry over between
     * tests.
     */
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();
    private AppRoutes routes;

    @After
    public void stop() {
        if (routes != null) {
            // Only a started router is stopped; the repository test starts none.
            routes.router.stop();
        }
    }

    /**
     * The display name becomes "Demo " plus the id, main is index.html, and dist is resolved
     * against the app's own folder.
     */
    public static String manifest(String id, String dist) {
        return "{\"manifestVersion\":\"1\",\"type\":\"web\",\"id\":\"" + id + "\",\"displayName\":\"Demo " + id
                + "\",\"description\":\"a demo\",\"version\":\"1.2.0\",\"main\":\"index.html\",\"dist\":\"" + dist
                + "\",\"settingsSchema\":\"com.demo\"}";
    }

    /** Installs app id under appsDir: its manifest and dist/index.html. */
    public static void install(File appsDir, String id, String html) throws IOException {
        File dist = new File(appsDir, id + "/dist");
        dist.mkdirs();
        Files.writeString(new File(appsDir, id + "/manifest.json").toPath(), manifest(id, "dist"));
        Files.writeString(new File(dist, "index.html").toPath(), html);
    }

    /** GET through HttpURLConnection, which sends "." and ".." segments as written; gives "status body". */
    public static String get(int port, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        // getInputStream throws on 4xx and 5xx statuses, so for those the body is read from the
        // error stream.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String origin = c.getHeaderField("Access-Control-Allow-Origin");
            // Example: a served file with Access-Control-Allow-Origin set to * gives "200
            // <h1>demo</h1> origin=*"; with no such header the origin part is left out.
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    + (origin == null ? "" : " origin=" + origin);
        }
    }

    @Test
    public void repositoryOpensFilesAndRejectsUnknownOnes() throws Exception {
        install(tmp.getRoot(), "demo", "<h1>demo</h1>");
        AppRepository repo = new AppRepository(tmp.getRoot());
        // A pair of an open stream and the file's length; the try below closes the stream.
        Pair pair = repo.openAppFile("demo", "index.html");
        try (InputStream in = (InputStream) pair.getFirst()) {
            assertEquals("<h1>demo</h1>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // "<h1>demo</h1>" is 4 + 4 + 5 = 13 bytes in UTF-8.
        assertEquals(13L, pair.getSecond());
        assertEquals("Demo demo", repo.listApps().get(0).name);
        try {
            // An unknown app id and a missing file of a known app give different messages.
            repo.openAppFile("nope", "index.html");
            fail();
        } catch (AppRepository.AppNotFoundException e) {
            assertEquals("App nope not found", e.getMessage());
        }
        try {
            repo.openAppFile("demo", "missing.js");
            fail();
        } catch (AppRepository.AppNotFoundException e) {
            assertEquals("File missing.js of app demo not found", e.getMessage());
        }
    }

    @Test
    public void servesAppFilesAndAnswers404OutsideThem() throws Exception {
        File apps = tmp.getRoot();
        install(apps, "demo", "<h1>demo</h1>");
        // An app descriptor in the apps folder itself, reachable only through the id ".".
        Files.writeString(new File(apps, "manifest.json").toPath(), manifest("root", "demo/dist"));
        routes = new AppRoutes(new AppRepository(apps));
        // Port 0 lets the router choose a free port, which it returns.
        int port = routes.router.listen(0);

        assertEquals("200 <h1>demo</h1> origin=*", get(port, "/apps/demo/index.html"));
        assertEquals("404 App nope not found", get(port, "/apps/nope/index.html"));
        assertEquals("404 File missing.js of app demo not found", get(port, "/apps/demo/missing.js"));
        // These paths climb out of dist with "..", append the file's absolute path, use the "."
        // id, or put ".." before apps. Each gets the generic 404, not one of the repository's
        // specific messages.
        assertEquals("404 App file not found", get(port, "/apps/demo/../manifest.json"));
        assertEquals("404 App file not found", get(port, "/apps/demo/x/../../manifest.json"));
        assertEquals("404 App file not found", get(port, "/apps/demo/" + new File(apps, "demo/dist/index.html")));
        assertEquals("404 App file not found", get(port, "/apps/./index.html"));
        assertEquals("404 App file not found", get(port, "/apps/../apps/demo/index.html"));
    }

    @Test
    public void optionsEchoesTheRequestedHeadersAndMethod() throws Exception {
        // No app is installed, because the preflight answer does not depend on one.
        routes = new AppRoutes(new AppRepository(tmp.getRoot()));
        int port = routes.router.listen(0);
        OkHttpClient client = new OkHttpClient();
        Request preflight = new Request.Builder().url("http://127.0.0.1:" + port + "/apps/demo/index.html")
                .method("OPTIONS", null)
                .header("Access-Control-Request-Headers", "X-Token, Content-Type")
                .header("Access-Control-Request-Method", "PUT").build();
        // The preflight is answered 200, with the requested headers and method copied back
        // unchanged.
        try (Response r = client.newCall(preflight).execute()) {
            assertEquals(200, r.code());
            assertEquals("X-Token, Content-Type", r.header("Access-Control-Allow-Headers"));
            assertEquals("PUT", r.header("Access-Control-Allow-Methods"));
        }
        try (Response r = client.newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/x")
                .method("OPTIONS", null).build()).execute()) {
            assertEquals(200, r.code());
            // Without the Access-Control-Request headers, an OPTIONS request still gets 200 but no
            // allow headers.
            assertNull(r.header("Access-Control-Allow-Headers"));
            assertNull(r.header("Access-Control-Allow-Methods"));
        }
    }
}
