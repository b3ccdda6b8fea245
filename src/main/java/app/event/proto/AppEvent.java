/*
 * Holds an event message that carries at most one of seven payload kinds, each a nested message
 * class, and converts them to and from the protocol buffers wire format. Every message class has
 * the same shape. a() computes the encoded size and caches it. d() writes the non-default fields
 * in field-number order. f() dispatches on the ordinal of its k.i argument: it returns the default
 * instance, merges another instance in, parses from input, creates an instance or builder, or
 * lazily creates the shared PARSER. In AppEvent, payloadCase_ and payload_ travel together: the
 * int says which nested class payload_ holds, and 0 means none.
 */
package app.event.proto;

import java.io.IOException;

import n1.e.b.k;
import n1.e.b.l;
import n1.e.b.m;
import n1.e.b.p;
import n1.e.b.q;
import n1.e.b.r;

/**
 * Top-level message whose seven payload fields share one slot, so setting or parsing one payload
 * kind displaces any other.
 */
public final class AppEvent extends k<AppEvent, AppEvent.AppEventBuilder> implements q {
   /**
    * Shared empty instance. f() returns it for ordinals 0 and 6 and at the end of parsing, and
    * AppEventBuilder starts from it.
    */
   public static final AppEvent DEFAULT_INSTANCE = new AppEvent();
   /**
    * Created lazily by ordinal 7 of f(). It is volatile so the double-checked locking there
    * publishes a fully built parser to other threads.
    */
   public static volatile r<AppEvent> PARSER;
   /**
    * Holds an instance of whichever nested class payloadCase_ names. a() and d() cast it by that
    * number, so the two fields must be changed together.
    */
   public Object payload_;
   /**
    * 0 means no payload. Values 1 to 7 equal the field numbers that a() and d() use, and the parse
    * loop sets it from the tag it matched.
    */
   public int payloadCase_ = 0;

   static {
      // Runs k() on the shared default during class initialisation, so this has happened before
      // any f() call can hand the instance out.
      DEFAULT_INSTANCE.k();
   }

