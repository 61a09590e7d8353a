/*
 * Names each upload origin with a fixed number, 1 to 18 in declaration order, which getId turns
 * into text for the upload forms.
 */
package com.yy.http.utils;

/**
 * Where an upload comes from; the id goes to the upload APIs as "uploadSource".
 */
public enum UploadSource {
    PHOTO_CHAT_IMAGE(1),
    PHOTO_CHAT_ROOM_MSG(2),
    PHOTO_COLOR_EGG(3),
    PHOTO_DYNAMIC(4),
    PHOTO_FASTQA(5),
    PHOTO_LOVEVOW(6),
    PHOTO_MATERIAL_COLLECT(7),
    PHOTO_REPORT(8),
    PHOTO_USER_ICON(9),
    PHOTO_WONDERFUL_MOMENT(10),
    AUDIO_ASSISTANT(11),
    AUDIO_CHAT_MSG(12),
    AUDIO_CHAT_ROOM_MSG(13),
    AUDIO_COLOR_EGG(14),
    AUDIO_FASTQA(15),
    AUDIO_FUTURE_EXCEPT(16),
    AUDIO_RECEIVE_HEART(17),
    AUDIO_VOICE_SIGNATURE_MSG(18);

    /**
     * The server gets this number, so it stays fixed for a constant even if constants are
     * reordered or added.
     */
    private final int id;

    UploadSource(int id) {
        this.id = id;
    }

    /** The id as text, as the upload forms send it. */
    public String getId() {
        return String.valueOf(id);
    }
}
