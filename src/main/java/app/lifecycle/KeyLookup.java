package app.lifecycle;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up key in the object passed in; a null argument is rejected.
 */
public final class KeyLookup extends Lambda<s1.b.g<? extends kotlinx.serialization.json.JsonElement>> implements Function1<JsonObject, s1.b.g<? extends kotlinx.serialization.json.JsonElement>> {

    public KeyLookup(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public s1.b.g<? extends kotlinx.serialization.json.JsonElement> invoke(JsonObject obj) {
        JsonObject jsonObject = (JsonObject) obj;
        if (jsonObject != null) {
            return s1.b.c.t1(jsonObject.get(this.key));
        }
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        throw null;
    }

    public final String key;
}
