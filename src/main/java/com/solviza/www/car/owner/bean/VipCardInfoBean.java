/*
 * Card entry for a wallet list built on the BaseRecyclerViewAdapterHelper expandable-item classes.
 * The inherited sub-item list holds the CardMoneyBean rows shown under the card, and getItemType
 * and getLevel place every card at item type 0 and level 0. Most fields are plain values read
 * through getters, and several have no setter, so deserialization alone fills them. The class and
 * its nested types implement Serializable so a card can travel in an Intent or Bundle. That works
 * only while every field type, CardMoneyBean included, is also serializable.
 */
package com.solviza.www.car.owner.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 会员卡; 在钱包列表中为一级项, 其下挂 CardMoneyBean
 */
public class VipCardInfoBean extends AbstractExpandableItem<CardMoneyBean> implements MultiItemEntity, Serializable {
    private String ecardNo;
    private String cardNumber;
    private String company;
    private String name;
    private String tntCode;
    private String userId;
    private String checked;//1 默认卡
    private int voluntaryPayStatus;//1 已开通免密支付
    /**
     * Only a getter exists, so the list comes from deserialization and may be null when the
     * payload omits it.
     */
    private List<PaySuportOrgsBean> paySuportOrgs;
    /**
     * Nested counts and electronic-card state for this card; null until set or deserialized.
     */
    private MemberCountInfo memberCountInfo;
    private CardMoneyBean cardMoneyBean;
    /**
     * Selection flag for the list UI, separate from checked; false until setSelect is called.
     */
    private boolean isSelect;

    /**
     * Always 0, so an adapter that maps item types to layouts must register the card layout under
     * type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 makes the card a top-level row; expanding it shows the sub items kept by
     * AbstractExpandableItem.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getEcardNo() {
        return ecardNo;
    }

    public void setEcardNo(String ecardNo) {
        this.ecardNo = ecardNo;
    }

    /**
     * No setter, so the value is present only when deserialization supplied it.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTntCode() {
        return tntCode;
    }

    public void setTntCode(String tntCode) {
        this.tntCode = tntCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public int getVoluntaryPayStatus() {
        return voluntaryPayStatus;
    }

    public List<PaySuportOrgsBean> getPaySuportOrgs() {
        return paySuportOrgs;
    }

    public MemberCountInfo getMemberCountInfo() {
        return memberCountInfo;
    }

    public void setMemberCountInfo(MemberCountInfo memberCountInfo) {
        this.memberCountInfo = memberCountInfo;
    }

    public CardMoneyBean getCardMoneyBean() {
        return cardMoneyBean;
    }

    public void setCardMoneyBean(CardMoneyBean cardMoneyBean) {
        this.cardMoneyBean = cardMoneyBean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Counts arrive as Strings, so callers must parse them and handle null or non-numeric text
     * themselves.
     */
    public static class MemberCountInfo implements Serializable {
        private String couponsCount;
        private String integralCount;
        private String ecardState;//1 已开通电子卡
        private SavingCount savingCount;

        public String getCouponsCount() {
            return couponsCount;
        }

        public void setCouponsCount(String couponsCount) {
            this.couponsCount = couponsCount;
        }

        public String getIntegralCount() {
            return integralCount;
        }

        public void setIntegralCount(String integralCount) {
            this.integralCount = integralCount;
        }

        public String getEcardState() {
            return ecardState;
        }

        public void setEcardState(String ecardState) {
            this.ecardState = ecardState;
        }

        public SavingCount getSavingCount() {
            return savingCount;
        }

        public void setSavingCount(SavingCount savingCount) {
            this.savingCount = savingCount;
        }
    }

    /**
     * Holds the electronic card balance as a String; MemberCountInfo reaches it through
     * getSavingCount.
     */
    public static class SavingCount implements Serializable {
        private String ecardBalance;

        public String getEcardBalance() {
            return ecardBalance;
        }

        public void setEcardBalance(String ecardBalance) {
            this.ecardBalance = ecardBalance;
        }
    }

    /**
     * One entry of paySuportOrgs; only discountTip is mapped from it.
     */
    public static class PaySuportOrgsBean implements Serializable {
        private String discountTip;

        public String getDiscountTip() {
            return discountTip;
        }

        public void setDiscountTip(String discountTip) {
            this.discountTip = discountTip;
        }
    }
}
