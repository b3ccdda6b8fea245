// Stand-in for RxJava 2's ErrorMode.
package u1.a.o.j;

public enum c {
    IMMEDIATE
}
