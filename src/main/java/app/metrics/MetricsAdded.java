/*
 * Holds a metric array with a type tag and converts it to and from a structured serial form. The
 * nested Serializer decodes elements while building a bit mask of the fields it has seen. It hands
 * that mask to the mask-taking constructor, which rejects data without metrics and fills in the
 * default tag when type is absent. Encoding always writes metrics, and writes type only under the
 * condition at the encode step. The decode, encode and child-serializer paths each build the same
 * polymorphic element serializer over three Metric subclasses.
 */
package app.metrics;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import w1.a.a0.n0;
import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

public final class MetricsAdded {
    public final Metric[] metrics;
    public final String type;

    /**
     * Bit 2 of mask set gives the class-name default tag; clear keeps the type passed in.
     */
    public MetricsAdded(Metric[] metrics, String type, int mask) {
        // Only the bit with value 2 is tested. With mask 2 the passed type is ignored and the tag
        // becomes "MetricsAdded"; with mask 0 or 1 the passed type is kept, even when it is null.
        String resolvedType;
        if ((mask & 2) != 0) {
            resolvedType = "MetricsAdded";
        } else {
            resolvedType = type;
        }
        this.metrics = metrics;
        this.type = resolvedType;
    }

    /**
     * Decoder path: bit value 1 means metrics was read and bit value 2 means type was read. For
     * example, seenMask 3 keeps the decoded type, seenMask 1 gives the default tag, and seenMask 0
     * or 2 throws with the field name "metrics".
     */
    public MetricsAdded(int seenMask, Metric[] metrics, String type) {
        if ((seenMask & 1) == 0) {
            throw new w1.a.j("metrics");
        }
        this.metrics = metrics;
        if ((seenMask & 2) != 0) {
            this.type = type;
        } else {
            this.type = "MetricsAdded";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MetricsAdded) {
                MetricsAdded other = (MetricsAdded) o;
                if (Objects.equals(metrics, other.metrics) && Objects.equals(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Metric[] metrics = this.metrics;
        // Computes 31 * h(metrics) + h(type), where h(metrics) is the array-content hash; a null
        // field counts as 0.
        int result = (metrics != null ? Arrays.hashCode(metrics) : 0) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MetricsAdded(metrics=").append(Arrays.toString(metrics)).append(", type=")
                .append(type).append(")").toString();
    }

    public static final class Serializer implements p {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final q descriptor;

        static {
            o0 desc = new o0("com.dramelin.os.android.legacy.metrics.MetricsAdded", INSTANCE);
            // Elements are added in index order, metrics at 0 and type at 1, which are the indices
            // that d and e use.
            desc.h("metrics", false);
            desc.h("type", true);
            descriptor = desc;
        }

        @Override
        public Object b(w1.a.d decoder, Object old) {
            // updating an existing instance is not supported
            s1.b.c.O0(this, decoder);
            throw null;
        }

        @Override
        public Object d(w1.a.d decoder) {
            Metric[] metrics = null;
            q desc = Serializer.descriptor;
            w1.a.b input = decoder.b(desc);
            String type = null;
            // seenMask records which elements were read; the constructor, not this loop, decides
            // what is missing.
            int seenMask = 0;
            boolean readAll = false;
            while (true) {
                // -2: all elements follow in order, -1: no more elements
                int index = input.l(desc);
                // Index 0 and -2 fall through to the metrics read below, while index 1 leaves this
                // block and goes straight to the type read. In -2 mode a single pass reads
                // metrics, then type, then ends the loop.
                readType: {
                    if (index != -2) {
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            break readType;
                        }
                    } else {
                        readAll = true;
                    }
                    // The element serializer is polymorphic over LiteralMetric, NumericMetric and
                    // BoolMetric. It must list the same subclasses as e and c, or one side cannot
                    // handle a subtype.
                    n0 serializer = new n0<>(Reflection.getOrCreateKotlinClass(Metric.class),
                            new w1.a.p<>("com.dramelin.os.android.legacy.metrics.Metric", Reflection.getOrCreateKotlinClass(Metric.class),
                            new KClass[]{Reflection.getOrCreateKotlinClass(Metric.LiteralMetric.class), Reflection.getOrCreateKotlinClass(Metric.NumericMetric.class), Reflection.getOrCreateKotlinClass(Metric.BoolMetric.class)},
                            new w1.a.i[]{Metric.LiteralMetric.LiteralMetricSerializer.INSTANCE, Metric.NumericMetric.NumericMetricSerializer.INSTANCE,
                                    Metric.BoolMetric.BoolMetricSerializer.INSTANCE}));
                    // A second metrics element passes the array already read to x instead of
                    // calling i.
                    metrics = (Metric[]) ((seenMask & 1) != 0 ? input.x(desc, 0, serializer, metrics)
                            : input.i(desc, 0, serializer));
                    seenMask |= 1;
                    // Outside -2 mode, go back for the next index instead of falling into the type
                    // read.
                    if (!readAll) {
                        continue;
                    }
                }
                type = input.p(desc, 1);
                seenMask |= 2;
                if (readAll) {
                    break;
                }
            }
            // The structure is closed before the object is built, so the constructor's
            // missing-metrics error comes only after all input is consumed.
            input.c(desc);
            return new MetricsAdded(seenMask, metrics, type);
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            MetricsAdded value = (MetricsAdded) o;
            q desc = Serializer.descriptor;
            w1.a.c output = encoder.b(desc);
            output.h(desc, 0,
                    new n0<>(Reflection.getOrCreateKotlinClass(Metric.class),
                    new w1.a.p<>("com.dramelin.os.android.legacy.metrics.Metric", Reflection.getOrCreateKotlinClass(Metric.class),
                    new KClass[]{Reflection.getOrCreateKotlinClass(Metric.LiteralMetric.class), Reflection.getOrCreateKotlinClass(Metric.NumericMetric.class), Reflection.getOrCreateKotlinClass(Metric.BoolMetric.class)},
                    new w1.a.i[]{Metric.LiteralMetric.LiteralMetricSerializer.INSTANCE, Metric.NumericMetric.NumericMetricSerializer.INSTANCE,
                            Metric.BoolMetric.BoolMetricSerializer.INSTANCE})), value.metrics);
            // type is written only when it differs from the default or defaults are encoded
            if (!Objects.equals(value.type, "MetricsAdded") || output.x(desc, 1)) {
                output.l(desc, 1, value.type);
            }
            output.c(desc);
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public w1.a.i<?>[] c() {
            // Child serializers are listed in element index order: the polymorphic metric array
            // first, then s0.b for type.
            return new w1.a.i[]{new n0<>(Reflection.getOrCreateKotlinClass(Metric.class),
                    new w1.a.p<>("com.dramelin.os.android.legacy.metrics.Metric", Reflection.getOrCreateKotlinClass(Metric.class),
                    new KClass[]{Reflection.getOrCreateKotlinClass(Metric.LiteralMetric.class), Reflection.getOrCreateKotlinClass(Metric.NumericMetric.class), Reflection.getOrCreateKotlinClass(Metric.BoolMetric.class)},
                    new w1.a.i[]{Metric.LiteralMetric.LiteralMetricSerializer.INSTANCE, Metric.NumericMetric.NumericMetricSerializer.INSTANCE,
                            Metric.BoolMetric.BoolMetricSerializer.INSTANCE})), s0.b};
        }
    }
}
