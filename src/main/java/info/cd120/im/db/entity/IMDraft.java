package info.cd120.im.db.entity;

/** Unsent footer text of one conversation, a row of the draft table. */
public class IMDraft {
    public String businessId;
    public String draft;

    public IMDraft(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessId() { return businessId; }
    public void setBusinessId(String businessId) { this.businessId = businessId; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }
}
