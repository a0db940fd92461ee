/*
 * Carries a paid-record lookup made of an id and a data channel, both fixed by the only
 * constructor.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryPaidInfoReq extends BaseRequest {

    private String id;
    private String dataChannel;

    /**
     * The class declares no setters or getters, so these two values cannot be changed through its
     * own methods after construction; either may be null if null is passed.
     */
    public QueryPaidInfoReq(String id, String dataChannel) {
        this.id = id;
        this.dataChannel = dataChannel;
    }
}
