/*
 * Mutable data object for one audio clip. path, name, length and pcmPath have setters, while tag
 * is set only through a constructor.
 */
package com.example.audiorecorder.model;

/**
 * One audio clip: a recording made by RecorderService or a file/URL handed to AudioPlayer.
 * The player tells clips apart by path and tag, and reports the tag back to its listeners.
 */
public class AudioBean {
    /** File path or http URL of the clip */
    private String path;
    /** Caller's mark for the clip (often the list position), echoed back by the player */
    private String tag = "";
    /** File name without the extension */
    private String name;
    /** Length in milliseconds */
    private int length;
    /** Raw PCM file recorded beside the AAC one */
    private String pcmPath;

    /**
     * Leaves path null, tag empty and length 0 until the setters run.
     */
    public AudioBean() {
    }

    /**
     * A null tag passed here replaces the empty default.
     */
    public AudioBean(String path, String tag) {
        this.path = path;
        this.tag = tag;
    }

    /**
     * Chains to the two-argument constructor, then sets the length in ms.
     */
    public AudioBean(String path, String tag, int length) {
        this(path, tag);
        this.length = length;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Empty unless a constructor supplied a tag; there is no setter, so it never changes after
     * construction.
     */
    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getPcmPath() {
        return pcmPath;
    }

    public void setPcmPath(String pcmPath) {
        this.pcmPath = pcmPath;
    }
}
