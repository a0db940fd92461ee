/*
 * Response model for a media listing: a Serializable wrapper around a list of ContentBean items,
 * each describing one media entry. Each entry holds its counters, type and live status codes with
 * display names, publishing details, author, tags and links. The outer class only holds the list,
 * and each item is a flat bean with getters and setters. Nothing here computes, converts or checks
 * values, so every field arrives exactly as the service sent it.
 */
package info.cd120.two.base.api.model.media;

import java.io.Serializable;
import java.util.List;

public class MediaListRes implements Serializable {
    /**
     * A fixed serial version keeps stored instances readable while it is unchanged.
     */
    public static final long serialVersionUID = 365819582L;

    /**
     * Null until set, so readers should check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created and deserialized without a MediaListRes instance. It
     * implements Serializable because serializing the outer object walks into each list element,
     * which would otherwise fail with NotSerializableException.
     */
    public static class ContentBean implements Serializable{
        /**
         * Private access is enough, since serialization reads this field whatever its visibility.
         */
        private final static long serialVersionUID = 418810563L;
        /**
         * sumLike : 0
         * sumShare : 0
         * sumRead : 0
         * sumHits : 0
         * liveBroadcastStatus : 0
         * liveBroadcastStatusName : 未直播
         * mediaType : 2
         * mediaTypeName : 音频
         * releaseDate : 2022-06-08 16:56
         * title : 测试音频
         * showTag : 测试音频标签
         * distributeId : fbsdsa123
         * organName : 门诊
         * authorName : 中医门诊小程序
         * tagNames : ["测试"]
         * resourceId : 6Pbg5VkB5kuzqYHH7l9M
         */
        private String sumLike;
        /**
         * The four counters are strings, so sorting or adding them needs parsing first; the sample
         * shows each as 0.
         */
        private String sumShare;
        private String sumRead;
        private String sumHits;
        /**
         * coverUrl, outChain, authorPortrait and content do not appear in the sample above, but
         * they are mapped like the rest.
         */
        private String coverUrl;
        /**
         * A numeric code paired with the display name in the next field. The sample pairs 0 with
         * 未直播, and nothing in this class maps one to the other.
         */
        private int liveBroadcastStatus;
        private String liveBroadcastStatusName;
        /**
         * Likewise a code with its display name, which the sample pairs as 2 with 音频.
         */
        private int mediaType;
        private String mediaTypeName;
        /**
         * Held as text, not a Date; the sample shows minute precision with no seconds.
         */
        private String releaseDate;
        private String title;
        private String outChain;
        private String showTag;
        private String authorPortrait;
        private String distributeId;
        private String organName;
        private String authorName;
        private String resourceId;
        /**
         * Tag names as a list, a single-element list in the sample, and null unless set.
         */
        private List<String> tagNames;
        /**
         * Shares its name with the outer list field, but here it is a plain string on each item.
         */
        private String content;

        public String getSumLike() {
            return sumLike;
        }

        public String getSumShare() {
            return sumShare;
        }

        public String getSumRead() {
            return sumRead;
        }

        public String getSumHits() {
            return sumHits;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getLiveBroadcastStatus() {
            return liveBroadcastStatus;
        }

        public String getLiveBroadcastStatusName() {
            return liveBroadcastStatusName;
        }

        public int getMediaType() {
            return mediaType;
        }

        public String getMediaTypeName() {
            return mediaTypeName;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getTitle() {
            return title;
        }

        public String getOutChain() {
            return outChain;
        }

        public String getShowTag() {
            return showTag;
        }

        public String getAuthorPortrait() {
            return authorPortrait;
        }

        public String getDistributeId() {
            return distributeId;
        }

        public String getOrganName() {
            return organName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public List<String> getTagNames() {
            return tagNames;
        }

        public void setSumLike(String sumLike) {
            this.sumLike = sumLike;
        }

        public void setSumShare(String sumShare) {
            this.sumShare = sumShare;
        }

        public void setSumRead(String sumRead) {
            this.sumRead = sumRead;
        }

        public void setSumHits(String sumHits) {
            this.sumHits = sumHits;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setLiveBroadcastStatus(int liveBroadcastStatus) {
            this.liveBroadcastStatus = liveBroadcastStatus;
        }

        public void setLiveBroadcastStatusName(String liveBroadcastStatusName) {
            this.liveBroadcastStatusName = liveBroadcastStatusName;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public void setMediaTypeName(String mediaTypeName) {
            this.mediaTypeName = mediaTypeName;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOutChain(String outChain) {
            this.outChain = outChain;
        }

        public void setShowTag(String showTag) {
            this.showTag = showTag;
        }

        public void setAuthorPortrait(String authorPortrait) {
            this.authorPortrait = authorPortrait;
        }

        public void setDistributeId(String distributeId) {
            this.distributeId = distributeId;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setTagNames(List<String> tagNames) {
            this.tagNames = tagNames;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
