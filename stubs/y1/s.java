// Stand-in for OkHttp's EventListener: okhttp3's listener with no overrides (every event ignored).
package y1;

public class s extends okhttp3.EventListener {
}
