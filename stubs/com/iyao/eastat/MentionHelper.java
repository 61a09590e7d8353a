// Stand-in for the mention helper of the unserved "eastat" mention library (com.iyao.eastat).
package com.iyao.eastat;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Builds "@name" mentions for a chat input and keeps them whole: a backspace at the end of a
 * mention deletes all of it.
 */
public class MentionHelper {

    private MentionStyle style = MentionStyle.DEFAULT;

    public void setStyle(MentionStyle style) {
        this.style = style == null ? MentionStyle.DEFAULT : style;
    }

    /**
     * "@" and the user's name, covered by the user's {@link AitInfo} and the style's colour.
     */
    public CharSequence buildAitSpan(AitInfo info) {
        String name = info.getUserName() == null ? "" : info.getUserName();
        SpannableString text = new SpannableString("@" + name);
        text.setSpan(info, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(style.getColor()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public void bindEditText(final EditText editText) {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                return deleteMentionBefore(editText.getText(), editText.getSelectionStart(), editText.getSelectionEnd());
            }
        });
    }

    /**
     * When the cursor (no selection) sits at the end of a mention, removes the whole mention and
     * answers true.
     */
    static boolean deleteMentionBefore(Editable text, int selStart, int selEnd) {
        if (selStart != selEnd || selStart <= 0) {
            return false;
        }
        for (AitInfo info : text.getSpans(selStart, selStart, AitInfo.class)) {
            int start = text.getSpanStart(info);
            int end = text.getSpanEnd(info);
            if (end == selStart) {
                text.removeSpan(info);
                text.delete(start, end);
                Selection.setSelection(text, start);
                return true;
            }
        }
        return false;
    }
}
