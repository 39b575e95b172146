/*
 * Flat holder for one promotion activity record. Its fields are named after the lower-case,
 * abbreviated keys in the sample above. The class has only getters and setters, with no checks,
 * conversions or links between fields. Times come in two forms: 13-digit long fields such as
 * begndt and enddt, and small int fields such as limit_begin_time and limit_end_time. Multi-valued
 * settings such as usertag, businesstag and notbusinesstag are each stored as one comma-separated
 * String, which callers must split.
 */
package com.solviza.www.car.owner.bean;

public class GiftBean {
    /**
     * begndt : 1659226200000
     * notbusinesstag : 1,2,3,4,5,6
     * checktime : 0
     * distnum : 0
     * tntcd : 0010
     * acttyp : 积分充值
     * id : 109
     * checkid : 249d3064483a0135671df99001002015
     * mbrgrd : -1
     * creorgid : 85e23e2d13fd090eb94105643c5a7e19
     * stationname : 太仓二部
     * modid : 249d3064483a0135671df99001002015
     * stationcode : 86130001
     * issendmsg : 0
     * eventtype : 0
     * checkstate : 0
     * distrate : 100
     * actcode : SPM-332222
     * isclk : 0
     * checkorg :
     * creorgnm :
     * modtm : 1659844467000
     * goodsname: 积分
     * actdsc : 销售100升汽油活动
     * ptk_limit_type : 0
     * actnm : 销售100升汽油活动
     * usertag : 1,2,3,4
     * distfilerout :
     * creid : 1e3bede80d7309299ab1d1cb025da83a
     * invtnum : 0
     * businesstag : 1,2,3,4,5
     * checkname :
     * checkby :
     * goodscode : 0000000000309904010
     * limit_day : 一周内到账
     * cretm : 1659844344000
     * counttype : 1
     * enddt : 1659485790000
     * dongtaiqunzu :
     * qeyst : 1
     * limit_end_time : 2359
     * actst : 1
     * srcmde : 188
     * step : 1
     * distre :
     * limit_begin_time : 0
     * wanttype : 0
     */

    private long begndt;
    /**
     * One String holding a list, for example "1,2,3,4,5,6". Splitting it on ',' gives six entries.
     */
    private String notbusinesstag;
    private long checktime;
    private int distnum;
    /**
     * Named tntcd here, while other beans in this package use tntCode. Code that reads both must
     * call getTntcd on this class and getTntCode on the others.
     */
    private String tntcd;
    private String acttyp;
    private int id;
    private String checkid;
    private int mbrgrd;
    private String creorgid;
    private String stationname;
    private String modid;
    private String stationcode;
    private int issendmsg;
    /**
     * A String, although the sample value is 0 and similar flags such as issendmsg are ints.
     * Compare it with "0", not with 0.
     */
    private String eventtype;
    private int checkstate;
    /**
     * crenm, stationtree, goodstree and modnm do not appear in the sample above. They remain null
     * unless their setters are called.
     */
    private String crenm;
    private int distrate;
    private String actcode;
    private String stationtree;
    private int isclk;
    // 团队
    private String checkorg;
    private String creorgnm;

    private long modtm;
    private String goodsname;
    private String actdsc;
    /**
     * The underscore in this name carries into the accessors, giving getPtk_limit_type and
     * setPtk_limit_type. limit_day, limit_begin_time and limit_end_time do the same.
     */
    private int ptk_limit_type;
    private String actnm;
    /**
     * Comma-separated like notbusinesstag. The sample "1,2,3,4" splits into four entries.
     */
    private String usertag;
    private String distfilerout;
    private String creid;
    private String goodstree;
    private int invtnum;
    private String businesstag;
    private String checkname;
    private String checkby;

    /**
     * A String rather than a number. The sample code starts with a run of zeros, which a numeric
     * type would drop.
     */
    private String goodscode;
    /**
     * A String, unlike the int limit fields beside it. The sample holds descriptive text here, not
     * a number.
     */
    private String limit_day;
    /**
     * cretm and modtm are longs of the same 13-digit form as begndt. In the sample, modtm is
     * larger than cretm.
     */
    private long cretm;
    private int counttype;
    private long enddt;
    private String dongtaiqunzu;
    private int qeyst;
    /**
     * An int (2359 in the sample, with limit_begin_time 0). A value written with leading zeros,
     * such as "0800", would be held as 800 once parsed.
     */
    private int limit_end_time;
    private String modnm;
    private int actst;
    private int srcmde;
    private int step;
    private String distre;
    private int limit_begin_time;
    private int wanttype;

    public long getBegndt() {
        return begndt;
    }

    public void setBegndt(long begndt) {
        this.begndt = begndt;
    }

    public String getNotbusinesstag() {
        return notbusinesstag;
    }

    public void setNotbusinesstag(String notbusinesstag) {
        this.notbusinesstag = notbusinesstag;
    }

    public long getChecktime() {
        return checktime;
    }

    public void setChecktime(long checktime) {
        this.checktime = checktime;
    }

    public int getDistnum() {
        return distnum;
    }

    public void setDistnum(int distnum) {
        this.distnum = distnum;
    }

    public String getTntcd() {
        return tntcd;
    }

    public void setTntcd(String tntcd) {
        this.tntcd = tntcd;
    }

    public String getActtyp() {
        return acttyp;
    }

