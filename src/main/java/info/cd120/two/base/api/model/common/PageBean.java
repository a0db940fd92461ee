/*
 * Describes a page as two parts: organization display details, and resource data made of versioned
 * modules. Each module carries banners, menu entries and a free-form parameter map. All nested
 * types are plain mutable holders with getters and setters and no logic. None of them implements
 * Serializable or Parcelable, so a PageBean can't be put into an Intent extra or Bundle as it
 * stands. Instances come from the no-argument constructors, and every field is filled by a setter
 * or another mapper.
 */
package info.cd120.two.base.api.model.common;

import java.util.List;
import java.util.Map;

public class PageBean {

    /**
     * Both parts start null and stay null until set, so callers must check before dereferencing.
     */
    private OrganInfo organInfo;
    private ResourceInfo resourceInfo;

    public OrganInfo getOrganInfo() {
        return organInfo;
    }

    public ResourceInfo getResourceInfo() {
        return resourceInfo;
    }

    public void setOrganInfo(OrganInfo organInfo) {
        this.organInfo = organInfo;
    }

    public void setResourceInfo(ResourceInfo resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    /**
     * 机构信息
     */
    public static class OrganInfo {
        /**
         * Similar to OrganBean but with different names, for example organLevel instead of level
         * and organLogo instead of logo. The two types therefore don't line up field by field, and
         * copying between them needs explicit assignments.
         */
        private String address;
        private String latitude;
        private String longitude;
        private String mainCategory;
        private String mediumCategory;
        private String nodeCode;
        private String organCode;
        private String organLevel;
        private String organLogo;
        private String organName;
        private String smallCategory;
        /**
         * Has no counterpart in OrganBean's field set.
         */
        private String backgroundImgUrl;

        public String getBackgroundImgUrl() {
            return backgroundImgUrl;
        }

        public void setBackgroundImgUrl(String backgroundImgUrl) {
            this.backgroundImgUrl = backgroundImgUrl;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMainCategory() {
            return mainCategory;
        }

        public String getMediumCategory() {
            return mediumCategory;
        }

        public String getNodeCode() {
            return nodeCode;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getOrganLevel() {
            return organLevel;
        }

        public String getOrganLogo() {
            return organLogo;
        }

        public String getOrganName() {
            return organName;
        }

        public String getSmallCategory() {
            return smallCategory;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMainCategory(String mainCategory) {
            this.mainCategory = mainCategory;
        }

        public void setMediumCategory(String mediumCategory) {
            this.mediumCategory = mediumCategory;
        }

        public void setNodeCode(String nodeCode) {
            this.nodeCode = nodeCode;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setOrganLevel(String organLevel) {
            this.organLevel = organLevel;
        }

        public void setOrganLogo(String organLogo) {
            this.organLogo = organLogo;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setSmallCategory(String smallCategory) {
            this.smallCategory = smallCategory;
        }
    }

    /**
     * 资源信息
     */
    public static class ResourceInfo {
        /**
         * Kept as a String, not a number, so callers must parse it before doing arithmetic.
         */
        private String clickNum;
        private String menuVersionCode;
        private List<ModuleBean> moduleList;
        /**
         * Defaults to false when never set.
         */
        private boolean needUpdate;

        public String getClickNum() {
            return clickNum;
        }

        public String getMenuVersionCode() {
            return menuVersionCode;
        }

        public List<ModuleBean> getModuleList() {
            return moduleList;
        }

        public boolean isNeedUpdate() {
            return needUpdate;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public void setMenuVersionCode(String menuVersionCode) {
            this.menuVersionCode = menuVersionCode;
        }

        public void setModuleList(List<ModuleBean> moduleList) {
            this.moduleList = moduleList;
        }

        public void setNeedUpdate(boolean needUpdate) {
            this.needUpdate = needUpdate;
        }

        /**
         * One page module; the int fields default to 0 when unset, so a missing sort or version
         * bound can't be told apart from an explicit zero.
         */
        public static class ModuleBean {
            /**
             * A version window given as two ints; this class never compares or checks them, so any
             * start/end logic lives with the callers.
             */
            private int endVersionSort;
            private int interval;
            private int moduleType;
            private int sort;
            private int startVersionSort;

            private String moduleName;
            private String moduleCode;
            private String moduleDesc;

            private List<BannerBean> bannerInfoList;
            private List<MenuBean> menuInfoList;
            /**
             * Holds untyped values: callers must cast each entry and handle a missing key, and the
             * getter returns this same map, not a copy.
             */
            private Map<String, Object> param;

            /**
             * Returns the stored list reference itself; it is null until set.
             */
            public List<BannerBean> getBannerInfoList() {
                return bannerInfoList;
            }

            public int getEndVersionSort() {
                return endVersionSort;
            }

            public int getInterval() {
                return interval;
            }

            public List<MenuBean> getMenuInfoList() {
                return menuInfoList;
            }

            public String getModuleCode() {
                return moduleCode;
            }

            public String getModuleDesc() {
                return moduleDesc;
            }

            public String getModuleName() {
                return moduleName;
            }

            public int getModuleType() {
                return moduleType;
            }

            public int getSort() {
                return sort;
            }

            public int getStartVersionSort() {
                return startVersionSort;
            }

            public void setBannerInfoList(List<BannerBean> bannerInfoList) {
                this.bannerInfoList = bannerInfoList;
            }

            public void setEndVersionSort(int endVersionSort) {
                this.endVersionSort = endVersionSort;
            }

            public void setInterval(int interval) {
                this.interval = interval;
            }

            public void setMenuInfoList(List<MenuBean> menuInfoList) {
                this.menuInfoList = menuInfoList;
            }

            public void setModuleCode(String moduleCode) {
                this.moduleCode = moduleCode;
            }

            public void setModuleDesc(String moduleDesc) {
                this.moduleDesc = moduleDesc;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public void setModuleType(int moduleType) {
                this.moduleType = moduleType;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStartVersionSort(int startVersionSort) {
                this.startVersionSort = startVersionSort;
            }

            public Map<String, Object> getParam() {
                return param;
            }

            public void setParam(Map<String, Object> param) {
                this.param = param;
            }

            /**
             * One banner inside a module, with its own sort, status and version bounds independent
             * of the enclosing module's.
             */
            public static class BannerBean {
                private int endVersionSort;
                private int sort;
                private int startVersionSort;
                private int status;

                private String bannerId;
                private String imgUrl;
                private String linkType;
                private String linkUrl;
                private String moduleId;
                /**
                 * Kept as a single String; any structure inside it is interpreted by callers, not
                 * here.
                 */
                private String parameter;
                private String title;

                /**
                 * Each banner can carry its own organization list, separate from OrganListRes.
                 */
                private List<FuncOrganBean> organList;

                public List<FuncOrganBean> getOrganList() {
                    return organList;
                }

                public void setOrganList(List<FuncOrganBean> organList) {
                    this.organList = organList;
                }

                public String getBannerId() {
                    return bannerId;
                }

                public int getEndVersionSort() {
                    return endVersionSort;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public String getModuleId() {
                    return moduleId;
                }

                public String getParameter() {
                    return parameter;
                }

                public int getSort() {
                    return sort;
                }

                public int getStartVersionSort() {
                    return startVersionSort;
                }

                public int getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }

                public void setBannerId(String bannerId) {
                    this.bannerId = bannerId;
                }

                public void setEndVersionSort(int endVersionSort) {
                    this.endVersionSort = endVersionSort;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setLinkType(String linkType) {
                    this.linkType = linkType;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public void setModuleId(String moduleId) {
                    this.moduleId = moduleId;
                }

                public void setParameter(String parameter) {
                    this.parameter = parameter;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setStartVersionSort(int startVersionSort) {
                    this.startVersionSort = startVersionSort;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

        }
    }
}
