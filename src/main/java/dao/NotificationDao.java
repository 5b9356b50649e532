package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.model.NotificationEntity;

/**
 * The push messages kept on the device, newest first.
 */
@Dao
public interface NotificationDao {
    @Insert
    void insert(NotificationEntity notification);

    @Query("SELECT * FROM NotificationEntity ORDER BY id DESC")
    List<NotificationEntity> getAll();

    /** Keeps the newest 50 messages. */
    @Query("DELETE FROM NotificationEntity WHERE id NOT IN (SELECT id FROM NotificationEntity ORDER BY id DESC LIMIT 50)")
    void clearOld();

    /** Marks every message read: the one the user opened, and those shown before it. */
    @Query("UPDATE NotificationEntity SET isRead = 1")
    void refreshNotifications();
}
