/*
 * Read-only Parcelable summary of one desire: id, name, creation time, a total count and a
 * last-visualize time. Values are set once through the constructor or rebuilt from a Parcel; there
 * are no setters.
 */
package com.ralvilia.manifest.anything.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class SummaryModal implements Parcelable {
    String desire_id;
    String desire_name;
    long create_time;
    int totalCount;
    long lastVisulize;

    /**
     * Reads in writeToParcel's order: id, name, create_time, totalCount, lastVisulize; the int
     * sits between two longs, so moving any read shifts every later one.
     */
    protected SummaryModal(Parcel in) {
        desire_id = in.readString();
        desire_name = in.readString();
        create_time = in.readLong();
        totalCount = in.readInt();
        lastVisulize = in.readLong();
    }

    public static final Creator<SummaryModal> CREATOR = new Creator<SummaryModal>() {
        @Override
        public SummaryModal createFromParcel(Parcel in) {
            return new SummaryModal(in);
        }

        @Override
        public SummaryModal[] newArray(int size) {
            return new SummaryModal[size];
        }
    };

    public String getDesire_id() {
        return desire_id;
    }

    public String getDesire_name() {
        return desire_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getLastVisulize() {
        return lastVisulize;
    }

    /**
     * The only public constructor; every field must be supplied here, since none can be changed
     * afterwards.
     */
    public SummaryModal(String desire_id, String desire_name, long create_time, int totalCount, long lastVisulize) {
        this.desire_id = desire_id;
        this.desire_name = desire_name;
        this.create_time = create_time;
        this.totalCount = totalCount;
        this.lastVisulize = lastVisulize;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desire_id);
        dest.writeString(desire_name);
        dest.writeLong(create_time);
        dest.writeInt(totalCount);
        dest.writeLong(lastVisulize);
    }
}
