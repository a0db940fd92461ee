/*
 * Dictionary query request whose fields are fixed at construction and have no accessors in this
 * class. The deep flag is stored exactly as the caller passes it.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryDicReq extends BaseRequest {

    private boolean deep;
    private String organCode;
    private String dictCode;
    private String parentValue;
    private Integer parentLevel;

    /**
     * Leaves parentLevel null. The parameter order is dictCode before organCode, the reverse of
     * the field declarations, so callers must pass them in that order.
     */
    public QueryDicReq(boolean deep, String dictCode, String organCode, String parentValue) {
        this.deep = deep;
        this.dictCode = dictCode;
        this.organCode = organCode;
        this.parentValue = parentValue;
    }

    /**
     * Same as the four-argument form, but also stores parentLevel, which may itself be null
     * because it is a boxed Integer.
     */
    public QueryDicReq(boolean deep, String dictCode, String organCode, String parentValue, Integer parentLevel) {
        this.deep = deep;
        this.dictCode = dictCode;
        this.organCode = organCode;
        this.parentValue = parentValue;
        this.parentLevel = parentLevel;
    }
}
