/*
 * Holds no state; callers share the INSTANCE field.
 */
package app.navigation;

public final class EmptyObject {

    public static final EmptyObject INSTANCE = new EmptyObject();
}
