/*
 * A NoticeDialog with a fixed title, rules text and one button. It has no cancel text, so that
 * button is hidden, and every remaining control only dismisses.
 */
package com.yy.leopard.business.dialog;

/**
 * The rules of a heartbeat invitation, shown from the invitation dialog.
 */
public class BeckoningTipsDialog extends NoticeDialog {

    public BeckoningTipsDialog() {
        setArguments(texts("心动规则",
                "1. 心动邀请来自对你感兴趣的人，每次邀请限时有效；\n2. 点击心动即可与TA互相关注并开始聊天；\n3. 忽略后本次邀请将不再出现。",
                "知道了", null));
    }
}
