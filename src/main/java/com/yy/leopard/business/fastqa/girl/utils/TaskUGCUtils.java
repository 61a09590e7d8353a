/*
 * Helpers for the task screen's fill-in questions: converting between answer and append-fill
 * beans, copying lists or objects, reducing a TaskUGCResponse to one failure flag per section, and
 * building the flat adapter list with section header rows. getFailureListStatus and handleData
 * share the belongReg codes 0, 1 and 2 for the first three sections and treat the quick-QA part as
 * a fourth, so both give their results in the same section order. shake is a separate view
 * animation.
 */
package com.yy.leopard.business.fastqa.girl.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.gson.Gson;
import com.yy.leopard.business.fastqa.girl.bean.AnswerFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.business.fastqa.girl.response.TaskUGCResponse;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class TaskUGCUtils {
    /**
     * 统一填空和追加填空 实体
     */
    public static AnswerFillViewBean changeToAnswerFillViewBean(AppendFillViewBean src) {
        // Copies the five shared fields, with the append text going into answerContent. Any other
        // fields stay at the new bean's defaults.
        AnswerFillViewBean answerFillViewBean = new AnswerFillViewBean();
        answerFillViewBean.setAnswerContent(src.getAppendContent());
        answerFillViewBean.setQueId(src.getQueId());
        answerFillViewBean.setQueType(src.getQueType());
        answerFillViewBean.setStatus(src.getStatus());
        answerFillViewBean.setUgcView(src.getUgcView());
        return answerFillViewBean;
    }

    /**
     * 统一填空和追加填空 实体
     */
    public static AppendFillViewBean changeToAppendFillViewBean(AnswerFillViewBean src) {
        // Reverse of changeToAnswerFillViewBean: answerContent becomes appendContent, and the
        // other four fields are copied across.
        AppendFillViewBean bean = new AppendFillViewBean();
        bean.setAppendContent(src.getAnswerContent());
        bean.setQueId(src.getQueId());
        bean.setQueType(src.getQueType());
        bean.setStatus(src.getStatus());
        bean.setUgcView(src.getUgcView());
        return bean;
    }

    /**
     * 复制列表（元素本身不复制）
     */
    public static <T> List<T> deepCopy(List<T> list) {
        // A null list makes addAll throw, and an empty one gives an empty copy.
        List<T> copy = new ArrayList<>();
        copy.addAll(list);
        return copy;
    }

    /**
     * 深拷贝
     */
    public static <T> T deepCopy(T obj) {
        // Round-trips through Gson JSON and reads the result back as obj's runtime class. obj must
        // therefore be non-null, and fields Gson skips, such as transient ones, come back at their
        // defaults.
        String json = new Gson().toJson(obj);
        return new Gson().fromJson(json, (Class<T>) obj.getClass());
    }

    /**
     * 是否失败，返回（这四个标题是否失败）
     * 生活素描||情感自述||约会模拟||心动FastQA
     */
    public static List<Boolean> getFailureListStatus(TaskUGCResponse taskUGCResponse) {
        // The result always has four entries, in the order live, emotion, appointment, quick QA.
        // true means at least one answer in that section has status 2.
        List<Boolean> list = new ArrayList<>();
        boolean isLiveFailure = false;
        boolean isEmotionFailure = false;
        boolean isAppointmentFailure = false;
        boolean isFastQAFailure = false;
        QueFillViewBean queFillViewBean;
        for (int i = 0; i < taskUGCResponse.getQueFillViews().size(); i++) {
            queFillViewBean = taskUGCResponse.getQueFillViews().get(i);
            // queFor 0 questions are judged only by their first answer, so getAnswerFillList must
            // be non-empty here. Any other queFor checks every append-fill of every answer.
            if (queFillViewBean.getQueFor() == 0) {
                AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
                if (answerFillViewBean.getStatus() == 2) {
                    // belongReg picks the section, and values other than 0, 1 or 2 mark nothing.
                    if (queFillViewBean.getBelongReg() == 0) {
                        if (!isLiveFailure) {
                            isLiveFailure = true;
                        }
                    } else if (queFillViewBean.getBelongReg() == 1) {
                        if (!isEmotionFailure) {
                            isEmotionFailure = true;
                        }
                    } else if (queFillViewBean.getBelongReg() == 2) {
                        if (!isAppointmentFailure) {
                            isAppointmentFailure = true;
                        }
                    }
                }
            } else {
                //填空问题下的回答，只要回答有个失败，把该问题标记为失败
                for (int k = 0; k < queFillViewBean.getAnswerFillList().size(); k++) {
                    AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(k);
                    for (int j = 0; j < answerFillViewBean.getAppendFillViewList().size(); j++) {
                        AppendFillViewBean appendFillViewBean = answerFillViewBean.getAppendFillViewList().get(j);
                        if (appendFillViewBean.getStatus() == 2) {
                            if (queFillViewBean.getBelongReg() == 0) {
                                if (!isLiveFailure) {
                                    isLiveFailure = true;
                                }
                            } else if (queFillViewBean.getBelongReg() == 1) {
                                if (!isEmotionFailure) {
                                    isEmotionFailure = true;
                                }
                            } else if (queFillViewBean.getBelongReg() == 2) {
                                if (!isAppointmentFailure) {
                                    isAppointmentFailure = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (isLiveFailure) {
            list.add(true);
        } else {
            list.add(false);
        }
        if (isEmotionFailure) {
            list.add(true);
        } else {
            list.add(false);
        }
        if (isAppointmentFailure) {
            list.add(true);
        } else {
            list.add(false);
        }
        // Quick-QA failure looks only at the first answer of each item and stops at the first
        // status 2. An empty list leaves the flag false.
        for (int k = 0; k < taskUGCResponse.getFastQAList().size(); k++) {
            if (taskUGCResponse.getFastQAList().get(k).getAnswerFillList().get(0).getStatus() == 2) {
                isFastQAFailure = true;
                break;
            }
        }
        if (isFastQAFailure) {
            list.add(true);
        } else {
            list.add(false);
        }
        return list;
    }

    /**
     * Takes the id from the first answer rather than from the question bean itself. No answers
     * gives an empty string.
     */
    public static String getQueId(QueFillViewBean data) {
        if (CollectionUtils.isEmpty(data.getAnswerFillList())) {
            return "";
        } else {
            return data.getAnswerFillList().get(0).getQueId();
        }
    }

    /**
     * 生活素描||情感自述||约会模拟||心动FastQA
     */
    public static List<QueFillViewBean> handleData(List<QueFillViewBean> queFillViews, List<String> regTags, int count) {
        // Builds the adapter list in three steps. First come the question rows in input order,
        // then a header row before the first question of each section, then, when count is at
        // least 3, a quick-QA header and a quick-QA body row at the end. The beans from
        // queFillViews are reused, and their item type is overwritten.
        List<QueFillViewBean> lists = new ArrayList<>();
        int liveIndex = 0, emotionIndex = 0, appointmentIndex = 0;
        boolean liveHasTitle = false;
        boolean emotionHasTitle = false;
        boolean appointmentHasTitle = false;
        for (int i = 0; i < queFillViews.size(); i++) {
            QueFillViewBean fillViewBean = queFillViews.get(i);
            // Item type 1 is for queFor 1 and 0 is for everything else; below, -1 marks header
            // rows and 2 the quick-QA body row.
            if (fillViewBean.getQueFor() == 1) {
                fillViewBean.setItemType(1);
            } else {
                fillViewBean.setItemType(0);
            }
            lists.add(fillViewBean);
            // Records only the first index of each section. Before any header is inserted, an
            // index in queFillViews is the same index in lists.
            if (fillViewBean.getBelongReg() == 0) {
                if (!liveHasTitle) {
                    liveIndex = i;
                    liveHasTitle = true;
                }
            } else if (fillViewBean.getBelongReg() == 1) {
                if (!emotionHasTitle) {
                    emotionIndex = i;
                    emotionHasTitle = true;
                }
            } else if (fillViewBean.getBelongReg() == 2) {
                if (!appointmentHasTitle) {
                    appointmentIndex = i;
                    appointmentHasTitle = true;
                }
            }
        }
        // The header rows are inserted in section order, and each insert moves every later row
        // down by one. This is why each later section adds the number of headers already inserted.
        // Example: first questions at 0, 3 and 5 give headers at 0, 4 and 7.
        if (liveHasTitle) {
            QueFillViewBean fillViewBean = new QueFillViewBean();
            fillViewBean.setItemType(-1);
            // regTags supplies the header texts by section: indexes 0 to 2 for the three sections
            // and 3 for quick QA. It therefore needs four entries once count reaches 3.
            fillViewBean.setQueContent(regTags.get(0));
            lists.add(liveIndex, fillViewBean);
        }
        if (emotionHasTitle) {
            QueFillViewBean fillViewBean = new QueFillViewBean();
            fillViewBean.setItemType(-1);
            fillViewBean.setQueContent(regTags.get(1));
            lists.add(emotionIndex + (liveHasTitle ? 1 : 0), fillViewBean);
        }
        if (appointmentHasTitle) {
            QueFillViewBean fillViewBean = new QueFillViewBean();
            fillViewBean.setItemType(-1);
            fillViewBean.setQueContent(regTags.get(2));
            lists.add(appointmentIndex + (liveHasTitle ? 1 : 0) + (emotionHasTitle ? 1 : 0), fillViewBean);
        }
        //心动fastQA，count 不小于 3 时显示
        if (count >= 3) {
            QueFillViewBean fillViewBean = new QueFillViewBean();
            fillViewBean.setItemType(-1);
            fillViewBean.setQueContent(regTags.get(3));
            lists.add(fillViewBean);
            // The quick-QA body row is added with only its item type set.
            fillViewBean = new QueFillViewBean();
            fillViewBean.setItemType(2);
            lists.add(fillViewBean);
        }
        return lists;

    }

    public static void shake(View rootView) {
        // Fades the view's alpha from 0 to 0.3 and back over 1200 ms, repeating with no end. The
        // target is attached after creation through setTarget.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(null, "alpha", 0f, 0.3f, 0f);
        animatorAlpha.setTarget(rootView);
        animatorAlpha.setRepeatCount(ValueAnimator.INFINITE);
        animatorAlpha.setDuration(1200);
        animatorAlpha.start();
    }
}
