/*
 * Room entity recording one visualization: its own non-null string id, a time stored as a long and
 * the id of the desire it belongs to. The link to Desire is only a matching string value; no
 * foreign key is declared here. It is Parcelable and compares and hashes by visualize_id alone.
 */
package com.ralvilia.manifest.anything.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class Visualization implements Parcelable {
    @PrimaryKey
    @NonNull
    private String visualize_id;
    private long visualize_time;
    private String ref_desire_id="";

    public String getRef_desire_id() {
        return ref_desire_id;
    }

    public void setRef_desire_id(String ref_desire_id) {
        this.ref_desire_id = ref_desire_id;
    }

    public Visualization() {
    }

    /**
     * Reads id, ref_desire_id, then time, which is not the field declaration order; it must match
     * writeToParcel, not the fields.
     */
    protected Visualization(Parcel in) {
        visualize_id = in.readString();
        ref_desire_id = in.readString();
        visualize_time = in.readLong();
    }

    public static final Creator<Visualization> CREATOR = new Creator<Visualization>() {
        @Override
        public Visualization createFromParcel(Parcel in) {
            return new Visualization(in);
        }

        @Override
        public Visualization[] newArray(int size) {
            return new Visualization[size];
        }
    };

    /**
     * Argument order is id, desire id, then time, matching the parcel order; passing the two
     * strings swapped still compiles but links the wrong ids.
     */
    public Visualization(String visualize_id,  String ref_desire_id,long visualize_time) {
        this.visualize_id = visualize_id;
        this.ref_desire_id = ref_desire_id;
        this.visualize_time = visualize_time;
    }

    public String getVisualize_id() {
        return visualize_id;
    }

    public void setVisualize_id(String visualize_id) {
        this.visualize_id = visualize_id;
    }

    public long getVisualize_time() {
        return visualize_time;
    }

    public void setVisualize_time(long visualize_time) {
        this.visualize_time = visualize_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(visualize_id);
        dest.writeString(ref_desire_id);
        dest.writeLong(visualize_time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Visualization that = (Visualization) o;
        // Time and desire reference are ignored, so two records with the same visualize_id are
        // equal whatever desire they point at.
        return visualize_id.equals(that.visualize_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(visualize_id);
    }
}
