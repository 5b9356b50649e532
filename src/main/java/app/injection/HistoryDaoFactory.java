/*
 * Hands out the search-history DAO for injection by asking the database from its provider for it,
 * so the DAO belongs to whichever database instance that provider returns.
 */
package app.injection;

import com.welvomex.androidbase.data.room.SqlDatabase;

import dao.SearchHistoryDao;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDaoFactory implements Provider {
    private final AppModule module;
    private final Provider<SqlDatabase> sqlDatabaseProvider;

    @Override
    public Object get() {
        AppModule appModule = this.module;
        SqlDatabase sqlDatabase = this.sqlDatabaseProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(sqlDatabase, "sqlDatabase");
        SearchHistoryDao searchHistoryDao = sqlDatabase.searchHistoryDao();
        // A null DAO from the database throws here with this message instead of being injected,
        // since this provider may not yield null.
        Objects.requireNonNull(searchHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
        return searchHistoryDao;
    }

    public HistoryDaoFactory(AppModule appModule, Provider<SqlDatabase> provider) {
        this.module = appModule;
        this.sqlDatabaseProvider = provider;
    }
}
