// Stand-in for SLF4J's Logger: each short name is one level and argument form of org.slf4j.Logger.
package a2.b;

import org.slf4j.Logger;

public final class b {
    private final Logger log;

    b(Logger log) {
        this.log = log;
    }

    public void b(String format, Object arg1, Object arg2) {
        log.debug(format, arg1, arg2);
    }

    public void c(String format, Object arg) {
        log.error(format, arg);
    }

    public void d(String format, Object arg) {
        log.info(format, arg);
    }

    public void f(String format, Object arg1, Object arg2) {
        log.info(format, arg1, arg2);
    }

    public void h(String message) {
        log.debug(message);
    }

    public void j(String message, Throwable error) {
        log.error(message, error);
    }

    public void k(String message) {
        log.info(message);
    }

    public void l(String message) {
        log.warn(message);
    }

    public void m(String format, Object arg) {
        log.debug(format, arg);
    }
}
