package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of sending a gift with a question.
 */
public class SendGiftQuestionResponse extends BaseResponse {
}