   /**
    * Single entry point for the generic operations. Ordinal 0 returns the default, 1 merges, 2
    * parses, 3 returns null, 4 and 5 create a fresh message and builder, 6 falls through to the
    * default, 7 returns the parser, and any other ordinal throws UnsupportedOperationException.
    */
   @Override
   public final Object f(k.i method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return DEFAULT_INSTANCE;
         case 1:
            // Merge case: arg0 is the visitor that decides how each value combines, and arg1 is
            // the message being merged into this one.
            k.j visitor = (k.j)arg0;
            AppEvent other = (AppEvent)arg1;
            // Every listed case overwrites this flag. It tells visitor.f whether this already
            // holds the same payload kind as other; for example, other is APPDEPLOYED (ordinal 0)
            // and this.payloadCase_ is 1, so it is true.
            boolean sameCase = true;
            mergePayload: {
               // PayloadCase ordinals 0-6 are the set payloads, 7 is PAYLOAD_NOT_SET
               switch (other.getPayloadCase().ordinal()) {
                  case 0:
                     sameCase = this.payloadCase_ == 1;
                     break;
                  case 1:
                     sameCase = this.payloadCase_ == 2;
                     break;
                  case 2:
                     sameCase = this.payloadCase_ == 3;
                     break;
                  case 3:
                     sameCase = this.payloadCase_ == 4;
                     break;
                  case 4:
                     sameCase = this.payloadCase_ == 5;
                     break;
                  case 5:
                     sameCase = this.payloadCase_ == 6;
                     break;
                  case 6:
                     sameCase = this.payloadCase_ == 7;
                     break;
                  case 7:
                     // Other has no payload. The visitor is told only whether this has one, and
                     // payload_ is left as it is because the labelled break skips the visitor.f
                     // call.
                     visitor.d(this.payloadCase_ != 0);
                     break mergePayload;
                  default:
                     break mergePayload;
               }

               // The visitor chooses between, or combines, the two payload objects. The result is
               // stored without changing payloadCase_, which is handled below.
               this.payload_ = visitor.f(sameCase, this.payload_, other.payload_);
            }

            // The case number is copied only when the visitor is the k.h.a instance. A 0 from
            // other never clears this message's existing case.
            if (visitor == k.h.a) {
               int otherCase = other.payloadCase_;
               if (otherCase != 0) {
                  this.payloadCase_ = otherCase;
               }
            }

            // Merging mutates and returns this instance rather than a copy.
            return this;
         case 2:
            n1.e.b.f input = (n1.e.b.f)arg0;
            n1.e.b.i registry = (n1.e.b.i)arg1;
            // Set when input.i() yields 0, or when input.l rejects an unrecognised tag, ending the
            // loop below.
            boolean done = false;

            while(!done) {
               try {
                  // Each value is compared with keys of the form field number times 8 plus wire
                  // type. 0 ends the loop.
                  int tag = input.i();
                  if (tag != 0) {
                     // 10 = 1*8+2: field 1, length-delimited, read as an AppDeployedEvent.
                     if (tag == 10) {
                        k.b builder = null;
                        // If an AppDeployedEvent is already held, its builder from c() is kept so
                        // the newly read message is combined into it instead of replacing it.
                        if (this.payloadCase_ == 1) {
                           builder = (AppEvent.AppDeployedEvent.AppDeployedEventBuilder)((AppEvent.AppDeployedEvent)this.payload_).c();
                        }

                        // The assignment expression stores the newly read message in payload_ and
                        // also passes it on, so without an earlier payload of this kind it simply
                        // becomes the payload.
                        p message = (p)(this.payload_ = input.d(AppEvent.AppDeployedEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.AppDeployedEvent)message);
                           // The combined result from the builder replaces the freshly read
                           // message stored just above.
                           this.payload_ = builder.f();
                        }

                        // The case is set after payload_ so the two agree before the next tag is
                        // read.
                        this.payloadCase_ = 1;
                        continue;
                     }

                     // 18 = 2*8+2: field 2, an AppUndeployedEvent, handled the same way as field
                     // 1.
                     if (tag == 18) {
                        k.b builder = null;
                        if (this.payloadCase_ == 2) {
                           builder = (AppEvent.AppUndeployedEvent.AppUndeployedEventBuilder)((AppEvent.AppUndeployedEvent)this.payload_).c();
                        }

                        p message = (p)(this.payload_ = input.d(AppEvent.AppUndeployedEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.AppUndeployedEvent)message);
                           this.payload_ = builder.f();
                        }

                        this.payloadCase_ = 2;
                        continue;
                     }

                     // 26 = 3*8+2: field 3, a StartAppEvent.
                     if (tag == 26) {
                        k.b builder = null;
                        if (this.payloadCase_ == 3) {
                           builder = (AppEvent.StartAppEvent.StartAppEventBuilder)((AppEvent.StartAppEvent)this.payload_).c();
                        }

                        p message = (p)(this.payload_ = input.d(AppEvent.StartAppEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.StartAppEvent)message);
                           this.payload_ = builder.f();
                        }

                        this.payloadCase_ = 3;
                        continue;
                     }

                     // 34 = 4*8+2: field 4, a StopAppEvent.
                     if (tag == 34) {
                        k.b builder = null;
                        if (this.payloadCase_ == 4) {
                           builder = (AppEvent.StopAppEvent.StopAppEventBuilder)((AppEvent.StopAppEvent)this.payload_).c();
                        }

                        p message = (p)(this.payload_ = input.d(AppEvent.StopAppEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.StopAppEvent)message);
                           this.payload_ = builder.f();
                        }

                        this.payloadCase_ = 4;
                        continue;
                     }

                     // 42 = 5*8+2: field 5, a SettingsUpdatedEvent.
                     if (tag == 42) {
                        k.b builder = null;
                        if (this.payloadCase_ == 5) {
                           builder = (AppEvent.SettingsUpdatedEvent.SettingsUpdatedEventBuilder)((AppEvent.SettingsUpdatedEvent)this.payload_).c();
                        }

                        p message = (p)(this.payload_ = input.d(AppEvent.SettingsUpdatedEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.SettingsUpdatedEvent)message);
                           this.payload_ = builder.f();
                        }

