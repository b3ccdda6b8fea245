/*
 * Second step of JsonPathSelector's chain: given the value found for the first key, it passes that
 * value and the parent's path without its first entry to s1.b.c.x0 and returns that call's result.
 */
package app.lifecycle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import arrow.core.Option;

public final class PathTail extends Lambda<Option<? extends kotlinx.serialization.json.JsonElement>> implements Function1<kotlinx.serialization.json.JsonElement, Option<? extends kotlinx.serialization.json.JsonElement>> {

    public PathTail(JsonPathSelector jsonPathSelector) {
        super(1);
        this.parent = jsonPathSelector;
    }

    @Override
    public Option<? extends kotlinx.serialization.json.JsonElement> invoke(kotlinx.serialization.json.JsonElement obj) {
        kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) obj;
        if (element != null) {
            // continue with the rest of the path after its first segment
            return s1.b.c.x0(element,
                    CollectionsKt.drop(this.parent.path, 1));
        }
        Intrinsics.checkNotNullParameter(element, "it");
        throw null;
    }

    /**
     * The parent reference gives access to the full path; drop(path, 1) on a path with one entry
     * or none yields an empty list rather than failing.
     */
    public final JsonPathSelector parent;
}
