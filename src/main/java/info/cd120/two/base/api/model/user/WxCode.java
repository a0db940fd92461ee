/*
 * LiveEvent that wraps one code string, set at construction and read through getCode; there is no
 * setter.
 */
package info.cd120.two.base.api.model.user;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 微信登录 code
 */
public class WxCode implements LiveEvent {

    /**
     * 微信登录返回的 code
     */
    private String code;

    public WxCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
