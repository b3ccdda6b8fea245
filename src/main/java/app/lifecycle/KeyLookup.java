/*
 * Looks up the key fixed at construction in a JSON object and returns the value as an Option;
 * JsonPathSelector runs it between its object check and PathTail.
 */
package app.lifecycle;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import arrow.core.Option;
import arrow.core.OptionKt;

public final class KeyLookup extends Lambda<Option<? extends kotlinx.serialization.json.JsonElement>> implements Function1<JsonObject, Option<? extends kotlinx.serialization.json.JsonElement>> {

    public KeyLookup(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public Option<? extends kotlinx.serialization.json.JsonElement> invoke(JsonObject obj) {
        JsonObject jsonObject = (JsonObject) obj;
        if (jsonObject != null) {
            // A key absent from the object makes get return null, which toOption turns into None,
            // so PathTail is skipped.
            return OptionKt.toOption(jsonObject.get(this.key));
        }
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        throw null;
    }

    public final String key;
}
