/*
 * Room DAO with one insert that stores a visualization row.
 */
package com.ralvilia.manifest.anything.DAO;

import androidx.room.Dao;
import androidx.room.Insert;

import com.ralvilia.manifest.anything.modal.Visualization;

@Dao
public interface VisualizationDAO {
    @Insert
    void InsertVisualize(Visualization visualization);
}
