// Stand-in for kotlinx.serialization's JsonConfiguration.
package w1.a.b0;

public final class d {
    /** The default configuration. */
    public static final d l = new d(true, true, false, "    ", false, "type");
    /** Write elements equal to their default value. */
    public final boolean encodeDefaults;
    /** Reject unknown keys when reading; when false they are skipped. */
    public final boolean strictMode;
    public final boolean prettyPrint;
    public final String indent;
    /** Polymorphic values as ["serialName", {...}] instead of an object with a discriminator key. */
    public final boolean useArrayPolymorphism;
    public final String classDiscriminator;

    public d(boolean encodeDefaults, boolean strictMode, boolean prettyPrint, String indent,
            boolean useArrayPolymorphism, String classDiscriminator) {
        this.encodeDefaults = encodeDefaults;
        this.strictMode = strictMode;
        this.prettyPrint = prettyPrint;
        this.indent = indent;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
    }

    /**
     * Copy of base: bit n of defaults set means argument n keeps base's value. Unquoted printing,
     * structured map keys and update modes are not supported, so those arguments are ignored.
     */
    public static d a(d base, boolean encodeDefaults, boolean strictMode, boolean unquoted,
            boolean allowStructuredMapKeys, boolean prettyPrint, String indent, boolean useArrayPolymorphism,
            String classDiscriminator, Object updateMode, int defaults) {
        return new d((defaults & 1) != 0 ? base.encodeDefaults : encodeDefaults,
                (defaults & 2) != 0 ? base.strictMode : strictMode,
                (defaults & 16) != 0 ? base.prettyPrint : prettyPrint,
                (defaults & 32) != 0 ? base.indent : indent,
                (defaults & 64) != 0 ? base.useArrayPolymorphism : useArrayPolymorphism,
                (defaults & 128) != 0 ? base.classDiscriminator : classDiscriminator);
    }
}