                        this.payloadCase_ = 5;
                        continue;
                     }

                     // 50 = 6*8+2: field 6, a NodeStateChangedEvent.
                     if (tag == 50) {
                        k.b builder = null;
                        if (this.payloadCase_ == 6) {
                           builder = (AppEvent.NodeStateChangedEvent.NodeStateChangedEventBuilder)((AppEvent.NodeStateChangedEvent)this.payload_).c();
                        }

                        p message = (p)(this.payload_ = input.d(AppEvent.NodeStateChangedEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.NodeStateChangedEvent)message);
                           this.payload_ = builder.f();
                        }

                        this.payloadCase_ = 6;
                        continue;
                     }

                     // 58 = 7*8+2: field 7, an IsRunningEvent.
                     if (tag == 58) {
                        k.b builder = null;
                        if (this.payloadCase_ == 7) {
                           builder = (AppEvent.IsRunningEvent.IsRunningEventBuilder)((AppEvent.IsRunningEvent)this.payload_).c();
                        }

                        p message = (p)(this.payload_ = input.d(AppEvent.IsRunningEvent.DEFAULT_INSTANCE.h(), registry));
                        if (builder != null) {
                           builder.h((AppEvent.IsRunningEvent)message);
                           this.payload_ = builder.f();
                        }

                        this.payloadCase_ = 7;
                        continue;
                     }

                     // For any other tag, a true result from input.l keeps reading; a false result
                     // falls through and ends the loop.
                     if (input.l(tag)) {
                        continue;
                     }
                  }

                  // Reached for tag 0 or for an unknown tag that input.l returned false for.
                  done = true;
               } catch (m e) {
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  throw new RuntimeException(new m(e.getMessage()));
               }
            }

            // After parsing, the data lives in this instance, but the method itself falls through
            // to return DEFAULT_INSTANCE.
            break;
         case 3:
            return null;
         case 4:
            return new AppEvent();
         case 5:
            return new AppEvent.AppEventBuilder((EmptyHolder)null);
         case 6:
            break;
         case 7:
            // Double-checked locking: the unsynchronised check avoids taking the class lock once
            // PARSER exists, and the second check stops two threads from each creating one.
            if (PARSER == null) {
               synchronized(AppEvent.class) {
                  if (PARSER == null) {
                     PARSER = new k.c(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   /**
    * Maps the stored number to the enum. Enum ordinals do not match these numbers, because
    * PAYLOAD_NOT_SET is declared last.
    */
   public AppEvent.PayloadCase getPayloadCase() {
      AppEvent.PayloadCase payloadCase;
      switch (this.payloadCase_) {
         case 0:
            payloadCase = AppEvent.PayloadCase.PAYLOAD_NOT_SET;
            break;
         case 1:
            payloadCase = AppEvent.PayloadCase.APPDEPLOYED;
            break;
         case 2:
            payloadCase = AppEvent.PayloadCase.APPUNDEPLOYED;
            break;
         case 3:
            payloadCase = AppEvent.PayloadCase.STARTAPP;
            break;
         case 4:
            payloadCase = AppEvent.PayloadCase.STOPAPP;
            break;
         case 5:
            payloadCase = AppEvent.PayloadCase.SETTINGSUPDATED;
            break;
         case 6:
            payloadCase = AppEvent.PayloadCase.NODESTATECHANGED;
            break;
         case 7:
            payloadCase = AppEvent.PayloadCase.ISRUNNING;
            break;
         // Any number outside 0 to 7 yields null rather than a constant.
         default:
            payloadCase = null;
            break;
      }

      return payloadCase;
   }

   /**
    * Encoded size of this message. The result is cached in f_3, where -1 means not yet computed.
    * This method never resets the cache itself.
    */
   @Override
   public int a() {
      int memoized = this.f_3;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;
         // At most one of these branches matches, because payloadCase_ holds a single value. Its
         // field number equals the case number.
         if (this.payloadCase_ == 1) {
            size = 0 + n1.e.b.g.a(1, (AppEvent.AppDeployedEvent)this.payload_);
         }

         if (this.payloadCase_ == 2) {
            size += n1.e.b.g.a(2, (AppEvent.AppUndeployedEvent)this.payload_);
         }

         if (this.payloadCase_ == 3) {
            size += n1.e.b.g.a(3, (AppEvent.StartAppEvent)this.payload_);
         }

         if (this.payloadCase_ == 4) {
            size += n1.e.b.g.a(4, (AppEvent.StopAppEvent)this.payload_);
         }

         if (this.payloadCase_ == 5) {
            size += n1.e.b.g.a(5, (AppEvent.SettingsUpdatedEvent)this.payload_);
         }

         if (this.payloadCase_ == 6) {
            size += n1.e.b.g.a(6, (AppEvent.NodeStateChangedEvent)this.payload_);
         }

         if (this.payloadCase_ == 7) {
            size += n1.e.b.g.a(7, (AppEvent.IsRunningEvent)this.payload_);
         }

         // The cache is stored before returning, so later calls return it without re-reading
         // payload_.
         this.f_3 = size;
         return size;
      }
   }

   /**
    * Writes the single held payload under field number payloadCase_. With case 0 nothing is
    * written.
    */
   @Override
   public void d(n1.e.b.g output) {
      if (this.payloadCase_ == 1) {
         output.k(1, (AppEvent.AppDeployedEvent)this.payload_);
      }

      if (this.payloadCase_ == 2) {
         output.k(2, (AppEvent.AppUndeployedEvent)this.payload_);
      }

      if (this.payloadCase_ == 3) {
         output.k(3, (AppEvent.StartAppEvent)this.payload_);
      }

      if (this.payloadCase_ == 4) {
         output.k(4, (AppEvent.StopAppEvent)this.payload_);
      }

      if (this.payloadCase_ == 5) {
         output.k(5, (AppEvent.SettingsUpdatedEvent)this.payload_);
      }

      if (this.payloadCase_ == 6) {
         output.k(6, (AppEvent.NodeStateChangedEvent)this.payload_);
      }

      if (this.payloadCase_ == 7) {
         output.k(7, (AppEvent.IsRunningEvent)this.payload_);
      }

   }

   /**
    * Nested payload for field 7. It holds a name string under its own field 1.
    */
   public static final class IsRunningEvent extends k<AppEvent.IsRunningEvent, AppEvent.IsRunningEvent.IsRunningEventBuilder> implements q {
      public static final AppEvent.IsRunningEvent DEFAULT_INSTANCE = new AppEvent.IsRunningEvent();
      public static volatile r<AppEvent.IsRunningEvent> PARSER;
      /**
       * An empty name is treated as unset: it is neither counted in a() nor written in d().
       */
      public String name_ = "";

      static {
         DEFAULT_INSTANCE.k();
      }

      /**
       * Size is 0 for an empty name; otherwise it is g.b for field 1. The result is cached in f_3
       * as in AppEvent.
       */
      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            int size = 0;
            if (!this.name_.isEmpty()) {
               size = n1.e.b.g.b(1, this.name_);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         if (!this.name_.isEmpty()) {
            output.l(1, this.name_);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.IsRunningEvent other = (AppEvent.IsRunningEvent)arg1;
               // XOR with true negates, so isSet is true when name_ is non-empty. The visitor uses
               // both flags to choose the resulting name.
               boolean isSet = this.name_.isEmpty() ^ true;
               String currentName = this.name_;
               boolean otherIsSet;
               if (!other.name_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.name_ = visitor.b(isSet, currentName, otherIsSet, other.name_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // Only tag 10 (1*8+2) is recognised, for the name string. Other non-zero tags
                     // go to input.l.
                     int tag = input.i();
                     if (tag != 0) {
                        if (tag != 10) {
                           if (input.l(tag)) {
                              continue;
                           }
                        } else {
                           // A later occurrence of the tag overwrites an earlier name.
                           this.name_ = input.h();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               // Parsing ends here and returns DEFAULT_INSTANCE from the end of f().
               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.IsRunningEvent();
            case 5:
               return new AppEvent.IsRunningEvent.IsRunningEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.IsRunningEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Builder seeded from the shared default instance.
       */
      public static final class IsRunningEventBuilder extends b<AppEvent.IsRunningEvent, AppEvent.IsRunningEvent.IsRunningEventBuilder> implements q {
         public IsRunningEventBuilder() {
            super(AppEvent.IsRunningEvent.DEFAULT_INSTANCE);
         }

         /**
          * The holder argument is ignored; this simply delegates to the no-argument constructor.
          */
         public IsRunningEventBuilder(EmptyHolder holder) {
            this();
         }
      }
   }

   /**
    * Nested payload for field 6. It carries one enum-valued state, stored as a raw int.
    */
   public static final class NodeStateChangedEvent extends k<AppEvent.NodeStateChangedEvent, AppEvent.NodeStateChangedEvent.NodeStateChangedEventBuilder> implements q {
      public static final AppEvent.NodeStateChangedEvent DEFAULT_INSTANCE = new AppEvent.NodeStateChangedEvent();
      public static volatile r<AppEvent.NodeStateChangedEvent> PARSER;
      /**
       * The raw number is kept as read, so it may hold values that NodeState does not declare;
       * getState() maps those to UNRECOGNIZED.
       */
      public int state_;

      static {
         DEFAULT_INSTANCE.k();
      }

      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            int state = this.state_;
            int size = 0;
            // A state equal to MISCONFIGURED's number (0) is the default and contributes no bytes.
            if (state != AppEvent.NodeStateChangedEvent.NodeState.MISCONFIGURED.number) {
               int valueSize;
               // Negative int values are sign-extended to 64 bits in a varint, which always takes
               // 10 bytes. Non-negative values are sized by g.d.
               if (state >= 0) {
                  valueSize = n1.e.b.g.d(state);
               } else {
                  valueSize = 10;
               }

               // Total is g.c(1) for field 1 plus the value size. For example, state 1 gives
               // g.c(1)+g.d(1).
               size = 0 + (n1.e.b.g.c(1) + valueSize);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         int state = this.state_;
         // Same default check as a(), so the size and the written bytes agree.
         if (state != AppEvent.NodeStateChangedEvent.NodeState.MISCONFIGURED.number) {
            output.i(1, state);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.NodeStateChangedEvent other = (AppEvent.NodeStateChangedEvent)arg1;
               boolean isSet;
               // Unlike a(), this compares against the literal 0 rather than MISCONFIGURED.number.
               // Both are 0 here.
               if (this.state_ != 0) {
                  isSet = true;
               } else {
                  isSet = false;
               }

               int currentState = this.state_;
               boolean otherIsSet;
               if (other.state_ != 0) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.state_ = visitor.e(isSet, currentState, otherIsSet, other.state_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     int tag = input.i();
                     if (tag != 0) {
                        // 8 = 1*8+0: field 1 with wire type 0 (varint), read by input.f().
                        if (tag != 8) {
                           if (input.l(tag)) {
                              continue;
                           }
                        } else {
                           // The number is stored unchecked; unknown values survive parsing and
                           // re-encoding.
                           this.state_ = input.f();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.NodeStateChangedEvent();
            case 5:
               return new AppEvent.NodeStateChangedEvent.NodeStateChangedEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.NodeStateChangedEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Maps the raw number to the enum. 0 gives MISCONFIGURED and 1 gives CONFIGURED.
       */
      public AppEvent.NodeStateChangedEvent.NodeState getState() {
         int state = this.state_;
         AppEvent.NodeStateChangedEvent.NodeState nodeState;
         if (state != 0) {
            if (state != 1) {
               nodeState = null;
            } else {
               nodeState = AppEvent.NodeStateChangedEvent.NodeState.CONFIGURED;
            }
         } else {
            nodeState = AppEvent.NodeStateChangedEvent.NodeState.MISCONFIGURED;
         }

         // Any other raw value, for example 5 or -1, yields UNRECOGNIZED instead of null.
         return nodeState == null ? AppEvent.NodeStateChangedEvent.NodeState.UNRECOGNIZED : nodeState;
      }

      public static final class NodeStateChangedEventBuilder extends b<AppEvent.NodeStateChangedEvent, AppEvent.NodeStateChangedEvent.NodeStateChangedEventBuilder> implements q {
         public NodeStateChangedEventBuilder() {
            super(AppEvent.NodeStateChangedEvent.DEFAULT_INSTANCE);
         }

         public NodeStateChangedEventBuilder(EmptyHolder holder) {
            this();
         }
      }

      /**
       * MISCONFIGURED (0) is the default that is left out on encoding. UNRECOGNIZED carries -1 and
       * is what getState() reports for unmatched values.
       */
      public static enum NodeState implements l.a {
         MISCONFIGURED(0),
         CONFIGURED(1),
         UNRECOGNIZED(-1);

         public final int number;

         private NodeState(int number) {
            this.number = number;
         }
      }
   }

   /**
    * Nested payload for field 5. It holds a key string (field 1) and a value string (field 2),
    * each skipped when empty.
    */
   public static final class SettingsUpdatedEvent extends k<AppEvent.SettingsUpdatedEvent, AppEvent.SettingsUpdatedEvent.SettingsUpdatedEventBuilder> implements q {
      public static final AppEvent.SettingsUpdatedEvent DEFAULT_INSTANCE = new AppEvent.SettingsUpdatedEvent();
      public static volatile r<AppEvent.SettingsUpdatedEvent> PARSER;
      public String key_ = "";
      public String value_ = "";

      static {
         DEFAULT_INSTANCE.k();
      }

      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            // Sizes are summed field by field. An empty key contributes 0, so with both strings
            // empty the cached size is 0.
            int keySize = 0;
            if (!this.key_.isEmpty()) {
               keySize = 0 + n1.e.b.g.b(1, this.key_);
            }

            int size = keySize;
            if (!this.value_.isEmpty()) {
               size = keySize + n1.e.b.g.b(2, this.value_);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         if (!this.key_.isEmpty()) {
            output.l(1, this.key_);
         }

         // The value is written after the key, matching ascending field order.
         if (!this.value_.isEmpty()) {
            output.l(2, this.value_);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.SettingsUpdatedEvent other = (AppEvent.SettingsUpdatedEvent)arg1;
               // Key and value are merged independently, so a non-empty value from other can be
               // taken while the key comes from this.
               boolean isSet = this.key_.isEmpty() ^ true;
               String currentKey = this.key_;
               boolean otherIsSet;
               if (!other.key_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.key_ = visitor.b(isSet, currentKey, otherIsSet, other.key_);
               isSet = this.value_.isEmpty() ^ true;
               String currentValue = this.value_;
               if (!other.value_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.value_ = visitor.b(isSet, currentValue, otherIsSet, other.value_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // 10 (1*8+2) is the key and 18 (2*8+2) is the value. Repeats overwrite, and
                     // unknown tags go to input.l.
                     int tag = input.i();
                     if (tag != 0) {
                        if (tag != 10) {
                           if (tag != 18) {
                              if (input.l(tag)) {
                                 continue;
                              }
                           } else {
                              this.value_ = input.h();
                              continue;
                           }
                        } else {
                           this.key_ = input.h();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.SettingsUpdatedEvent();
            case 5:
               return new AppEvent.SettingsUpdatedEvent.SettingsUpdatedEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.SettingsUpdatedEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Builder seeded from the shared default; the holder constructor below ignores its argument.
       */
      public static final class SettingsUpdatedEventBuilder extends b<AppEvent.SettingsUpdatedEvent, AppEvent.SettingsUpdatedEvent.SettingsUpdatedEventBuilder> implements q {
         public SettingsUpdatedEventBuilder() {
            super(AppEvent.SettingsUpdatedEvent.DEFAULT_INSTANCE);
         }

         public SettingsUpdatedEventBuilder(EmptyHolder holder) {
            this();
         }
      }
   }

   /**
    * Nested payload for field 4. It has the same single-name layout as IsRunningEvent: one string
    * under field 1.
    */
   public static final class StopAppEvent extends k<AppEvent.StopAppEvent, AppEvent.StopAppEvent.StopAppEventBuilder> implements q {
      public static final AppEvent.StopAppEvent DEFAULT_INSTANCE = new AppEvent.StopAppEvent();
      public static volatile r<AppEvent.StopAppEvent> PARSER;
      public String name_ = "";

      static {
         DEFAULT_INSTANCE.k();
      }

      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            // Empty name gives size 0; otherwise the size is g.b for field 1.
            int size = 0;
            if (!this.name_.isEmpty()) {
               size = 0 + n1.e.b.g.b(1, this.name_);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         if (!this.name_.isEmpty()) {
            output.l(1, this.name_);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.StopAppEvent other = (AppEvent.StopAppEvent)arg1;
               // isSet is the negation of isEmpty; both flags go to visitor.b with the two names.
               boolean isSet = this.name_.isEmpty() ^ true;
               String currentName = this.name_;
               boolean otherIsSet;
               if (!other.name_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.name_ = visitor.b(isSet, currentName, otherIsSet, other.name_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // Tag 10 (1*8+2) carries the name. Anything else non-zero is passed to
                     // input.l.
                     int tag = input.i();
                     if (tag != 0) {
                        if (tag != 10) {
                           if (input.l(tag)) {
                              continue;
                           }
                        } else {
                           this.name_ = input.h();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.StopAppEvent();
            case 5:
               return new AppEvent.StopAppEvent.StopAppEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.StopAppEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Builder seeded from the shared default StopAppEvent.
       */
      public static final class StopAppEventBuilder extends b<AppEvent.StopAppEvent, AppEvent.StopAppEvent.StopAppEventBuilder> implements q {
         public StopAppEventBuilder() {
            super(AppEvent.StopAppEvent.DEFAULT_INSTANCE);
         }

         public StopAppEventBuilder(EmptyHolder holder) {
            this();
         }
      }
   }

   /**
    * Nested payload for field 3. It holds three strings: appId (1), nodeId (2) and status (3).
    * Each is omitted when empty.
    */
   public static final class StartAppEvent extends k<AppEvent.StartAppEvent, AppEvent.StartAppEvent.StartAppEventBuilder> implements q {
      public static final AppEvent.StartAppEvent DEFAULT_INSTANCE = new AppEvent.StartAppEvent();
      public static volatile r<AppEvent.StartAppEvent> PARSER = null;
      public String appId_ = "";
      public String nodeId_ = "";
      public String status_ = "";

      static {
         DEFAULT_INSTANCE.k();
      }

      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            // Running total: each variable adds the next non-empty field to the previous sum. For
            // example, with only status set, the size is just g.b(3, status_).
            int appIdSize = 0;
            if (!this.appId_.isEmpty()) {
               appIdSize = 0 + n1.e.b.g.b(1, this.appId_);
            }

            int nodeIdSize = appIdSize;
            if (!this.nodeId_.isEmpty()) {
               nodeIdSize = appIdSize + n1.e.b.g.b(2, this.nodeId_);
            }

            int size = nodeIdSize;
            if (!this.status_.isEmpty()) {
               size = nodeIdSize + n1.e.b.g.b(3, this.status_);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         if (!this.appId_.isEmpty()) {
            output.l(1, this.appId_);
         }

         if (!this.nodeId_.isEmpty()) {
            output.l(2, this.nodeId_);
         }

         // Fields are written in ascending number order, matching the parse tags 10, 18 and 26.
         if (!this.status_.isEmpty()) {
            output.l(3, this.status_);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.StartAppEvent other = (AppEvent.StartAppEvent)arg1;
               // The three strings merge one after another. current is reused for appId and
               // nodeId, and a separate local holds status.
               boolean isSet = this.appId_.isEmpty() ^ true;
               String current = this.appId_;
               boolean otherIsSet;
               if (!other.appId_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.appId_ = visitor.b(isSet, current, otherIsSet, other.appId_);
               isSet = this.nodeId_.isEmpty() ^ true;
               current = this.nodeId_;
               if (!other.nodeId_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.nodeId_ = visitor.b(isSet, current, otherIsSet, other.nodeId_);
               isSet = this.status_.isEmpty() ^ true;
               String currentStatus = this.status_;
               if (!other.status_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.status_ = visitor.b(isSet, currentStatus, otherIsSet, other.status_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // 10 is appId, 18 is nodeId and 26 (3*8+2) is status. A repeated tag
                     // overwrites the earlier string.
                     int tag = input.i();
                     if (tag != 0) {
                        if (tag != 10) {
                           if (tag != 18) {
                              if (tag != 26) {
                                 if (input.l(tag)) {
                                    continue;
                                 }
                              } else {
                                 this.status_ = input.h();
                                 continue;
                              }
                           } else {
                              this.nodeId_ = input.h();
                              continue;
                           }
                        } else {
                           this.appId_ = input.h();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.StartAppEvent();
            case 5:
               return new AppEvent.StartAppEvent.StartAppEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.StartAppEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Builder seeded from the shared default StartAppEvent.
       */
      public static final class StartAppEventBuilder extends b<AppEvent.StartAppEvent, AppEvent.StartAppEvent.StartAppEventBuilder> implements q {
         public StartAppEventBuilder() {
            super(AppEvent.StartAppEvent.DEFAULT_INSTANCE);
         }

         public StartAppEventBuilder(EmptyHolder holder) {
            this();
         }
      }
   }

   /**
    * Nested payload for field 2. It holds a single name string under field 1, like StopAppEvent.
    */
   public static final class AppUndeployedEvent extends k<AppEvent.AppUndeployedEvent, AppEvent.AppUndeployedEvent.AppUndeployedEventBuilder> implements q {
      public static final AppEvent.AppUndeployedEvent DEFAULT_INSTANCE = new AppEvent.AppUndeployedEvent();
      public static volatile r<AppEvent.AppUndeployedEvent> PARSER;
      public String name_ = "";

      static {
         DEFAULT_INSTANCE.k();
      }

      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            // Empty name gives size 0. The result is cached in f_3.
            int size = 0;
            if (!this.name_.isEmpty()) {
               size = 0 + n1.e.b.g.b(1, this.name_);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         if (!this.name_.isEmpty()) {
            output.l(1, this.name_);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.AppUndeployedEvent other = (AppEvent.AppUndeployedEvent)arg1;
               // Flags mark a non-empty name on each side for visitor.b.
               boolean isSet = this.name_.isEmpty() ^ true;
               String currentName = this.name_;
               boolean otherIsSet;
               if (!other.name_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.name_ = visitor.b(isSet, currentName, otherIsSet, other.name_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // Only tag 10 (1*8+2) is decoded; other non-zero tags go to input.l.
                     int tag = input.i();
                     if (tag != 0) {
                        if (tag != 10) {
                           if (input.l(tag)) {
                              continue;
                           }
                        } else {
                           this.name_ = input.h();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.AppUndeployedEvent();
            case 5:
               return new AppEvent.AppUndeployedEvent.AppUndeployedEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.AppUndeployedEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Builder seeded from the shared default AppUndeployedEvent.
       */
      public static final class AppUndeployedEventBuilder extends b<AppEvent.AppUndeployedEvent, AppEvent.AppUndeployedEvent.AppUndeployedEventBuilder> implements q {
         public AppUndeployedEventBuilder() {
            super(AppEvent.AppUndeployedEvent.DEFAULT_INSTANCE);
         }

         public AppUndeployedEventBuilder(EmptyHolder holder) {
            this();
         }
      }
   }

   /**
    * Nested payload for field 1. It holds appId (field 1) and appVersion (field 2) strings.
    */
   public static final class AppDeployedEvent extends k<AppEvent.AppDeployedEvent, AppEvent.AppDeployedEvent.AppDeployedEventBuilder> implements q {
      public static final AppEvent.AppDeployedEvent DEFAULT_INSTANCE = new AppEvent.AppDeployedEvent();
      public static volatile r<AppEvent.AppDeployedEvent> PARSER = null;
      public String appId_ = "";
      public String appVersion_ = "";

      static {
         DEFAULT_INSTANCE.k();
      }

      @Override
      public int a() {
         int memoized = this.f_3;
         if (memoized != -1) {
            return memoized;
         } else {
            // An empty appId contributes 0, and appVersion is added on top only when non-empty.
            int appIdSize = 0;
            if (!this.appId_.isEmpty()) {
               appIdSize = 0 + n1.e.b.g.b(1, this.appId_);
            }

            int size = appIdSize;
            if (!this.appVersion_.isEmpty()) {
               size = appIdSize + n1.e.b.g.b(2, this.appVersion_);
            }

            this.f_3 = size;
            return size;
         }
      }

      @Override
      public void d(n1.e.b.g output) {
         if (!this.appId_.isEmpty()) {
            output.l(1, this.appId_);
         }

         if (!this.appVersion_.isEmpty()) {
            output.l(2, this.appVersion_);
         }

      }

      @Override
      public final Object f(k.i method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1:
               k.j visitor = (k.j)arg0;
               AppEvent.AppDeployedEvent other = (AppEvent.AppDeployedEvent)arg1;
               // appId is merged first, then appVersion, each from its own pair of set flags.
               boolean isSet = this.appId_.isEmpty() ^ true;
               String currentAppId = this.appId_;
               boolean otherIsSet;
               if (!other.appId_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.appId_ = visitor.b(isSet, currentAppId, otherIsSet, other.appId_);
               isSet = this.appVersion_.isEmpty() ^ true;
               String currentAppVersion = this.appVersion_;
               if (!other.appVersion_.isEmpty()) {
                  otherIsSet = true;
               } else {
                  otherIsSet = false;
               }

               this.appVersion_ = visitor.b(isSet, currentAppVersion, otherIsSet, other.appVersion_);
               return this;
            case 2:
               n1.e.b.f input = (n1.e.b.f)arg0;
               n1.e.b.i registry = (n1.e.b.i)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // 10 (1*8+2) is appId and 18 (2*8+2) is appVersion. Unknown tags go to
                     // input.l.
                     int tag = input.i();
                     if (tag != 0) {
                        if (tag != 10) {
                           if (tag != 18) {
                              if (input.l(tag)) {
                                 continue;
                              }
                           } else {
                              this.appVersion_ = input.h();
                              continue;
                           }
                        } else {
                           this.appId_ = input.h();
                           continue;
                        }
                     }

                     done = true;
                  } catch (m e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new m(e.getMessage()));
                  }
               }

               break;
            case 3:
               return null;
            case 4:
               return new AppEvent.AppDeployedEvent();
            case 5:
               return new AppEvent.AppDeployedEvent.AppDeployedEventBuilder((EmptyHolder)null);
            case 6:
               break;
            case 7:
               if (PARSER == null) {
                  synchronized(AppEvent.AppDeployedEvent.class) {
                     if (PARSER == null) {
                        PARSER = new k.c(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      /**
       * Builder seeded from the shared default AppDeployedEvent.
       */
      public static final class AppDeployedEventBuilder extends b<AppEvent.AppDeployedEvent, AppEvent.AppDeployedEvent.AppDeployedEventBuilder> implements q {
         public AppDeployedEventBuilder() {
            super(AppEvent.AppDeployedEvent.DEFAULT_INSTANCE);
         }

         public AppDeployedEventBuilder(EmptyHolder holder) {
            this();
         }
      }
   }

   /**
    * The constructor discards its number, so constants are told apart only by ordinal. Merging in
    * AppEvent maps ordinals 0 to 6 onto cases 1 to 7.
    */
   public static enum PayloadCase implements l.a {
      APPDEPLOYED(1),
      APPUNDEPLOYED(2),
      STARTAPP(3),
      STOPAPP(4),
      SETTINGSUPDATED(5),
      NODESTATECHANGED(6),
      ISRUNNING(7),
      /**
       * Declared last, so its ordinal is 7 even though its listed number is 0.
       */
      PAYLOAD_NOT_SET(0);

      /**
       * The number argument is not stored; getPayloadCase() does its own mapping from
       * payloadCase_.
       */
      private PayloadCase(int number) {
      }
   }

   /**
    * Builder for AppEvent. It has only the holder constructor, which ignores its argument and
    * starts from DEFAULT_INSTANCE.
    */
   public static final class AppEventBuilder extends k.b<AppEvent, AppEvent.AppEventBuilder> implements q {
      public AppEventBuilder(EmptyHolder holder) {
         super(AppEvent.DEFAULT_INSTANCE);
      }
   }
}
