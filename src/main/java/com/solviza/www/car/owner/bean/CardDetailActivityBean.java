/*
 * One named group of activity entries: function_name labels the group and function_detail lists
 * DetailActivityBean items, each with a name, icon type, icon URL and link url.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 会员卡详情页的活动分组
 */
public class CardDetailActivityBean {
    private String function_name;
    private List<DetailActivityBean> function_detail;

    public String getFunction_name() {
        return function_name;
    }

    public List<DetailActivityBean> getFunction_detail() {
        return function_detail;
    }

    /**
     * Only url has a setter, so it is the one entry field that can be rewritten after the bean is
     * filled; the rest are read-only.
     */
    public static class DetailActivityBean {
        private String functionName;
        private String iconType;//1 砸金蛋
        private String iconUrl;
        private String url;

        public String getFunctionName() {
            return functionName;
        }

        public String getIconType() {
            return iconType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
