/*
 * Groups two lists that travel together, one of PointsListBean entries and one of QuanListBean
 * entries, both defined as static nested classes below. The outer class only stores the two list
 * references and builds, filters or copies nothing, so callers see and mutate the same lists they
 * set. All three classes implement Serializable, so serializing the outer object walks into both
 * lists and their entries, which needs the list implementations passed to the setters to be
 * serializable too.
 */
package com.solviza.www.car.owner.bean;

import java.io.Serializable;
import java.util.List;

public class CollectOpenBean implements Serializable {
    /**
     * Both lists are null until set, so a reader must handle null as well as an empty list.
     */
    private List<PointsListBean> pointsList;
    private List<QuanListBean> quanList;

    public List<PointsListBean> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<PointsListBean> pointsList) {
        this.pointsList = pointsList;
    }

    public List<QuanListBean> getQuanList() {
        return quanList;
    }

    public void setQuanList(List<QuanListBean> quanList) {
        this.quanList = quanList;
    }

    /**
     * Static, so an entry can be created without an outer CollectOpenBean instance. Field names
     * are in upper snake case and the accessors copy that spelling, so renaming a field means
     * renaming its getter and setter together.
     */
    public static class QuanListBean implements Serializable {
        private String BIZ_NAME;
        private String COU_CODE;
        /**
         * The two dates are longs and read 0 when never set, and this class fixes no unit or time
         * zone for them.
         */
        private long COU_START_DATE;
        /**
         * Kept as text, not a number, so any arithmetic on it needs a parse first.
         */
        private String FACE_VALUE;
        private String TYPE_CODE;
        private long COU_END_DATE;
        private String TYPE_TITLE;
        private String TYPE_CATG;

        public String getTYPE_CATG() {
            return TYPE_CATG;
        }

        public void setTYPE_CATG(String TYPE_CATG) {
            this.TYPE_CATG = TYPE_CATG;
        }

        public String getBIZ_NAME() {
            return BIZ_NAME;
        }

        public void setBIZ_NAME(String BIZ_NAME) {
            this.BIZ_NAME = BIZ_NAME;
        }

        public String getCOU_CODE() {
            return COU_CODE;
        }

        public void setCOU_CODE(String COU_CODE) {
            this.COU_CODE = COU_CODE;
        }

        public String getFACE_VALUE() {
            return FACE_VALUE;
        }

        public void setFACE_VALUE(String FACE_VALUE) {
            this.FACE_VALUE = FACE_VALUE;
        }

        public long getCOU_START_DATE() {
            return COU_START_DATE;
        }

        public void setCOU_START_DATE(long COU_START_DATE) {
            this.COU_START_DATE = COU_START_DATE;
        }

        public String getTYPE_CODE() {
            return TYPE_CODE;
        }

        public void setTYPE_CODE(String TYPE_CODE) {
            this.TYPE_CODE = TYPE_CODE;
        }

        /**
         * Returns the stored long unchanged, and nothing here checks it against COU_START_DATE.
         */
        public long getCOU_END_DATE() {
            return COU_END_DATE;
        }

        public void setCOU_END_DATE(long COU_END_DATE) {
            this.COU_END_DATE = COU_END_DATE;
        }

        public String getTYPE_TITLE() {
            return TYPE_TITLE;
        }

        public void setTYPE_TITLE(String TYPE_TITLE) {
            this.TYPE_TITLE = TYPE_TITLE;
        }
    }

    /**
     * Static holder for one record of twenty-six fields with mixed numeric kinds: ints for UA_ID,
     * TRADE_TYPE, ACTION_ID, IS_COUNT and STATUS, doubles for NUMBER, USER_BALANCE and
     * SURPLUS_NUM, and longs for the time and date fields.
     */
    public static class PointsListBean implements Serializable {
        /**
         * ID is a String while UA_ID and ACTION_ID are ints, so these id-like fields are not
         * interchangeable without conversion.
         */
        private String ID;
        private long CREATE_TIME;
        private String CREATE_ORG_ID;
        private String TYPE;
        private String ACTION_TYPE;
        private int UA_ID;
        /**
         * The doubles carry binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004, which
         * matters when values are summed or compared for equality.
         */
        private double NUMBER;
        private String CREATE_ORG_NAME;
        private String USER_NAME;
        private int TRADE_TYPE;
        private int ACTION_ID;
        private String OPERATOR_ID;
        private double USER_BALANCE;
        private String OPERATOR;
        private String P_CARDNO;
        /**
         * All longs here read 0 until set, which cannot be told apart from a real zero.
         */
        private long MODIFY_TIME;
        private int IS_COUNT;
        private long DISABLE_DATE;
        private int STATUS;
        private String STATION_CODE;
        private double SURPLUS_NUM;
        private long TRADE_DAY;
        private String ORDER_NO;
        private String USER_ID;
        private String TNT_CODE;
        private String PHONE;

        /**
         * Returned exactly as stored, or 0.0 when never set, and no link to NUMBER or USER_BALANCE
         * is computed here.
         */
        public double getSURPLUS_NUM() {
            return SURPLUS_NUM;
        }

        public void setSURPLUS_NUM(double SURPLUS_NUM) {
            this.SURPLUS_NUM = SURPLUS_NUM;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getTNT_CODE() {
            return TNT_CODE;
        }

        public void setTNT_CODE(String TNT_CODE) {
            this.TNT_CODE = TNT_CODE;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getORDER_NO() {
            return ORDER_NO;
        }

        public void setORDER_NO(String ORDER_NO) {
            this.ORDER_NO = ORDER_NO;
        }

        public long getTRADE_DAY() {
            return TRADE_DAY;
        }

        public void setTRADE_DAY(long TRADE_DAY) {
            this.TRADE_DAY = TRADE_DAY;
        }

        public String getSTATION_CODE() {
            return STATION_CODE;
        }

        public void setSTATION_CODE(String STATION_CODE) {
            this.STATION_CODE = STATION_CODE;
        }

        /**
         * A raw int, and the class attaches no meaning or allowed range to its values.
         */
        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public long getDISABLE_DATE() {
            return DISABLE_DATE;
        }

        public void setDISABLE_DATE(long DISABLE_DATE) {
            this.DISABLE_DATE = DISABLE_DATE;
        }

        /**
         * An int, not a boolean, so any int value can be stored, not just 0 and 1.
         */
        public int getIS_COUNT() {
            return IS_COUNT;
        }

        public void setIS_COUNT(int IS_COUNT) {
            this.IS_COUNT = IS_COUNT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public long getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(long CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getCREATE_ORG_ID() {
            return CREATE_ORG_ID;
        }

        public void setCREATE_ORG_ID(String CREATE_ORG_ID) {
            this.CREATE_ORG_ID = CREATE_ORG_ID;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getACTION_TYPE() {
            return ACTION_TYPE;
        }

        public void setACTION_TYPE(String ACTION_TYPE) {
            this.ACTION_TYPE = ACTION_TYPE;
        }

        public int getUA_ID() {
            return UA_ID;
        }

        public void setUA_ID(int UA_ID) {
            this.UA_ID = UA_ID;
        }

        /**
         * Stored as given, sign included, and nothing here adjusts SURPLUS_NUM or USER_BALANCE
         * when it changes.
         */
        public double getNUMBER() {
            return NUMBER;
        }

        public void setNUMBER(double NUMBER) {
            this.NUMBER = NUMBER;
        }

        public String getCREATE_ORG_NAME() {
            return CREATE_ORG_NAME;
        }

        public void setCREATE_ORG_NAME(String CREATE_ORG_NAME) {
            this.CREATE_ORG_NAME = CREATE_ORG_NAME;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public int getTRADE_TYPE() {
            return TRADE_TYPE;
        }

        public void setTRADE_TYPE(int TRADE_TYPE) {
            this.TRADE_TYPE = TRADE_TYPE;
        }

        public int getACTION_ID() {
            return ACTION_ID;
        }

        public void setACTION_ID(int ACTION_ID) {
            this.ACTION_ID = ACTION_ID;
        }

        public String getOPERATOR_ID() {
            return OPERATOR_ID;
        }

        public void setOPERATOR_ID(String OPERATOR_ID) {
            this.OPERATOR_ID = OPERATOR_ID;
        }

        public double getUSER_BALANCE() {
            return USER_BALANCE;
        }

        public void setUSER_BALANCE(double USER_BALANCE) {
            this.USER_BALANCE = USER_BALANCE;
        }

        public String getOPERATOR() {
            return OPERATOR;
        }

        public void setOPERATOR(String OPERATOR) {
            this.OPERATOR = OPERATOR;
        }

        public String getP_CARDNO() {
            return P_CARDNO;
        }

        /**
         * Setters across this class replace the field outright and accept null for any String
         * field.
         */
        public void setP_CARDNO(String P_CARDNO) {
            this.P_CARDNO = P_CARDNO;
        }

        public long getMODIFY_TIME() {
            return MODIFY_TIME;
        }

        /**
         * MODIFY_TIME, like CREATE_TIME, changes only through its setter and is not updated when
         * other setters run.
         */
        public void setMODIFY_TIME(long MODIFY_TIME) {
            this.MODIFY_TIME = MODIFY_TIME;
        }
    }
}
