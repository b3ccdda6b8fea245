/*
 * Turns a clicked AppInfo into a Bundle and hands it to the owner's listener. The Bundle holds a
 * single entry under the key appInfo. A chain of instanceof checks picks the Bundle put method
 * that matches the value's runtime type. A value that no branch accepts makes invoke throw
 * IllegalArgumentException before the listener runs.
 */
package app.list;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import com.dramelin.os.android.activity.appsscreens.AppListObserver;

import java.io.Serializable;

import app.AppInfo;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppInfoLambda extends Lambda<Unit> implements Function1<AppInfo, Unit> {
    public final AppListObserver owner;


    @Override
    public Unit invoke(AppInfo it) {
        if (it == null) {
            // checkNotNullParameter throws for a null argument, so the throw null after it is
            // never reached.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // The listener is read from owner when the click arrives, not when this lambda is built.
        Function1 listener = this.owner.listener;
        Pair[] pairs = new Pair[]{new Pair("appInfo", it)};
        // Capacity is sized to the pair count, which is one here.
        Bundle bundle = new Bundle(pairs.length);
        Pair[] entries = pairs;
        int count = pairs.length;

        for(int index = 0; index < count; ++index) {
            Pair pair = entries[index];
            Object key = pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored with putString, which keeps the key present with a null
            // value.
            if (value == null) {
                bundle.putString((String) key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean((String) key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte((String) key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar((String) key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble((String) key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat((String) key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt((String) key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong((String) key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort((String) key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle((String) key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence((String) key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable((String) key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray((String) key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray((String) key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray((String) key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray((String) key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray((String) key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray((String) key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray((String) key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray((String) key, (short[]) value);
            } else {
                // Object arrays are tested before the general Serializable branch, because every
                // Java array is Serializable and would otherwise never reach the element-type
                // checks.
                if (value instanceof Object[]) {
                    Object[] array = (Object[]) value;
                    Class<?> elementType = array.getClass().getComponentType();
                    // getComponentType is null only for non-array classes, which cannot occur here
                    // since value is an Object[].
                    if (elementType == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(elementType, "value::class.java.componentType!!");
                    // The element type decides the put method. A String[] goes to putStringArray,
                    // while an Integer[] fails the Parcelable, String and CharSequence tests and
                    // is stored whole with putSerializable.
                    if (Parcelable.class.isAssignableFrom(elementType)) {
                        bundle.putParcelableArray((String) key, (Parcelable[]) value);
                        continue;
                    } else if (String.class.isAssignableFrom(elementType)) {
                        bundle.putStringArray((String) key, (String[]) value);
                        continue;
                    } else if (CharSequence.class.isAssignableFrom(elementType)) {
                        bundle.putCharSequenceArray((String) key, (CharSequence[]) value);
                        continue;
                    } else if (Serializable.class.isAssignableFrom(elementType)) {
                        bundle.putSerializable((String) key, (Serializable) value);
                        continue;
                    } else {
                        // An array whose element type matches none of these, such as an Object[]
                        // of plain objects, is rejected with the element type's name in the
                        // message.
                        String typeName = elementType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + typeName + " for key \"" + key + '"');
                    }
                }

                // Parcelable was checked earlier, so a value that is both Parcelable and
                // Serializable is stored as Parcelable.
                if (value instanceof Serializable) {
                    bundle.putSerializable((String) key, (Serializable) value);
                } else if (value instanceof IBinder) {
                    bundle.putBinder((String) key, (IBinder) value);
                } else if (value instanceof Size) {
                    bundle.putSize((String) key, (Size) value);
                } else if (value instanceof SizeF) {
                    bundle.putSizeF((String) key, (SizeF) value);
                } else {
                    String typeName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + typeName + " for key \"" + key + '"');
                }
            }
        }
        // The listener receives the Bundle only after every pair was stored without throwing.
        listener.invoke(bundle);
        return Unit.INSTANCE;

    }
    /**
     * super(1) gives the lambda an arity of one, matching Function1.
     */
    public AppInfoLambda(AppListObserver owner) {
        super(1);
        this.owner = owner;
    }
}
