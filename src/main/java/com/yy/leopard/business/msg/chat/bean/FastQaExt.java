/*
 * Wraps a list of QaInfo entries under fastQa; the list is null until set, so callers check it
 * before iterating.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.business.game.entity.QaInfo;
import java.util.List;

public class FastQaExt {
    private List<QaInfo> fastQa;

    public List<QaInfo> getFastQa() {
        return fastQa;
    }

    public void setFastQa(List<QaInfo> fastQa) {
        this.fastQa = fastQa;
    }
}
