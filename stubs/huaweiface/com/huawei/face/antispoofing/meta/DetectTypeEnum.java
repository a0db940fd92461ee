// Stand-in for the Huawei face anti-spoofing SDK's com.huawei.face.antispoofing.meta.DetectTypeEnum
// (the vendor SDK is not served by the registry): the action the user is asked for.
package com.huawei.face.antispoofing.meta;

public enum DetectTypeEnum {
    FACE("请正对屏幕"),
    BLINK("请眨眨眼");

    private final String desc;

    DetectTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
