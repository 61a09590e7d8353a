/*
 * A process-wide singleton that writes a user's nickname into a TextView. It is created lazily and
 * guarded by double-checked locking.
 */
package com.yy.leopard.business.data;

import android.widget.TextView;

/**
 * Shows users' nicknames in the lists and cards. The server sends no list of specially tagged
 * users to this app, so every nickname is shown as it is.
 */
public class BeautyUsersProvider {
    /**
     * volatile makes the fully built instance visible to other threads once assigned, which the
     * unlocked first check relies on.
     */
    private static volatile BeautyUsersProvider instance;

    private BeautyUsersProvider() {
    }

    public static BeautyUsersProvider getInstance() {
        // The unlocked check skips the lock after creation. The second check inside the lock stops
        // two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (BeautyUsersProvider.class) {
                if (instance == null) {
                    instance = new BeautyUsersProvider();
                }
            }
        }
        return instance;
    }

    /** Puts userId's nickname into the view (nothing for a null view, "" for a null name). */
    public void setNickNameWithTag(TextView textView, long userId, String nickName) {
        if (textView == null) {
            return;
        }
        textView.setText(nickName == null ? "" : nickName);
    }
}
