/*
 * Supplies the NotificationDao for injection from the database its provider returns, despite the
 * search name; every get call asks that database for the DAO again.
 */
package app.injection;

import com.welvomex.androidbase.data.room.SqlDatabase;

import java.util.Objects;

import dao.NotificationDao;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDaoFactory implements Provider {
    private final AppModule module;
    private final Provider<SqlDatabase> sqlDatabaseProvider;

    @Override
    public Object get() {
        AppModule appModule = this.module;
        SqlDatabase sqlDatabase = this.sqlDatabaseProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(sqlDatabase, "sqlDatabase");
        NotificationDao notificationDao = sqlDatabase.notificationDao();
        // Throws with this message if the database returns null, instead of injecting null.
        Objects.requireNonNull(notificationDao, "Cannot return null from a non-@Nullable @Provides method");
        return notificationDao;
    }

    public SearchDaoFactory(AppModule appModule, Provider<SqlDatabase> provider) {
        this.module = appModule;
        this.sqlDatabaseProvider = provider;
    }
}
