// Stand-in for SLF4J's LoggerFactory: hands on to org.slf4j.
package a2.b;

public final class c {
    public static b c(Class<?> type) {
        return new b(org.slf4j.LoggerFactory.getLogger(type));
    }
}
