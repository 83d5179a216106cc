package com.ralvilia.manifest.anything.modal;

import java.util.Objects;

/**
 * A background music track. type 1 is a picked file whose track is a URI string; type 2 is a
 * built-in whose track is a raw resource name. pause is the row's playing flag and takes no part
 * in equality. Stored in preferences through Gson.
 */
public class MusicModal {
    private String name;
    private String id;
    private String track;
    private String title;
    private boolean pause;
    private int type;

    public MusicModal() {
    }

    public MusicModal(String name, String id, String track, String title, boolean pause, int type) {
        this.name = name;
        this.id = id;
        this.track = track;
        this.title = title;
        this.pause = pause;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getTrack() {
        return track;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MusicModal that = (MusicModal) o;
        return type == that.type
                && Objects.equals(name, that.name)
                && Objects.equals(id, that.id)
                && Objects.equals(track, that.track)
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id, track, title, type);
    }
}
