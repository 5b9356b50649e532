/*
 * Opens the app's Room database from the application context for injection; each get call builds a
 * new database instance from a fresh builder.
 */
package app.injection;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.data.room.SqlDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseFactory implements Provider {
    private final Provider<Application> applicationProvider;
    private final AppModule module;

    @Override
    public Object get() {
        AppModule appModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        RoomDatabase.Builder<SqlDatabase> builder = Room.databaseBuilder(applicationContext, SqlDatabase.class, "notification_list.db");
        // Room normally throws when a query runs on the main thread; this lifts that check, so
        // callers may block the UI thread on disk access.
        builder.allowMainThreadQueries();
        // If the schema version changes and no migration is registered, Room drops and recreates
        // the tables, so stored rows are lost instead of the open failing.
        builder.fallbackToDestructiveMigration();
        SqlDatabase sqlDatabase = (SqlDatabase) builder.build();
        return sqlDatabase;
    }

    public DatabaseFactory(AppModule appModule, Provider<Application> provider) {
        this.module = appModule;
        this.applicationProvider = provider;
    }
}
