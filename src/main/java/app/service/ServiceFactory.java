package app.service;

import app.logging.model.DramelinOsSettings;
import v1.i;
import v1.o.b.l;

/**
 * Typed function from DramelinOsSettings to Single<v1.i>, adding no members of its own.
 */
public interface ServiceFactory extends l<DramelinOsSettings, io.reactivex.Single<i>> {
}
