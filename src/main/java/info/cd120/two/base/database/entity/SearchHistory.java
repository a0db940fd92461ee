package info.cd120.two.base.database.entity;

/**
 * A row of the SearchHistory table: a search text one user entered in one business scene.
 */
public class SearchHistory {
    public String userKey;
    public String busiCode;
    public String content;
    public long timeStamp;

    public SearchHistory(String userKey, String busiCode, String content, long timeStamp) {
        this.userKey = userKey;
        this.busiCode = busiCode;
        this.content = content;
        this.timeStamp = timeStamp;
    }
}
