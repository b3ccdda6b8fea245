/*
 * Hands router.a two handlers. The first is for GET with an /apps/ pattern and serves a file from
 * an app through AppRepository. The second is for OPTIONS with the pattern .* and echoes the CORS
 * preflight request headers. File paths are checked for escapes before the repository is touched,
 * and rejected paths or a missing app set 404 on the response.
 */
package app.routes;

import java.io.InputStream;
import java.util.Locale;

import org.slf4j.LoggerFactory;

import app.AppRepository;
import n1.f.a.d0.o.b;
import n1.f.a.d0.o.c;
import n1.f.a.d0.o.d;
import n1.f.a.d0.o.e;
import n1.f.a.d0.o.h;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class AppRoutes {
    public final AppRepository appRepository;
    public final n1.f.a.d0.o.a router;

    public AppRoutes(AppRepository appRepository) {
        if (appRepository == null) {
            Intrinsics.checkNotNullParameter(appRepository, "appRepository");
            throw null;
        }
        this.appRepository = appRepository;
        router = new n1.f.a.d0.o.a();
        // The static field is assigned only while it is null, so only the first AppRoutes
        // constructed creates it.
        if (n1.f.a.d0.a.c == null) {
            n1.f.a.d0.a.c = new n1.f.a.d0.a(n1.f.a.d.f);
        }
        Intrinsics.checkNotNullExpressionValue(LoggerFactory.getLogger(AppRoutes.class), "LoggerFactory.getLogger(T::class.java)");

        // For /apps/demo/www/index.html the first group is demo, which cannot contain a slash, and
        // the second is www/index.html.
        router.a("GET", "/apps/([^/]*)/(.*)", new h() {
            @Override
            public final void a(b req, d res) {
                serveAppFile(AppRoutes.this, req, res);
            }
        });
        router.a("OPTIONS", ".*", new h() {
            @Override
            public final void a(b req, d res) {
                handleOptions(AppRoutes.this, req, res);
            }
        });
    }

    // CORS preflight: echoes the requested headers and method back as allowed
    private static void handleOptions(AppRoutes r, b req, d res) {
        if (r == null) {
            throw null;
        }
        c request = (c) req;
        e response = (e) res;

        // Header names are lowercased with Locale.US so the result does not depend on the device
        // locale.
        String origin = request.h.a.b("Access-Control-Request-Headers".toLowerCase(Locale.US));
        if (origin != null) response.a_4.a("Access-Control-Allow-Headers", origin);

        String acrm = request.h.a.b("Access-Control-Request-Method".toLowerCase(Locale.US));
        if (acrm != null) response.a_4.a("Access-Control-Allow-Methods", acrm);

        response.m("");
    }

    private static void serveAppFile(AppRoutes r, b req, d res) {
        if (r == null) {
            throw null;
        }
        c request = (c) req;
        e response = (e) res;
        String appId = request.j_2.group(1);
        if (appId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String filePath = request.j_2.group(2);
        if (filePath == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // isRelativeWithin accepts ., so that app id is rejected here; app id demo with path
        // ../secret fails the last check.
        if (appId.equals(".") || !isRelativeWithin(appId) || !isRelativeWithin(filePath)) {
            response.j_2 = 404;
            response.m("App file not found");
            return;
        }
        try {
            // openAppFile yields the stream paired with its length; its AppNotFoundException sets
            // 404 and sends the exception message.
            Pair pair = r.appRepository.openAppFile(appId, filePath);
            InputStream asset = (InputStream) pair.getFirst();
            long length = ((Number) pair.getSecond()).longValue();
            // The wildcard origin header is added only after the file opened, so 404 replies carry
            // none.
            response.a_4.a("Access-Control-Allow-Origin", "*");
            try {
                response.o(asset, length);
            } catch (AppRepository.AppNotFoundException e) {
                response.j_2 = 404;
                response.m(e.getMessage());
            }
        } catch (AppRepository.AppNotFoundException e) {
            response.j_2 = 404;
            response.m(e.getMessage());
        }
    }

    /**
     * Rejects a path that starts with a slash or backslash, and any segment equal to .. after
     * splitting on either separator. a/../b fails, while ..x and an empty path pass.
     */
    private static boolean isRelativeWithin(String path) {
        if (path.startsWith("/") || path.startsWith("\\")) {
            return false;
        }
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }
}
