/*
 * Describes one rights entry: its id, type, name, logo, outlink, company, description, content,
 * creation time and an activated value. It also carries a list of MemberLevelRightsSubList items,
 * each with its own id and its own copy of the rights id, logo, name and outlink. Every accessor
 * stores or returns its field directly, so the class adds no logic beyond holding values.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

public class LevelRightsBean {
    /**
     * activated is a primitive int, so it reads 0 until set. This class gives 0 or any other value
     * no meaning; callers interpret it.
     */
    private int activated;

    private String content;

    private String createTime;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through the getter. The field is null until set, so callers should check before
     * iterating.
     */
    private List<MemberLevelRightsSubList> memberLevelRightsSubList;

    private String rightsCompany;

    private String rightsDescription;

    /**
     * rightsId and rightsType are primitive ints that default to 0, so an unset value cannot be
     * told apart from an explicit 0.
     */
    private int rightsId;

    private String rightsLogo;

    private String rightsName;

    private String rightsOutlink;

    private int rightsType;

    public void setActivated(int activated){
        this.activated = activated;
    }
    public int getActivated(){
        return this.activated;
    }
    public void setContent(String content){
        this.content = content;
    }
    public String getContent(){
        return this.content;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setMemberLevelRightsSubList(List<MemberLevelRightsSubList> memberLevelRightsSubList){
        this.memberLevelRightsSubList = memberLevelRightsSubList;
    }
    public List<MemberLevelRightsSubList> getMemberLevelRightsSubList(){
        return this.memberLevelRightsSubList;
    }
    public void setRightsCompany(String rightsCompany){
        this.rightsCompany = rightsCompany;
    }
    public String getRightsCompany(){
        return this.rightsCompany;
    }
    public void setRightsDescription(String rightsDescription){
        this.rightsDescription = rightsDescription;
    }
    public String getRightsDescription(){
        return this.rightsDescription;
    }
    public void setRightsId(int rightsId){
        this.rightsId = rightsId;
    }
    public int getRightsId(){
        return this.rightsId;
    }
    public void setRightsLogo(String rightsLogo){
        this.rightsLogo = rightsLogo;
    }
    public String getRightsLogo(){
        return this.rightsLogo;
    }
    public void setRightsName(String rightsName){
        this.rightsName = rightsName;
    }
    public String getRightsName(){
        return this.rightsName;
    }
    public void setRightsOutlink(String rightsOutlink){
        this.rightsOutlink = rightsOutlink;
    }
    public String getRightsOutlink(){
        return this.rightsOutlink;
    }
    public void setRightsType(int rightsType){
        this.rightsType = rightsType;
    }
    public int getRightsType(){
        return this.rightsType;
    }

    /**
     * Because this nested class is static, it can be created without any LevelRightsBean instance.
     * Nothing here ties a sub-entry's rightsId to the rightsId of the enclosing bean; any match
     * between them depends on the code that fills them.
     */
    public static class MemberLevelRightsSubList {
        /**
         * Like rightsId below, id is a primitive int that reads 0 until its setter runs.
         */
        private int id;

        private int rightsId;

        private String rightsLogo;

        private String rightsName;

        private String rightsOutlink;

        public void setId(int id){
            this.id = id;
        }
        public int getId(){
            return this.id;
        }
        public void setRightsId(int rightsId){
            this.rightsId = rightsId;
        }
        public int getRightsId(){
            return this.rightsId;
        }
        public void setRightsLogo(String rightsLogo){
            this.rightsLogo = rightsLogo;
        }
        public String getRightsLogo(){
            return this.rightsLogo;
        }
        public void setRightsName(String rightsName){
            this.rightsName = rightsName;
        }
        public String getRightsName(){
            return this.rightsName;
        }
        public void setRightsOutlink(String rightsOutlink){
            this.rightsOutlink = rightsOutlink;
        }
        public String getRightsOutlink(){
            return this.rightsOutlink;
        }
    }

}
