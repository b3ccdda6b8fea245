/*
 * Resolves one key against a JSON element and then continues along a path. Invoke wraps the
 * element in Some only when it is a JSON object and looks the key up with KeyLookup. Any value
 * found goes to PathTail, which hands it to s1.b.c.x0 together with this selector's path minus its
 * first entry. The steps are chained with flatMap, so a non-object element or a missing key yields
 * None and the later steps never run.
 */
package app.lifecycle;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

public final class JsonPathSelector extends Lambda<Option<? extends kotlinx.serialization.json.JsonElement>> implements Function1<String, Option<? extends kotlinx.serialization.json.JsonElement>> {
    public final kotlinx.serialization.json.JsonElement element;
    /**
     * Read only by PathTail through its parent reference.
     */
    public final List path;

    public JsonPathSelector(kotlinx.serialization.json.JsonElement element, List path) {
        super(1);
        this.element = element;
        this.path = path;
    }

    @Override // Function1
    public Option<? extends kotlinx.serialization.json.JsonElement> invoke(String obj) {
        String key = (String) obj;
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        }
        kotlinx.serialization.json.JsonElement element = this.element;
        Intrinsics.checkNotNullParameter(element, "$this$jsonObjOpt");
        // only JSON objects can be looked up by key
        Option option;
        if (element instanceof JsonObject) {
            JsonObject jsonObject = element.getJsonObject();
            option = new Some<>(jsonObject);
        } else {
            // Any other element starts from None, and KeyLookup and PathTail are still chained
            // onto it.
            option = None.INSTANCE;
        }
        return option.flatMap(new KeyLookup(key)).flatMap(new PathTail(this));
    }
}
