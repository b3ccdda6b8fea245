package app.service;

import app.AppRepository;

public final class AppRepositoryHolder {

    public final AppRepository appRepository;
    public final a2.b.b logger;

    /**
     * A null repository ends at throw null. Otherwise the logger is created for this class.
     */
    public AppRepositoryHolder(AppRepository appRepository) {
        if (appRepository != null) {
            this.appRepository = appRepository;
            a2.b.b bVar = a2.b.c.c(AppRepositoryHolder.class);
            v1.o.c.h.b(bVar, "LoggerFactory.getLogger(T::class.java)");
            this.logger = bVar;
            return;
        }
        v1.o.c.h.f("appRepository");
        throw null;
    }
}
