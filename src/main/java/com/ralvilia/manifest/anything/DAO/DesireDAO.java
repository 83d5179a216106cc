package com.ralvilia.manifest.anything.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.modal.SummaryModal;

import java.util.Calendar;
import java.util.List;

@Dao
public interface DesireDAO {

    /**
     * Every desire, newest first, with its latest visualization (null when it has none) and the
     * number of its visualizations made in [dayStart, dayEnd).
     */
    @Query("SELECT d.desire_id, d.desire_name, d.create_time,"
            + " v.visualize_id, v.visualize_time, v.ref_desire_id,"
            + " (SELECT COUNT(*) FROM Visualization c WHERE c.ref_desire_id = d.desire_id"
            + " AND c.visualize_time >= :dayStart AND c.visualize_time < :dayEnd) AS cnt"
            + " FROM Desire d LEFT JOIN Visualization v ON v.visualize_id ="
            + " (SELECT l.visualize_id FROM Visualization l WHERE l.ref_desire_id = d.desire_id"
            + " ORDER BY l.visualize_time DESC LIMIT 1)"
            + " ORDER BY d.create_time DESC")
    List<AllDesire> getAllDesire(long dayStart, long dayEnd);

    /**
     * The desire list, each with today's visualization count (today in the device's time zone).
     */
    default List<AllDesire> getAllDesire() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long dayStart = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return getAllDesire(dayStart, day.getTimeInMillis());
    }

    @Insert
    void InsertDesire(Desire desire);

    @Update
    void UpdateDesire(Desire desire);

    @Delete
    void DeleteDesire(Desire desire);

    /**
     * Every desire, newest first, with its total number of visualizations and the time of the
     * latest one (0 when it has none).
     */
    @Query("SELECT d.desire_id, d.desire_name, d.create_time,"
            + " COUNT(v.visualize_id) AS totalCount,"
            + " IFNULL(MAX(v.visualize_time), 0) AS lastVisulize"
            + " FROM Desire d LEFT JOIN Visualization v ON v.ref_desire_id = d.desire_id"
            + " GROUP BY d.desire_id ORDER BY d.create_time DESC")
    List<SummaryModal> getSummary();
}
