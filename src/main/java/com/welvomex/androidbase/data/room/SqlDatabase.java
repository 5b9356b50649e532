/*
 * Room generates the implementation of this abstract class and its two DAO getters, one for each
 * entity's table. The database is version 1, with no schema file exported.
 */
package com.welvomex.androidbase.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.model.NotificationEntity;
import app.model.SearchHistoryItem;
import dao.NotificationDao;
import dao.SearchHistoryDao;

/**
 * The app's local database: push messages and search history.
 */
@Database(entities = {NotificationEntity.class, SearchHistoryItem.class}, version = 1, exportSchema = false)
public abstract class SqlDatabase extends RoomDatabase {
    public abstract SearchHistoryDao searchHistoryDao();

    public abstract NotificationDao notificationDao();
}
