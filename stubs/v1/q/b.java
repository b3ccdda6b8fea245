// Stand-in for the Kotlin runtime's KClass (a() gives the Java class)
package v1.q;

public interface b extends c {
}
