/*
 * Holds the reply of a dictionary query: a version code for the dictionary data, a flag for
 * whether a refresh is needed, and a DicTree whose ten lists of CredType entries each cover one
 * category, such as gender or credential type. Values go in and out only through plain getters and
 * setters, with no checks or derived state, and the nested DicTree is filled the same way. Nothing
 * ties the three top-level fields together, so a tree can be set while needUpdate is false, and
 * every reference stays null until its setter runs.
 */
package info.cd120.two.base.api.model.common;

import app.model.CredType;

import java.util.List;

public class QueryDicRes {

    private String dicDataVersionCode;//字典数据的版本号
    /**
     * Primitive, so it reads false when never set rather than null.
     */
    private boolean needUpdate;//是否需要更新
    /**
     * The getter returns the stored instance itself, so changes made to the returned tree show up
     * here too.
     */
    private DicTree dictionaryTree;//字典树

    public String getDicDataVersionCode() {
        return dicDataVersionCode;
    }

    public DicTree getDictionaryTree() {
        return dictionaryTree;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setDicDataVersionCode(String dicDataVersionCode) {
        this.dicDataVersionCode = dicDataVersionCode;
    }

    public void setDictionaryTree(DicTree dictionaryTree) {
        this.dictionaryTree = dictionaryTree;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Static nested, so it can be built without a QueryDicRes; each list is stored and returned as
     * the same reference, never copied, and stays null until its setter runs.
     */
    public static class DicTree {
        private List<CredType> ethnic;//民族
        private List<CredType> gender;//性别
        private List<CredType> inhos_insu_type;//医保类型
        private List<CredType> inhos_relation;//就诊人与就诊人关系
        private List<CredType> kind_card_relation;//证件与证件关系
        /**
         * Accessors for this and the other underscore-named lists keep the underscore spelling, as
         * in getKind_type_of_credent, so callers must use these exact names.
         */
        private List<CredType> kind_type_of_credent;
        private List<CredType> marriage;//婚姻
        private List<CredType> profession;//职业
        private List<CredType> province;//地区
        private List<CredType> type_of_credentials;//证件类型

        public List<CredType> getEthnic() {
            return ethnic;
        }

        public List<CredType> getGender() {
            return gender;
        }

        public List<CredType> getInhos_insu_type() {
            return inhos_insu_type;
        }

        public List<CredType> getInhos_relation() {
            return inhos_relation;
        }

        public List<CredType> getKind_card_relation() {
            return kind_card_relation;
        }

        public List<CredType> getKind_type_of_credent() {
            return kind_type_of_credent;
        }

        public List<CredType> getMarriage() {
            return marriage;
        }

        public List<CredType> getProfession() {
            return profession;
        }

        public List<CredType> getProvince() {
            return province;
        }

        public List<CredType> getType_of_credentials() {
            return type_of_credentials;
        }

        public void setEthnic(List<CredType> ethnic) {
            this.ethnic = ethnic;
        }

        public void setGender(List<CredType> gender) {
            this.gender = gender;
        }

        public void setInhos_insu_type(List<CredType> inhos_insu_type) {
            this.inhos_insu_type = inhos_insu_type;
        }

        public void setInhos_relation(List<CredType> inhos_relation) {
            this.inhos_relation = inhos_relation;
        }

        public void setKind_card_relation(List<CredType> kind_card_relation) {
            this.kind_card_relation = kind_card_relation;
        }

        public void setKind_type_of_credent(List<CredType> kind_type_of_credent) {
            this.kind_type_of_credent = kind_type_of_credent;
        }

        public void setMarriage(List<CredType> marriage) {
            this.marriage = marriage;
        }

        public void setProfession(List<CredType> profession) {
            this.profession = profession;
        }

        public void setProvince(List<CredType> province) {
            this.province = province;
        }

        public void setType_of_credentials(List<CredType> type_of_credentials) {
            this.type_of_credentials = type_of_credentials;
        }
    }
}