    public void setActtyp(String acttyp) {
        this.acttyp = acttyp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCheckid() {
        return checkid;
    }

    public void setCheckid(String checkid) {
        this.checkid = checkid;
    }

    public int getMbrgrd() {
        return mbrgrd;
    }

    public void setMbrgrd(int mbrgrd) {
        this.mbrgrd = mbrgrd;
    }

    public String getCreorgid() {
        return creorgid;
    }

    public void setCreorgid(String creorgid) {
        this.creorgid = creorgid;
    }

    public String getStationname() {
        return stationname;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    public String getModid() {
        return modid;
    }

    public void setModid(String modid) {
        this.modid = modid;
    }

    public String getStationcode() {
        return stationcode;
    }

    public void setStationcode(String stationcode) {
        this.stationcode = stationcode;
    }

    public int getIssendmsg() {
        return issendmsg;
    }

    public void setIssendmsg(int issendmsg) {
        this.issendmsg = issendmsg;
    }

    public String getEventtype() {
        return eventtype;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    public int getCheckstate() {
        return checkstate;
    }

    public void setCheckstate(int checkstate) {
        this.checkstate = checkstate;
    }

    public String getCrenm() {
        return crenm;
    }

    public void setCrenm(String crenm) {
        this.crenm = crenm;
    }

    public int getDistrate() {
        return distrate;
    }

    public void setDistrate(int distrate) {
        this.distrate = distrate;
    }

    public String getActcode() {
        return actcode;
    }

    public void setActcode(String actcode) {
        this.actcode = actcode;
    }

    public String getStationtree() {
        return stationtree;
    }

    public void setStationtree(String stationtree) {
        this.stationtree = stationtree;
    }

    public int getIsclk() {
        return isclk;
    }

    public void setIsclk(int isclk) {
        this.isclk = isclk;
    }

    public String getCheckorg() {
        return checkorg;
    }

    public void setCheckorg(String checkorg) {
        this.checkorg = checkorg;
    }

    public String getCreorgnm() {
        return creorgnm;
    }

    public void setCreorgnm(String creorgnm) {
        this.creorgnm = creorgnm;
    }

    public long getModtm() {
        return modtm;
    }

    public void setModtm(long modtm) {
        this.modtm = modtm;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getActdsc() {
        return actdsc;
    }

    public void setActdsc(String actdsc) {
        this.actdsc = actdsc;
    }

    public int getPtk_limit_type() {
        return ptk_limit_type;
    }

    public void setPtk_limit_type(int ptk_limit_type) {
        this.ptk_limit_type = ptk_limit_type;
    }

    public String getActnm() {
        return actnm;
    }

    public void setActnm(String actnm) {
        this.actnm = actnm;
    }

    public String getUsertag() {
        return usertag;
    }

    public void setUsertag(String usertag) {
        this.usertag = usertag;
    }

    public String getDistfilerout() {
        return distfilerout;
    }

    public void setDistfilerout(String distfilerout) {
        this.distfilerout = distfilerout;
    }

    public String getCreid() {
        return creid;
    }

    public void setCreid(String creid) {
        this.creid = creid;
    }

    public String getGoodstree() {
        return goodstree;
    }

    public void setGoodstree(String goodstree) {
        this.goodstree = goodstree;
    }

    public int getInvtnum() {
        return invtnum;
    }

    public void setInvtnum(int invtnum) {
        this.invtnum = invtnum;
    }

    public String getBusinesstag() {
        return businesstag;
    }

    public void setBusinesstag(String businesstag) {
        this.businesstag = businesstag;
    }

    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    public String getCheckby() {
        return checkby;
    }

    public void setCheckby(String checkby) {
        this.checkby = checkby;
    }

    public String getGoodscode() {
        return goodscode;
    }

    public void setGoodscode(String goodscode) {
        this.goodscode = goodscode;
    }

    public String getLimit_day() {
        return limit_day;
    }

    public void setLimit_day(String limit_day) {
        this.limit_day = limit_day;
    }

    public long getCretm() {
        return cretm;
    }

    public void setCretm(long cretm) {
        this.cretm = cretm;
    }

    public int getCounttype() {
        return counttype;
    }

    public void setCounttype(int counttype) {
        this.counttype = counttype;
    }

    public long getEnddt() {
        return enddt;
    }

    public void setEnddt(long enddt) {
        this.enddt = enddt;
    }

    public String getDongtaiqunzu() {
        return dongtaiqunzu;
    }

    public void setDongtaiqunzu(String dongtaiqunzu) {
        this.dongtaiqunzu = dongtaiqunzu;
    }

    public int getQeyst() {
        return qeyst;
    }

    public void setQeyst(int qeyst) {
        this.qeyst = qeyst;
    }

    public int getLimit_end_time() {
        return limit_end_time;
    }

    public void setLimit_end_time(int limit_end_time) {
        this.limit_end_time = limit_end_time;
    }

    public String getModnm() {
        return modnm;
    }

    public void setModnm(String modnm) {
        this.modnm = modnm;
    }

    public int getActst() {
        return actst;
    }

    public void setActst(int actst) {
        this.actst = actst;
    }

    public int getSrcmde() {
        return srcmde;
    }

    public void setSrcmde(int srcmde) {
        this.srcmde = srcmde;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getDistre() {
        return distre;
    }

    public void setDistre(String distre) {
        this.distre = distre;
    }

    /**
     * Returns 0 both when the source sent 0, as in the sample, and when the field was never set.
     * Callers cannot tell these two cases apart.
     */
    public int getLimit_begin_time() {
        return limit_begin_time;
    }

    public void setLimit_begin_time(int limit_begin_time) {
        this.limit_begin_time = limit_begin_time;
    }

    public int getWanttype() {
        return wanttype;
    }

    public void setWanttype(int wanttype) {
        this.wanttype = wanttype;
    }
}
