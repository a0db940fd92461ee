/*
 * Carries only the card id, which the constructor sets once and this class exposes through no
 * accessor.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * @description 解绑就诊卡医院请求
 */

public class UnbindReq extends BaseRequest {

    private String cardId;

    public UnbindReq(String cardId) {
        this.cardId = cardId;
    }
}
