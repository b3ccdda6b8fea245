// Stand-in for kotlinx.serialization's GeneratedSerializer: a class serializer that lists its element serializers.
package w1.a.a0;

public interface p<T> extends w1.a.i<T> {
    /** Element serializers in descriptor index order. */
    w1.a.i<?>[] c();
}
