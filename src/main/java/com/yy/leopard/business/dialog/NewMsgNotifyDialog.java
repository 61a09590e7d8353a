/*
 * newInstance picks the texts by type. Every button dismisses first and then calls the matching
 * StayListener method, if a listener is set.
 */
package com.yy.leopard.business.dialog;

/**
 * Tells the user about messages waiting for them. Type 0 is asked when a VIP man leaves the app:
 * the leave button calls StayListener.leave, staying or closing calls StayListener.none. Type 1 is
 * the reminder shown while the app is open.
 */
public class NewMsgNotifyDialog extends NoticeDialog {
    public static final int TYPE_EXIT = 0;
    public static final int TYPE_REMIND = 1;

    /**
     * Kept only in this field and not in the arguments, so a recreated dialog has no listener
     * until setStayListener is called again, and its buttons then only dismiss.
     */
    private StayListener stayListener;

    public interface StayListener {
        void leave();

        void none();
    }

    public static NewMsgNotifyDialog newInstance(int type) {
        NewMsgNotifyDialog dialog = new NewMsgNotifyDialog();
        // Any type other than TYPE_EXIT gets the reminder texts. These have no cancel text, so
        // only the confirm button shows and leave is never called.
        if (type == TYPE_EXIT) {
            dialog.setArguments(texts("新消息提醒", "有人正在等你回复消息，确定要离开吗？", "再看看", "离开"));
        } else {
            dialog.setArguments(texts("新消息提醒", "你有新的消息还没有看，别让TA等太久哦", "知道了", null));
        }
        return dialog;
    }

    public void setStayListener(StayListener stayListener) {
        this.stayListener = stayListener;
    }

    @Override
    protected void onConfirm() {
        dismiss();
        if (stayListener != null) {
            stayListener.none();
        }
    }

    @Override
    protected void onCancel() {
        dismiss();
        if (stayListener != null) {
            stayListener.leave();
        }
    }

    @Override
    protected void onClose() {
        // Closing counts as staying here, whereas the base class treats the close mark as cancel.
        onConfirm();
    }
}
