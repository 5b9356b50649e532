package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.model.SearchHistoryItem;

/**
 * The words searched on the device, newest first.
 */
@Dao
public interface SearchHistoryDao {
    @Insert
    void insert(SearchHistoryItem item);

    @Query("SELECT * FROM SearchHistoryItem ORDER BY id DESC")
    List<SearchHistoryItem> getAll();

    /** Keeps the newest 10 searches. */
    @Query("DELETE FROM SearchHistoryItem WHERE id NOT IN (SELECT id FROM SearchHistoryItem ORDER BY id DESC LIMIT 10)")
    void flush();

    @Query("DELETE FROM SearchHistoryItem")
    void clearAll();
}
