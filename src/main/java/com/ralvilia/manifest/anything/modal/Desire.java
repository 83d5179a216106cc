/*
 * Room entity for a desire, keyed by a non-null string id, with a name and a creation time stored
 * as a long. It also implements Parcelable so instances can travel in Android Parcels, and it
 * compares and hashes by id alone.
 */
package com.ralvilia.manifest.anything.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class Desire implements Parcelable {

    @PrimaryKey
    @NonNull
    private String desire_id;
    private String desire_name="";
    private long create_time;

    public Desire() {
    }


    /**
     * Field order here must match writeToParcel: id, name, then time; any change to one side must
     * be made to the other.
     */
    protected Desire(Parcel in) {
        desire_id = in.readString();
        desire_name = in.readString();
        create_time = in.readLong();
    }

    public static final Creator<Desire> CREATOR = new Creator<Desire>() {
        @Override
        public Desire createFromParcel(Parcel in) {
            return new Desire(in);
        }

        @Override
        public Desire[] newArray(int size) {
            return new Desire[size];
        }
    };

    public Desire(String desire_id, String desire_name, long create_time) {
        this.desire_id = desire_id;
        this.desire_name = desire_name;
        this.create_time = create_time;
    }

    public String getDesire_id() {
        return desire_id;
    }

    public void setDesire_id(String desire_id) {
        this.desire_id = desire_id;
    }

    public String getDesire_name() {
        return desire_name;
    }

    public void setDesire_name(String desire_name) {
        this.desire_name = desire_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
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
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Desire desire = (Desire) o;
        // Name and time are ignored, so a renamed copy still equals the stored one; hashCode uses
        // the same id to stay consistent with this.
        return desire_id.equals(desire.desire_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(desire_id);
    }
}
