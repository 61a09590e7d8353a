/*
 * Three callbacks: one with no data, one with a task id and one with the whole task bean.
 */
package com.yy.leopard.business.space.inter;

import com.yy.leopard.business.space.bean.TaskListBean;

/**
 * Task rows whose action the adapter cannot carry out itself hand it to the screen.
 */
public interface TaskClickListener {

    void clickAudioLine();

    void clickLiveLine(long taskId);

    void clickEmpowerChatWords(TaskListBean bean);
}
