package com.ralvilia.manifest.anything.backupRestore;

/**
 * One backup in the restore list. The path is the backup's Drive file id; timestamp is its
 * modified time in epoch milliseconds.
 */
public class RestoreRowModel {
    private final String name;
    private final String path;
    private final String date;
    private final String size;
    private final long timestamp;

    public RestoreRowModel(String name, String path, String date, String size, long timestamp) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.size = size;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
