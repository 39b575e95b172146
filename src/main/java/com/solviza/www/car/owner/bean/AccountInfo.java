/*
 * Aggregate of a user's profile made of four nested beans (customer detail, member detail, one
 * car, one delivery address) and a car count. The outer class has getters but no setters or
 * constructor, so its fields are filled from outside these methods. The nested beans expose
 * setters for most of their fields, so they can be edited after they are read.
 */
package com.solviza.www.car.owner.bean;

/**
 * 用户资料: 客户信息、会员信息、车辆与收货地址
 */
public class AccountInfo {
    private CustomerDetailBean customerDetail;
    private MemberDetailBean memberDetail;
    private CustomerCarBean customerCar;
    private CustomerDeliveryAddressBean customerDeliveryAddress;
    /**
     * A separate count, independent of customerCar, which holds a single car; nothing here keeps
     * the two in step, so a size of 3 can sit beside one CustomerCarBean.
     */
    private int customerCarSize;

    /**
     * Returns the stored reference with no null check; each of the four nested getters returns
     * null when that part was never filled.
     */
    public CustomerDetailBean getCustomerDetail() {
        return customerDetail;
    }

    public MemberDetailBean getMemberDetail() {
        return memberDetail;
    }

    public CustomerCarBean getCustomerCar() {
        return customerCar;
    }

    public CustomerDeliveryAddressBean getCustomerDeliveryAddress() {
        return customerDeliveryAddress;
    }

    public int getCustomerCarSize() {
        return customerCarSize;
    }

    public static class CustomerDetailBean {
        private String customerName;
        /**
         * Stored as a String, so the codes must be compared as strings, for example
         * "1".equals(gender), not as ints.
         */
        private String gender;//1 男 0 女 2 未选
        private String birthDay;
        private String contactPhone;
        private String flag;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * birthDay and contactPhone have getters only, so they cannot be changed through this
         * bean.
         */
        public String getBirthDay() {
            return birthDay;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    public static class MemberDetailBean {
        private String memberImg;
        private String idCard;
        private String profession;
        private String income;

        public String getMemberImg() {
            return memberImg;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }

    public static class CustomerCarBean {
        private String carNo;
        private String brandType;
        private String oilType;

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getBrandType() {
            return brandType;
        }

        public void setBrandType(String brandType) {
            this.brandType = brandType;
        }

        public String getOilType() {
            return oilType;
        }

        public void setOilType(String oilType) {
            this.oilType = oilType;
        }
    }

    /**
     * Holds only deliveryAddress, readable but with no setter.
     */
    public static class CustomerDeliveryAddressBean {
        private String deliveryAddress;

        public String getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
