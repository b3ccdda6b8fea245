/*
 * Executes one stored request synchronously on MetricsReporter.httpClient when call() is invoked
 * and returns whatever realCall.a() produces. Wrapping the request in a Callable means nothing
 * runs until call() is invoked. Each invocation builds its own call object, registers it with the
 * client's dispatcher, runs it and then hands it back to the dispatcher.
 */
package app.metrics;

import java.util.concurrent.Callable;

import okhttp3.Request;
import y1.a0;
import y1.p;
import y1.s;
import y1.y;

import kotlin.jvm.internal.Intrinsics;

public final class MetricsRequestCall implements Callable {
    public final Request request;

    public MetricsRequestCall(Request request) {
        this.request = request;
    }

    @Override
    public Object call() {
        y client = MetricsReporter.httpClient;
        Request request = this.request;
        if (client == null) {
            throw null;
        }
        if (request == null) {
            Intrinsics.checkNotNullParameter(request, "request");
            throw null;
        }
        // A fresh call object for each call(), so the "Already Executed" guard below concerns only
        // this object being run twice.
        a0 realCall = new a0(client, request, false, null);
        realCall.d = new y1.j0.f.m(client, realCall);
        // The flag is tested and set under the call's own lock, so two threads cannot both pass
        // the check.
        synchronized (realCall) {
            if (realCall.e) {
                throw new IllegalStateException("Already Executed".toString());
            }
            realCall.e = true;
        }
        y1.j0.f.m transmitter = realCall.d;
        if (transmitter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transmitter");
            throw null;
        }
        transmitter.c_3.h();
        transmitter = realCall.d;
        if (transmitter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transmitter");
            throw null;
        }
        transmitter.d = y1.j0.j.g.a_4.i("response.body().close()");
        s eventListener = transmitter.b;
        y1.f call = transmitter.o;
        if (eventListener == null) {
            throw null;
        }
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        try {
            p dispatcher = realCall.f.d_3;
            // Added to dispatcher.f under the dispatcher's lock before running. The finally block
            // passes the same collection and call to dispatcher.a, and it does so even when
            // realCall.a() throws.
            synchronized (dispatcher) {
                dispatcher.f.add(realCall);
            }
            return realCall.a();
        } finally {
            p dispatcher = realCall.f.d_3;
            dispatcher.a(dispatcher.f, realCall);
        }
    }
}
