// Stand-in for RxJava 2's SingleOnSubscribe; a is subscribe.
package u1.a;

public interface j<T> {
    void a(h<T> emitter) throws Exception;
}
