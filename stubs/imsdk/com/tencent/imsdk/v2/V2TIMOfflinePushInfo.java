// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMOfflinePushInfo (imsdk-plus is not served by the
// registry): what an offline push of a message would show; the stand-in keeps it with the message.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private byte[] ext;
    private boolean disablePush;
    private String huaWeiCategory, oppoChannelID, oppoCategory, vivoCategory, honorImportance, harmonyCategory,
            xiaoMiChannelID;
    private int oppoNotifyLevel;
    private boolean ignoreHarmonyBadge;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void disablePush(boolean disable) {
        this.disablePush = disable;
    }

    public boolean isDisablePush() {
        return disablePush;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.huaWeiCategory = category;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }

    public void setAndroidOPPOCategory(String category) {
        this.oppoCategory = category;
    }

    public void setAndroidOPPONotifyLevel(int level) {
        this.oppoNotifyLevel = level;
    }

    public void setAndroidVIVOCategory(String category) {
        this.vivoCategory = category;
    }

    public void setAndroidHonorImportance(String importance) {
        this.honorImportance = importance;
    }

    public void setHarmonyCategory(String category) {
        this.harmonyCategory = category;
    }

    public void setAndroidXiaoMiChannelID(String channelID) {
        this.xiaoMiChannelID = channelID;
    }

    public void setIgnoreHarmonyBadge(boolean ignore) {
        this.ignoreHarmonyBadge = ignore;
    }
}
