/*
 * Pairs one Desire with one Visualization plus an int count, both as a single flattened Room row
 * and as a Parcelable. Room's @Embedded copies each part's columns straight into this object, and
 * the two parts share no column names, so no prefix is needed. Parcel write and read run in the
 * same order, and equality looks only at the Desire.
 */
package com.ralvilia.manifest.anything.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import java.util.Objects;

public class AllDesire implements Parcelable {
    @Embedded
    Desire desire;
    @Embedded
    Visualization visualization;
    int cnt = 0;
    public static final Creator<AllDesire> CREATOR = new Creator<AllDesire>() {
        @Override
        public AllDesire createFromParcel(Parcel in) {
            return new AllDesire(in);
        }

        @Override
        public AllDesire[] newArray(int size) {
            return new AllDesire[size];
        }
    };

    public AllDesire() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: desire, visualization, then cnt; reordering
     * either side would mix up the fields.
     */
    protected AllDesire(Parcel in) {
        desire = in.readParcelable(Desire.class.getClassLoader());
        visualization = in.readParcelable(Visualization.class.getClassLoader());
        cnt = in.readInt();
    }

    public AllDesire(Desire desire, Visualization visualization, int cnt) {
        this.desire = desire;
        this.visualization = visualization;
        this.cnt = cnt;
    }

    public Desire getDesire() {
        return desire;
    }

    public void setDesire(Desire desire) {
        this.desire = desire;
    }

    public Visualization getVisualization() {
        return visualization;
    }

    public void setVisualization(Visualization visualization) {
        this.visualization = visualization;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(desire, flags);
        dest.writeParcelable(visualization, flags);
        dest.writeInt(cnt);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AllDesire that = (AllDesire) o;
        // Only the Desire counts, so two rows with the same desire_id but different visualizations
        // or counts are equal, and a HashSet keeps just one of them.
        return Objects.equals(desire, that.desire);
    }

    @Override
    public int hashCode() {
        return Objects.hash(desire);
    }
}
