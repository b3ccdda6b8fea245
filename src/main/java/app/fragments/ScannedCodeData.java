/*
 * Holds a scanned code and its provenance as an immutable pair with field-wise equality, and pairs
 * it with a nested Serializer that writes and reads the two fields by element index 0 and 1.
 * Encoding writes code, then provenance, in that fixed order. Decoding loops over the indices the
 * input reports and records each field it reads in a bit mask. It then passes that mask to the
 * checking constructor, which throws if either field never arrived. The static block passes the
 * names code and then provenance to the descriptor, and that order matches the indices used by
 * both encode and decode.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.i;
import w1.a.j;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

/**
 * Equality and hashing use both fields and treat null as a value, so two instances built from the
 * same pair match each other.
 */
public final class ScannedCodeData {
   public final String code;
   public final String provenance;

   // bit 0 and bit 1 of seen tell which fields were read by the serializer
   public ScannedCodeData(int seen, String code, String provenance) {
      // Code is checked before provenance, so when both are missing the thrown error names code.
      // For example, seen = 2 throws for code, seen = 1 throws for provenance, and seen = 3
      // passes.
      if ((seen & 1) == 0) {
         throw new j("code");
      }
      this.code = code;
      if ((seen & 2) == 0) {
         throw new j("provenance");
      }
      this.provenance = provenance;
   }

   /**
    * This constructor does no presence check, so either field may be null.
    */
   public ScannedCodeData(String code, String provenance) {
      this.code = code;
      this.provenance = provenance;
   }

   @Override
   public String toString () {
      return "ScannedCodeData(code=" + this.code + ", provenance=" + this.provenance + ")";
   }

   @Override
   public int hashCode() {
      String value = this.code;
      // A null field contributes 0. For code "a" (hash 97) and a null provenance, the result is 97
      // * 31 + 0 = 3007.
      int result = value != null ? value.hashCode() : 0;
      value = this.provenance;
      return (result * 31 + (value != null ? value.hashCode() : 0));
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared with Intrinsics.areEqual, so two null fields count as equal.
      if (this != other) {
         if (other instanceof ScannedCodeData) {
            ScannedCodeData that = (ScannedCodeData)other;
            if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.provenance, that.provenance)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Serializer implements p<ScannedCodeData> {
      public static final ScannedCodeData.Serializer INSTANCE;
      public static final q descriptor;

      @Override
      public i<?>[] c() {
         s0 stringSerializer = s0.b;
         return new i[]{stringSerializer, stringSerializer};
      }

      @Override
      public void e(w1.a.h encoder, ScannedCodeData obj) {
         if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "obj");
            throw null;
         } else {
            // Index 0 is written before index 1, and c is called only after both writes.
            q serialDesc = descriptor;
            w1.a.c output = encoder.b(serialDesc);
            if (output != null) {
               if (serialDesc != null) {
                  output.l(serialDesc, 0, obj.code);
                  output.l(serialDesc, 1, obj.provenance);
                  output.c(serialDesc);
               } else {
                  Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                  throw null;
               }
            } else {
               Intrinsics.checkNotNullParameter(output, "output");
               throw null;
            }
         }
      }

      @Override
      public ScannedCodeData d(w1.a.d decoder) {
         if (decoder == null) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            throw null;
         }
         q serialDesc = descriptor;
         w1.a.b input = decoder.b(serialDesc);
         String code = null;
         String provenance = null;
         // readAll becomes 1 once the input reports -2. Each pass after that reads both fields in
         // sequence and leaves the loop without waiting for -1.
         int readAll = 0;
         int seen = 0;
         while (true) {
            // -2: all elements follow in order, -1: no more elements
            int index = input.l(serialDesc);
            // Index 0 enters this block to read code, and index 1 skips it to read provenance. Any
            // other index besides -1 and -2 throws UnknownFieldException. For example, indices 1,
            // 0, -1 set seen to 2, then 3, then stop.
            readProvenance: {
               if (index != -2) {
                  if (index == -1) {
                     break;
                  }
                  if (index != 0) {
                     if (index != 1) {
                        throw new UnknownFieldException(index);
                     }
                     break readProvenance;
                  }
               } else {
                  readAll = 1;
               }
               code = input.p(serialDesc, 0);
               seen |= 1;
               // In indexed mode, control goes back for the next index. In readAll mode, it falls
               // through to read provenance at once.
               if (readAll == 0) {
                  continue;
               }
            }
            provenance = input.p(serialDesc, 1);
            seen |= 2;
            if (readAll != 0) {
               break;
            }
         }
         // Validity rests on the mask, not on null checks: input that ends after index 0 alone
         // gives seen = 1, and the constructor throws for provenance.
         input.c(serialDesc);
         return new ScannedCodeData(seen, code, provenance);
      }

      @Override
      public ScannedCodeData b(w1.a.d decoder, ScannedCodeData old) {
         if (old != null) {
            s1.b.c.O0(this, decoder);
            throw null;
         } else {
            Intrinsics.checkNotNullParameter(old, "old");
            throw null;
         }
      }

      @Override
      public q a() {
         return descriptor;
      }

      static {
         ScannedCodeData.Serializer instance = new ScannedCodeData.Serializer();
         // INSTANCE is assigned before the descriptor is built because the descriptor's
         // constructor receives it.
         INSTANCE = instance;
         o0 descriptorImpl = new o0("com.dramelin.os.android.fragment.ScannedCodeData", INSTANCE);
         descriptorImpl.h("code", false);
         descriptorImpl.h("provenance", false);
         descriptor = descriptorImpl;
      }

      private Serializer () {}
   }
}
