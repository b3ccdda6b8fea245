// Stand-in for the Kotlin runtime's KDeclarationContainer (a class or file declaring members)
package v1.q;

public interface c {
    /** The Java class behind the container. */
    Class<?> a();
}
