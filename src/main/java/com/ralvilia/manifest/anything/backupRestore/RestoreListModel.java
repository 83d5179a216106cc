/*
 * Observable model for the restore screen that holds the backup rows, plus the icon and texts
 * shown when there are none.
 */
package com.ralvilia.manifest.anything.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvilia.manifest.anything.BR;

import java.util.ArrayList;

/**
 * Model of the restore list screen: the backup rows and the empty state's icon and texts.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    /**
     * A drawable resource id, 0 until set.
     */
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        // Only this setter notifies observers; the no-data setters notify nothing, so set them
        // before the binding reads the model.
        notifyPropertyChanged(BR.arrayList);
    }

    /**
     * True when there is at least one row.
     */
    public boolean isListData() {
        // Null and empty both count as no data; an empty list gives false.
        return arrayList != null && !arrayList.isEmpty();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }
}
