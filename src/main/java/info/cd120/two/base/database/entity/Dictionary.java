package info.cd120.two.base.database.entity;

/**
 * A row of the Dictionary table: one dictionary entry (code and name) of a dictionary type.
 */
public class Dictionary {
    public String dictionaryId;
    public String dicName;
    public String dicCode;
    public String typeCode;
    public String parentId;
}
