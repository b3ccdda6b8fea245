/*
 * Defines three metric records that hold a string, double or boolean value, plus a name, unit,
 * timestamp and AndroidOrigin, and gives each record its own serializer. Each serializer's
 * descriptor fixes the element indices 0 to 4 as name, value, unit, timestamp and origin. Its d
 * method reads elements back by those indices and its e method writes them in the same order.
 * Decoding collects the elements into locals and sets one bit per index in seen. It then hands
 * seen to a constructor that rejects a record if any element is absent. The static bool, literal
 * and numeric helpers build records with a fixed unit string or one taken from MetricUnit.
 */
package app.metrics;

import w1.a.a0.d0;
import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Metric {
    public Metric() {
    }

    /**
     * Reached by super(null) in the public subclass constructors: null cannot convert to int, so
     * this overload is the one chosen.
     */
    public Metric(DefaultConstructorMarker marker) {
    }

    /**
     * Reached from the decoding constructors with the bitmask of elements read; the mask is not
     * kept here.
     */
    public Metric(int seen) {
    }

    /**
     * Record with a string value; its public constructor and its decoding constructor are the only
     * ways fields get set.
     */
    public static final class LiteralMetric extends Metric {
        public final String name;
        public final String value;
        public final String unit;
        public final long timestamp;
        public final AndroidOrigin origin;

        /**
         * Only value is checked for null here; name, unit and origin are stored as given.
         */
        public LiteralMetric(String name, String value, String unit, long timestamp, AndroidOrigin origin) {
            super(null);
            if (value == null) {
                Intrinsics.checkNotNullParameter(value, "value");
                throw null;
            }
            this.name = name;
            this.value = value;
            this.unit = unit;
            this.timestamp = timestamp;
            this.origin = origin;
        }

        /**
         * Decoding constructor: seen carries bit 1 for name, 2 for value, 4 for unit, 8 for
         * timestamp and 16 for origin. The bits are tested in that order, so the exception names
         * the first absent element. For example, seen = 23 (1+2+4+16) lacks 8 and throws
         * w1.a.j("timestamp"). Fields are assigned only when all five bits are set, that is when
         * seen & 31 equals 31.
         */
        public LiteralMetric(int seen, String name, String value, String unit, long timestamp, AndroidOrigin origin) {
            super(seen);
            if ((seen & 1) == 0) {
                throw new w1.a.j("name");
            } else if ((seen & 2) == 0) {
                throw new w1.a.j("value");
            } else if ((seen & 4) == 0) {
                throw new w1.a.j("unit");
            } else if ((seen & 8) == 0) {
                throw new w1.a.j("timestamp");
            } else if ((seen & 16) != 0) {
                this.name = name;
                this.value = value;
                this.unit = unit;
                this.timestamp = timestamp;
                this.origin = origin;
            } else {
                throw new w1.a.j("origin");
            }
        }

        /**
         * Stateless singleton; the shared descriptor is built once in the static block below.
         */
        public static final class LiteralMetricSerializer implements p {
            public static final LiteralMetricSerializer INSTANCE = new LiteralMetricSerializer();
            public static final q descriptor;

            static {
                // Names are registered in index order, so the position of each h call is the index
                // that d, e and c rely on; moving a line shifts those indices.
                o0 desc = new o0("literal", INSTANCE);
                desc.h("name", false);
                desc.h("value", false);
                desc.h("unit", false);
                desc.h("timestamp", false);
                desc.h("origin", false);
                descriptor = desc;
            }

            @Override
            public q a() {
                return descriptor;
            }

            @Override
            public w1.a.i<?>[] c() {
                // Element serializers listed in the same index order as the descriptor; the last
                // entry is the AndroidOriginSerializer that d and e also use for origin.
                return new w1.a.i[]{s0.b, s0.b, s0.b, d0.b, AndroidOrigin.AndroidOriginSerializer.INSTANCE};
            }

            /**
             * Loops on input.l, storing each element it reports, until it returns -1. It then ends
             * the structure and leaves validation of completeness to the seen constructor.
             */
            @Override
            public Object d(w1.a.d decoder) {
                if (decoder == null) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    throw null;
                }
                q desc = descriptor;
                w1.a.b input = decoder.b(desc);
                String name = null;
                String value = null;
                String unit = null;
                long timestamp = 0L;
                AndroidOrigin origin = null;
                // Gets 1 << index for each element read; a repeated index just sets its bit again,
                // and the later value replaces the earlier one.
                int seen = 0;
                boolean sequential = false;
                // In non-sequential mode each case continues the loop to fetch the next index. In
                // sequential mode control falls through cases 0 to 4 and the break after case 4
                // leaves the switch, so each element is read once, in declaration order.
                while (true) {
                    int index = input.l(desc);
                    switch (index) {
                        case -2:
                            // all elements follow in declaration order
                            sequential = true;
                        case 0:
                            name = input.p(desc, 0);
                            seen |= 1;
                            if (!sequential) {
                                continue;
                            }
                        case 1:
                            value = input.p(desc, 1);
                            seen |= 2;
                            if (!sequential) {
                                continue;
                            }
                        case 2:
                            unit = input.p(desc, 2);
                            seen |= 4;
                            if (!sequential) {
                                continue;
                            }
                        case 3:
                            timestamp = input.t(desc, 3);
                            seen |= 8;
                            if (!sequential) {
                                continue;
                            }
                        case 4:
                            // When origin has already been seen, the earlier origin is passed to
                            // input.x together with the serializer; the first time, input.i
                            // decodes it with no prior value.
                            origin = (AndroidOrigin) ((seen & 16) != 0
                                    ? input.x(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE, origin)
                                    : input.i(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE));
                            seen |= 16;
                            if (!sequential) {
                                continue;
                            }
                            break;
                        // End of input: leave the switch without reading, then close the structure
                        // and build.
                        case -1:
                            break;
                        default:
                            // Any index other than -2 through 4 stops decoding with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(index);
                    }
                    input.c(desc);
                    // Missing elements surface here, from the constructor, after the structure has
                    // already been closed.
                    return new LiteralMetric(seen, name, value, unit, timestamp, origin);
                }
            }

            /**
             * Writes all five elements in index order, whatever their values, then closes the
             * structure; the order matches the descriptor so d can read it back.
             */
            @Override
            public void e(w1.a.h encoder, Object obj) {
                LiteralMetric literalMetric = (LiteralMetric) obj;
                if (literalMetric == null) {
                    Intrinsics.checkNotNullParameter(literalMetric, "obj");
                    throw null;
                }
                q desc = descriptor;
                w1.a.c output = encoder.b(desc);
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "output");
                    throw null;
                }
                if (desc == null) {
                    Intrinsics.checkNotNullParameter(desc, "serialDesc");
                    throw null;
                }
                // The three string elements share one write call; only the index and the value
                // differ.
                output.l(desc, 0, literalMetric.name);
                output.l(desc, 1, literalMetric.value);
                output.l(desc, 2, literalMetric.unit);
                output.t(desc, 3, literalMetric.timestamp);
                output.h(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE, literalMetric.origin);
                output.c(desc);
            }

            @Override
            public Object b(w1.a.d decoder, Object old) {
                LiteralMetric literalMetric = (LiteralMetric) old;
                if (literalMetric == null) {
                    Intrinsics.checkNotNullParameter(literalMetric, "old");
                    throw null;
                }
                s1.b.c.O0(this, decoder);
                throw null;
            }
        }
    }

    /**
     * Same five-element layout as LiteralMetric, but value is a double and its default on decode
     * is 0.0.
     */
    public static final class NumericMetric extends Metric {
        public final String name;
        public final double value;
        public final String unit;
        public final long timestamp;
        public final AndroidOrigin origin;

        /**
         * Here name and unit are checked for null, but value is a primitive and origin is stored
         * unchecked.
         */
        public NumericMetric(String name, double value, String unit, long timestamp, AndroidOrigin origin) {
            super(null);
            if (name == null) {
                Intrinsics.checkNotNullParameter(name, "name");
                throw null;
            }
            if (unit == null) {
                Intrinsics.checkNotNullParameter(unit, "unit");
                throw null;
            }
            this.name = name;
            this.value = value;
            this.unit = unit;
            this.timestamp = timestamp;
            this.origin = origin;
        }

        /**
         * Same bit layout and check order as LiteralMetric's decoding constructor; for example,
         * seen = 15 lacks 16 and throws w1.a.j("origin").
         */
        public NumericMetric(int seen, String name, double value, String unit, long timestamp, AndroidOrigin origin) {
            super(seen);
            if ((seen & 1) == 0) {
                throw new w1.a.j("name");
            } else if ((seen & 2) == 0) {
                throw new w1.a.j("value");
            } else if ((seen & 4) == 0) {
                throw new w1.a.j("unit");
            } else if ((seen & 8) == 0) {
                throw new w1.a.j("timestamp");
            } else if ((seen & 16) != 0) {
                this.name = name;
                this.value = value;
                this.unit = unit;
                this.timestamp = timestamp;
                this.origin = origin;
            } else {
                throw new w1.a.j("origin");
            }
        }

        public static final class NumericMetricSerializer implements p {
            public static final NumericMetricSerializer INSTANCE = new NumericMetricSerializer();
            public static final q descriptor;

            static {
                // Serial name "numeric" distinguishes this descriptor from the literal and bool
                // ones; the element names are identical.
                o0 desc = new o0("numeric", INSTANCE);
                desc.h("name", false);
                desc.h("value", false);
                desc.h("unit", false);
                desc.h("timestamp", false);
                desc.h("origin", false);
                descriptor = desc;
            }

            @Override
            public q a() {
                return descriptor;
            }

            @Override
            public w1.a.i<?>[] c() {
                // Differs from the literal list only at index 1, which pairs with input.w in d and
                // output.w in e for the double value.
                return new w1.a.i[]{s0.b, w1.a.a0.m.b, s0.b, d0.b, AndroidOrigin.AndroidOriginSerializer.INSTANCE};
            }

            @Override
            public Object d(w1.a.d decoder) {
                if (decoder == null) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    throw null;
                }
                q desc = descriptor;
                w1.a.b input = decoder.b(desc);
                AndroidOrigin origin = null;
                String name = null;
                String unit = null;
                // The 0.0 default never reaches a built record: unless bit 2 was set, the
                // constructor throws instead.
                double value = 0.0d;
                long timestamp = 0L;
                int seen = 0;
                boolean sequential = false;
                while (true) {
                    int index = input.l(desc);
                    switch (index) {
                        case -2:
                            // all elements follow in declaration order
                            sequential = true;
                        case 0:
                            name = input.p(desc, 0);
                            seen |= 1;
                            if (!sequential) {
                                continue;
                            }
                        case 1:
                            // Read by input.w, which mirrors the output.w write in e; changing one
                            // without the other would break round-tripping.
                            value = input.w(desc, 1);
                            seen |= 2;
                            if (!sequential) {
                                continue;
                            }
                        case 2:
                            unit = input.p(desc, 2);
                            seen |= 4;
                            if (!sequential) {
                                continue;
                            }
                        case 3:
                            timestamp = input.t(desc, 3);
                            seen |= 8;
                            if (!sequential) {
                                continue;
                            }
                        case 4:
                            origin = (AndroidOrigin) ((seen & 16) != 0
                                    ? input.x(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE, origin)
                                    : input.i(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE));
                            seen |= 16;
                            if (!sequential) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    input.c(desc);
                    return new NumericMetric(seen, name, value, unit, timestamp, origin);
                }
            }

            @Override
            public void e(w1.a.h encoder, Object obj) {
                NumericMetric numericMetric = (NumericMetric) obj;
                if (numericMetric == null) {
                    Intrinsics.checkNotNullParameter(numericMetric, "obj");
                    throw null;
                }
                q desc = descriptor;
                w1.a.c output = encoder.b(desc);
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "output");
                    throw null;
                }
                if (desc == null) {
                    Intrinsics.checkNotNullParameter(desc, "serialDesc");
                    throw null;
                }
                output.l(desc, 0, numericMetric.name);
                output.w(desc, 1, numericMetric.value);
                output.l(desc, 2, numericMetric.unit);
                output.t(desc, 3, numericMetric.timestamp);
                output.h(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE, numericMetric.origin);
                output.c(desc);
            }

            @Override
            public Object b(w1.a.d decoder, Object old) {
                NumericMetric numericMetric = (NumericMetric) old;
                if (numericMetric == null) {
                    Intrinsics.checkNotNullParameter(numericMetric, "old");
                    throw null;
                }
                s1.b.c.O0(this, decoder);
                throw null;
            }
        }
    }

    /**
     * Record with a boolean value; its public constructor performs no null checks, so every
     * reference is stored as given.
     */
    public static final class BoolMetric extends Metric {
        public final String name;
        public final boolean value;
        public final String unit;
        public final long timestamp;
        public final AndroidOrigin origin;

        public BoolMetric(String name, boolean value, String unit, long timestamp, AndroidOrigin origin) {
            super(null);
            this.name = name;
            this.value = value;
            this.unit = unit;
            this.timestamp = timestamp;
            this.origin = origin;
        }

        /**
         * Same bit layout and check order as the other decoding constructors; for example, seen =
         * 29 (1+4+8+16) lacks 2 and throws w1.a.j("value").
         */
        public BoolMetric(int seen, String name, boolean value, String unit, long timestamp, AndroidOrigin origin) {
            super(seen);
            if ((seen & 1) == 0) {
                throw new w1.a.j("name");
            } else if ((seen & 2) == 0) {
                throw new w1.a.j("value");
            } else if ((seen & 4) == 0) {
                throw new w1.a.j("unit");
            } else if ((seen & 8) == 0) {
                throw new w1.a.j("timestamp");
            } else if ((seen & 16) != 0) {
                this.name = name;
                this.value = value;
                this.unit = unit;
                this.timestamp = timestamp;
                this.origin = origin;
            } else {
                throw new w1.a.j("origin");
            }
        }

        public static final class BoolMetricSerializer implements p {
            public static final BoolMetricSerializer INSTANCE = new BoolMetricSerializer();
            public static final q descriptor;

            static {
                // Serial name "bool", with the same five element names and order as the other two
                // records.
                o0 desc = new o0("bool", INSTANCE);
                desc.h("name", false);
                desc.h("value", false);
                desc.h("unit", false);
                desc.h("timestamp", false);
                desc.h("origin", false);
                descriptor = desc;
            }

            @Override
            public q a() {
                return descriptor;
            }

            @Override
            public w1.a.i<?>[] c() {
                // Index 1 here is w1.a.a0.g.b, paired with input.j in d and output.i in e.
                return new w1.a.i[]{s0.b, w1.a.a0.g.b, s0.b, d0.b, AndroidOrigin.AndroidOriginSerializer.INSTANCE};
            }

            @Override
            public Object d(w1.a.d decoder) {
                if (decoder == null) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    throw null;
                }
                q desc = descriptor;
                w1.a.b input = decoder.b(desc);
                AndroidOrigin origin = null;
                String name = null;
                String unit = null;
                long timestamp = 0L;
                // Defaults to false; as with the other records, the constructor rejects the result
                // unless bit 2 was set.
                boolean value = false;
                int seen = 0;
                boolean sequential = false;
                while (true) {
                    int index = input.l(desc);
                    switch (index) {
                        case -2:
                            // all elements follow in declaration order
                            sequential = true;
                        case 0:
                            name = input.p(desc, 0);
                            seen |= 1;
                            if (!sequential) {
                                continue;
                            }
                        case 1:
                            value = input.j(desc, 1);
                            seen |= 2;
                            if (!sequential) {
                                continue;
                            }
                        case 2:
                            unit = input.p(desc, 2);
                            seen |= 4;
                            if (!sequential) {
                                continue;
                            }
                        case 3:
                            timestamp = input.t(desc, 3);
                            seen |= 8;
                            if (!sequential) {
                                continue;
                            }
                        case 4:
                            origin = (AndroidOrigin) ((seen & 16) != 0
                                    ? input.x(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE, origin)
                                    : input.i(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE));
                            seen |= 16;
                            if (!sequential) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    input.c(desc);
                    return new BoolMetric(seen, name, value, unit, timestamp, origin);
                }
            }

            @Override
            public void e(w1.a.h encoder, Object obj) {
                BoolMetric boolMetric = (BoolMetric) obj;
                if (boolMetric == null) {
                    Intrinsics.checkNotNullParameter(boolMetric, "obj");
                    throw null;
                }
                q desc = descriptor;
                w1.a.c output = encoder.b(desc);
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "output");
                    throw null;
                }
                if (desc == null) {
                    Intrinsics.checkNotNullParameter(desc, "serialDesc");
                    throw null;
                }
                output.l(desc, 0, boolMetric.name);
                // Boolean write at index 1; the other four writes match the literal and numeric
                // serializers.
                output.i(desc, 1, boolMetric.value);
                output.l(desc, 2, boolMetric.unit);
                output.t(desc, 3, boolMetric.timestamp);
                output.h(desc, 4, AndroidOrigin.AndroidOriginSerializer.INSTANCE, boolMetric.origin);
                output.c(desc);
            }

            @Override
            public Object b(w1.a.d decoder, Object old) {
                BoolMetric boolMetric = (BoolMetric) old;
                if (boolMetric == null) {
                    Intrinsics.checkNotNullParameter(boolMetric, "old");
                    throw null;
                }
                s1.b.c.O0(this, decoder);
                throw null;
            }
        }
    }

    /**
     * The unit is the fixed string "bool", not a MetricUnit name.
     */
    public static final Metric bool(String name, boolean value, long timestamp, AndroidOrigin origin) {
        return new BoolMetric(name, value, "bool", timestamp, origin);
    }

    /**
     * With a non-null value, returns a LiteralMetric whose unit is the fixed string "literal". A
     * null value goes to Intrinsics.checkNotNullParameter naming "value" instead.
     */
    public static final Metric literal(String name, String value, long timestamp, AndroidOrigin origin) {
        if (value != null) {
            return new LiteralMetric(name, value, "literal", timestamp, origin);
        }
            if (value == null) {
                Intrinsics.checkNotNullParameter(value, "value");
                throw null;
            }
        throw null;
    }

    /**
     * Widens value to double and uses the enum constant's name as the unit. For example,
     * numeric("heap", 2048, MetricUnit.bytes, t, o) yields value 2048.0 and unit "bytes". Longs
     * above 2^53 in magnitude may not convert exactly, and a null metricUnit throws
     * NullPointerException from name().
     */
    public static final Metric numeric(String name, long value, MetricUnit metricUnit, long timestamp, AndroidOrigin origin) {
        return new NumericMetric(name, (double) value, metricUnit.name(), timestamp, origin);
    }
}
