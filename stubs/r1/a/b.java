// Stand-in for AndroidX OnBackPressedCallback; a() is handleOnBackPressed
package r1.a;

public abstract class b {
    private boolean enabled;

    public b(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void a();
}
