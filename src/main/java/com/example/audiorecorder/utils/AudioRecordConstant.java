/*
 * Mutable static switches, read and written globally; they start as false and null.
 */
package com.example.audiorecorder.utils;

/**
 * Switches shared by the recorder and the player: while isInterceptPlay is set, nothing records
 * or plays, and interceptReason, when given, is shown as a toast instead.
 */
public class AudioRecordConstant {
    public static boolean isInterceptPlay;
    public static String interceptReason;
}
