// Stand-in for an Either type: a_2 is Left (failure), b is Right (success); each holds its value in a_4
package s1.b;

public abstract class a<L, R> {
    a() {
    }

    public static final class a_2<L, R> extends a<L, R> {
        public final L a_4;

        public a_2(L value) {
            this.a_4 = value;
        }

        @Override
        public String toString() {
            return "Left(" + a_4 + ")";
        }
    }

    public static final class b<L, R> extends a<L, R> {
        public final R a_4;

        public b(R value) {
            this.a_4 = value;
        }

        @Override
        public String toString() {
            return "Right(" + a_4 + ")";
        }
    }
}
