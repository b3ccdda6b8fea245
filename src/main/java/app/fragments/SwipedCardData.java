/*
 * Holds a swiped card id and its provenance as an immutable pair and pairs it with a nested
 * Serializer that maps cardId to element index 0 and provenance to index 1. Encoding writes the
 * two fields in index order. Decoding reads whatever indices the input reports, sets one mask bit
 * per field read, and hands the mask to a constructor that throws unless both bits are set. The
 * static block creates the singleton first and then the descriptor, passing it cardId and
 * provenance in index order.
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
 * Both fields feed equals and hashCode, so instances built from the same two strings are
 * interchangeable as map keys.
 */
public final class SwipedCardData {
   public final String cardId;
   public final String provenance;

   // bit 0 and bit 1 of seen tell which fields were read by the serializer
   public SwipedCardData(int seen, String cardId, String provenance) {
      // Bit 0 is checked first. A mask of 0 therefore throws for cardId, and only a mask with both
      // bits, such as 3, completes.
      if ((seen & 1) == 0) {
         throw new j("cardId");
      }
      this.cardId = cardId;
      if ((seen & 2) == 0) {
         throw new j("provenance");
      }
      this.provenance = provenance;
   }

   /**
    * No mask is checked on this path, so null fields are accepted.
    */
   public SwipedCardData(String cardId, String provenance) {
      this.cardId = cardId;
      this.provenance = provenance;
   }

   @Override
   public String toString () {
      return "SwipedCardData(cardId=" + this.cardId + ", provenance=" + this.provenance + ")";
   }

   @Override
   public int hashCode() {
      String value = this.cardId;
      // Null counts as 0. With cardId "b" (hash 98) and provenance "b", the hash is 98 * 31 + 98 =
      // 3136.
      int result = value != null ? value.hashCode() : 0;
      value = this.provenance;
      return (result * 31 + (value != null ? value.hashCode() : 0));
   }

   @Override
   public boolean equals(Object other) {
      // A same-reference check returns true first. Otherwise, only a SwipedCardData whose two
      // fields are equal under Intrinsics.areEqual matches.
      if (this != other) {
         if (other instanceof SwipedCardData) {
            SwipedCardData that = (SwipedCardData)other;
            if (Intrinsics.areEqual(this.cardId, that.cardId) && Intrinsics.areEqual(this.provenance, that.provenance)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Serializer implements p<SwipedCardData> {
      public static final SwipedCardData.Serializer INSTANCE;
      public static final q descriptor;

      @Override
      public i<?>[] c() {
         s0 stringSerializer = s0.b;
         return new i[]{stringSerializer, stringSerializer};
      }

      @Override
      public void e(w1.a.h encoder, SwipedCardData obj) {
         if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "obj");
            throw null;
         } else {
            // cardId must go out at index 0 and provenance at index 1, because decode maps those
            // same indices back to those fields.
            q serialDesc = descriptor;
            w1.a.c output = encoder.b(serialDesc);
            if (output != null) {
               if (serialDesc != null) {
                  output.l(serialDesc, 0, obj.cardId);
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
      public SwipedCardData d(w1.a.d decoder) {
         if (decoder == null) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            throw null;
         }
         q serialDesc = descriptor;
         w1.a.b input = decoder.b(serialDesc);
         String cardId = null;
         String provenance = null;
         // Once -2 is seen, readAll stays 1 and the loop body reads cardId and provenance back to
         // back and exits.
         int readAll = 0;
         int seen = 0;
         while (true) {
            // -2: all elements follow in order, -1: no more elements
            int index = input.l(serialDesc);
            // Index 0 reads cardId inside this block, and index 1 breaks out of it to read
            // provenance. An unexpected index throws UnknownFieldException. For example, the
            // sequence 0, 1, -1 gives seen 1, then 3, then leaves the loop.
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
               cardId = input.p(serialDesc, 0);
               seen |= 1;
               // Without readAll, each field costs one pass through the loop.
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
         // If a field never appeared, its local stays null and its mask bit stays clear, so the
         // constructor throws rather than building a partial object.
         input.c(serialDesc);
         return new SwipedCardData(seen, cardId, provenance);
      }

      @Override
      public SwipedCardData b(w1.a.d decoder, SwipedCardData old) {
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
         SwipedCardData.Serializer instance = new SwipedCardData.Serializer();
         // The singleton must exist before the descriptor is built, because it is handed to the
         // descriptor's constructor.
         INSTANCE = instance;
         o0 descriptorImpl = new o0("com.dramelin.os.android.fragment.SwipedCardData", INSTANCE);
         descriptorImpl.h("cardId", false);
         descriptorImpl.h("provenance", false);
         descriptor = descriptorImpl;
      }

      private Serializer () {}
   }
}
