/*
 * Request naming one card id and one organ code, both fixed by the constructor, with no accessors
 * in this class.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

public class SetListDefaultReq extends BaseRequest {

    private String cardId;
    private String organCode;

    public SetListDefaultReq(String cardId, String organCode) {
        this.cardId = cardId;
        this.organCode = organCode;
    }
}
