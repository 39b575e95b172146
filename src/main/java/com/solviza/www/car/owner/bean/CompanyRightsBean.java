/*
 * Groups a company name with the list of rights it grants, each right being a name and a logo,
 * both editable through setters.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 各公司的会员等级权益
 */
public class CompanyRightsBean {
    private String rightsCompanyName;
    private List<MemberLevelRightsList> memberLevelRightsList;

    public String getRightsCompanyName() {
        return rightsCompanyName;
    }

    /**
     * Returns the stored list as is, which is null when no rights were filled.
     */
    public List<MemberLevelRightsList> getMemberLevelRightsList() {
        return memberLevelRightsList;
    }

    public static class MemberLevelRightsList {
        private String rightsName;
        private String rightsLogo;

        public String getRightsName() {
            return rightsName;
        }

        public void setRightsName(String rightsName) {
            this.rightsName = rightsName;
        }

        public String getRightsLogo() {
            return rightsLogo;
        }

        public void setRightsLogo(String rightsLogo) {
            this.rightsLogo = rightsLogo;
        }
    }
}
