/*
 * Carries the card id and organ code for that request. Both are set once in the constructor, and
 * this class has no setters or getters.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * @description 同步就诊卡
 */

public class SyncCardReq extends BaseRequest {

    private String cardId;
    private String organCode;

    public SyncCardReq(String cardId, String organCode) {
        this.cardId = cardId;
        this.organCode = organCode;
    }
}
