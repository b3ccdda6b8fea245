package app.service;

import app.logging.model.DramelinOsSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Typed function from DramelinOsSettings to Single<Unit>, adding no members of its own.
 */
public interface ServiceFactory extends Function1<DramelinOsSettings, io.reactivex.Single<Unit>> {
}
