// Stand-in for protobuf-lite's GeneratedMessageLite: messages answer f(method, ...) and this base class
// builds writing, parsing, copying and merging on it.
package n1.e.b;

import com.google.protobuf.CodedOutputStream;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class k<M extends k<M, B>, B extends k.b<M, B>> implements p {
    /** Memoized serialized size, -1 until computed. */
    public int f_3 = -1;

    /** The message's own operations, chosen by the method's ordinal. */
    public abstract Object f(i method, Object arg0, Object arg1);

    /** Freezes this message (after setup, parsing or building). */
    public final void k() {
        f(i.MAKE_IMMUTABLE, null, null);
    }

    /** A builder holding a copy of this message. */
    public final B c() {
        B builder = (B) f(i.NEW_BUILDER, null, null);
        builder.h((M) this);
        return builder;
    }

    public final r<M> h() {
        return (r<M>) f(i.GET_PARSER, null, null);
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[a()];
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        d(new g(out));
        out.checkNoSpaceLeft();
        return bytes;
    }

    /** Value equality: messages of one type are equal when their fields, and so their bytes, are. */
    @Override
    public boolean equals(Object other) {
        return this == other || other != null && getClass() == other.getClass()
                && java.util.Arrays.equals(toByteArray(), ((k) other).toByteArray());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(toByteArray());
    }

    /** The operations f answers, in this order. */
    public enum i {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** Visits each field of two messages (this one and another) and returns the new value. */
    public interface j {
        String b(boolean set, String value, boolean otherSet, String otherValue);

        int e(boolean set, int value, boolean otherSet, int otherValue);

        /** Only this message's oneof is known (the other has none set). */
        void d(boolean set);

        /** A oneof message field; same is true when both hold the same case. */
        Object f(boolean same, Object value, Object otherValue);
    }

    /** The merge visitor: fields set in the other message win; messages of the same case merge. */
    public static final class h implements j {
        public static final h a = new h();

        private h() {
        }

        @Override
        public String b(boolean set, String value, boolean otherSet, String otherValue) {
            return otherSet ? otherValue : value;
        }

        @Override
        public int e(boolean set, int value, boolean otherSet, int otherValue) {
            return otherSet ? otherValue : value;
        }

        @Override
        public void d(boolean set) {
        }

        @Override
        public Object f(boolean same, Object value, Object otherValue) {
            return same ? ((k) value).c().h((k) otherValue).f() : otherValue;
        }
    }

    /** Parser that fills a new instance made by the default instance. */
    public static final class c<T extends k<T, ?>> implements r<T> {
        private final T a;

        public c(T defaultInstance) {
            a = defaultInstance;
        }

        @Override
        public T a(f input, n1.e.b.i registry) throws m {
            T message = (T) a.f(i.NEW_MUTABLE_INSTANCE, null, null);
            try {
                message.f(i.MERGE_FROM_STREAM, input, registry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof m) {
                    throw (m) e.getCause();
                }
                throw e;
            }
            message.k();
            return message;
        }
    }

    /** Builder: merges into a private copy; f() builds, later changes work on a new copy. */
    public static class b<M extends k<M, B>, B extends b<M, B>> implements q {
        private final M a;
        private M b;
        private boolean c;

        public b(M defaultInstance) {
            a = defaultInstance;
            b = (M) a.f(i.NEW_MUTABLE_INSTANCE, null, null);
        }

        public final B h(M other) {
            if (c) {
                M copy = (M) a.f(i.NEW_MUTABLE_INSTANCE, null, null);
                copy.f(i.VISIT, h.a, b);
                b = copy;
                c = false;
            }
            b.f(i.VISIT, h.a, other);
            return (B) this;
        }

        public final M f() {
            // IS_INITIALIZED is never asked here, unlike the library's build(), which throws when
            // a required field is missing.
            if (!c) {
                b.k();
                c = true;
            }
            return b;
        }
    }
}
