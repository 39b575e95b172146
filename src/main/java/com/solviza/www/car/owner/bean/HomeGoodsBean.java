/*
 * Models a goods listing as plain mutable data: an outer holder keeps a list of per-item records,
 * and each record carries its own properties plus an optional nested goods record and a list of
 * marketing labels. No method here computes, validates or converts anything; every accessor reads
 * or writes one field directly, so whatever a caller or a binding layer stores is returned
 * unchanged. Nearly every value is a String, including prices, counts and flags, so callers must
 * parse before doing arithmetic. State is shared only through object references: lists and nested
 * records are stored as given, not copied.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * Top-level container with one property, the item list; fields start at their Java defaults, so a
 * freshly constructed instance has a null list, not an empty one.
 */
public class HomeGoodsBean {

    /**
     * Null until set; code that iterates it should check for null first, because no constructor or
     * initializer fills it in.
     */
    private List<GoodsInfoVOListBean> goodsInfoVOList;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents, and later changes made through the setter's argument also show up here.
     */
    public List<GoodsInfoVOListBean> getGoodsInfoVOList() {
        return goodsInfoVOList;
    }

    /**
     * Stores the caller's list reference as is; passing null clears the property, and passing a
     * list that is later edited elsewhere changes what getGoodsInfoVOList returns.
     */
    public void setGoodsInfoVOList(List<GoodsInfoVOListBean> goodsInfoVOList) {
        this.goodsInfoVOList = goodsInfoVOList;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing HomeGoodsBean
     * instance, which is what reflective instantiation of nested records needs. Each instance is
     * one entry of the outer list and holds both item-level values and a separate nested
     * GoodsBean. Fields with the same name in both classes, such as goodsId, stock or marketPrice,
     * are independent copies: setting one never updates the other.
     */
    public static class GoodsInfoVOListBean {

        /**
         * Nested record; null unless set, so a chained call like getGoods().getGoodsName() throws
         * NullPointerException on an entry whose goods was never assigned.
         */
        private GoodsBean goods;
        private String goodsInfoId;
        private String goodsId;
        private String goodsInfoName;
        private String goodsInfoNo;
        private String goodsInfoImg;
        private String goodsInfoBarcode;
        /**
         * Held as text, not a number; for example a value of "12" must be parsed with
         * Integer.parseInt before comparing it with a requested quantity, and parsing null or an
         * empty string throws NumberFormatException.
         */
        private String stock;
        /**
         * These price fields are all Strings, so comparing them directly is lexicographic:
         * "9.00".compareTo("10.00") is positive even though 9 is less than 10. Parse with new
         * BigDecimal(value) for exact arithmetic; that constructor throws NullPointerException on
         * null and NumberFormatException on non-numeric text.
         */
        private String marketPrice;
        private String supplyPrice;
        private String retailPrice;
        private String grouponPrice;
        private String costPrice;
        private String delFlag;
        private String addedFlag;
        private String companyInfoId;
        private String storeId;
        private String storeName;
        private String customFlag;
        private String levelDiscountFlag;
        private String auditStatus;
        private String companyType;
        /**
         * One of the primitive boolean properties of this class; it defaults to false rather than
         * null, so an unset value cannot be told apart from an explicit false.
         */
        private boolean aloneFlag;
        private String allowPriceSet;
        private String buyCount;
        private String maxCount;
        private String cateId;
        private String brandId;
        private String storeCateIds;
        private String distributionCommission;
        private String distributionGoodsAudit;
        private String distributionGoodsAuditReason;
        private String distributionSalesCount;
        private String goodsStatus;
        private String intervalPriceIds;
        private String commissionRate;
        private String goodsWeight;
        private String goodsCubage;

        /**
         * Accessors declared above their field are legal Java; the field is still an instance
         * field with a null default, and declaration order does not affect what this getter
         * returns.
         */
        public String getInitMarketPrice() {
            return initMarketPrice;
        }

        public void setInitMarketPrice(String initMarketPrice) {
            this.initMarketPrice = initMarketPrice;
        }

        /**
         * Unlike the neighbouring price fields it is written only through setInitMarketPrice, with
         * no code here keeping it in step with marketPrice.
         */
        private String initMarketPrice;

        /**
         * Returns only the stored text; nothing in this class derives it from count, salePrice or
         * any other price field, so it stays null until setSumPrice is called.
         */
        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        /**
         * The fields declared after this point also default to null and are read only through
         * their own accessor pairs.
         */
        private String sumPrice;
        private String freightTempId;
        private String saleType;
        private String goodsUnit;
        private String goodsConversionPrice;
        private String goodsConversionPoint;
        private String enterPriseAuditState;
        private String enterPrisePrice;
        private String enterPriseGoodsAuditReason;
        private String goodsCategories;
        private String goodsEvaluateNum;
        private String goodsCollectNum;
        private String goodsSalesNum;
        private String goodsFavorableCommentNum;
        private String goodsSupplierId;
        private String goodsSupplierName;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        public String getGoodsInfoNo() {
            return goodsInfoNo;
        }

        public void setGoodsInfoNo(String goodsInfoNo) {
            this.goodsInfoNo = goodsInfoNo;
        }

        public String getGoodsInfoImg() {
            return goodsInfoImg;
        }

        public void setGoodsInfoImg(String goodsInfoImg) {
            this.goodsInfoImg = goodsInfoImg;
        }

        public String getGoodsInfoBarcode() {
            return goodsInfoBarcode;
        }

        public void setGoodsInfoBarcode(String goodsInfoBarcode) {
            this.goodsInfoBarcode = goodsInfoBarcode;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(String supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getGrouponPrice() {
            return grouponPrice;
        }

        public void setGrouponPrice(String grouponPrice) {
            this.grouponPrice = grouponPrice;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getAddedFlag() {
            return addedFlag;
        }

        public void setAddedFlag(String addedFlag) {
            this.addedFlag = addedFlag;
        }

        public String getCompanyInfoId() {
            return companyInfoId;
        }

        public void setCompanyInfoId(String companyInfoId) {
            this.companyInfoId = companyInfoId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCustomFlag() {
            return customFlag;
        }

        public void setCustomFlag(String customFlag) {
            this.customFlag = customFlag;
        }

        public String getLevelDiscountFlag() {
            return levelDiscountFlag;
        }

        public void setLevelDiscountFlag(String levelDiscountFlag) {
            this.levelDiscountFlag = levelDiscountFlag;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public boolean isAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(boolean aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        public String getAllowPriceSet() {
            return allowPriceSet;
        }

        public void setAllowPriceSet(String allowPriceSet) {
            this.allowPriceSet = allowPriceSet;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(String storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        public String getDistributionCommission() {
            return distributionCommission;
        }

        public void setDistributionCommission(String distributionCommission) {
            this.distributionCommission = distributionCommission;
        }

        public String getDistributionGoodsAudit() {
            return distributionGoodsAudit;
        }

        public void setDistributionGoodsAudit(String distributionGoodsAudit) {
            this.distributionGoodsAudit = distributionGoodsAudit;
        }

        public String getDistributionGoodsAuditReason() {
            return distributionGoodsAuditReason;
        }

        public void setDistributionGoodsAuditReason(String distributionGoodsAuditReason) {
            this.distributionGoodsAuditReason = distributionGoodsAuditReason;
        }

        public String getDistributionSalesCount() {
            return distributionSalesCount;
        }

        public void setDistributionSalesCount(String distributionSalesCount) {
            this.distributionSalesCount = distributionSalesCount;
        }

        /**
         * Declared between accessor groups; placement has no runtime effect, and like the other
         * String fields it starts as null.
         */
        private String joinDistributior;

        public String getJoinDistributior() {
            return joinDistributior;
        }

        public void setJoinDistributior(String joinDistributior) {
            this.joinDistributior = joinDistributior;
        }

        /**
         * Uses the is-prefix that JavaBeans introspection recognises for a boolean getter, so the
         * property appears as "checked" alongside setChecked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Primitive boolean, so it starts false; it is mutable per entry, meaning two list entries
         * that share one object reference also share this value.
         */
        private boolean checked;

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getIntervalPriceIds() {
            return intervalPriceIds;
        }

        public void setIntervalPriceIds(String intervalPriceIds) {
            this.intervalPriceIds = intervalPriceIds;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getGoodsCubage() {
            return goodsCubage;
        }

        public void setGoodsCubage(String goodsCubage) {
            this.goodsCubage = goodsCubage;
        }

        public String getFreightTempId() {
            return freightTempId;
        }

        public void setFreightTempId(String freightTempId) {
            this.freightTempId = freightTempId;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsConversionPrice() {
            return goodsConversionPrice;
        }

        public void setGoodsConversionPrice(String goodsConversionPrice) {
            this.goodsConversionPrice = goodsConversionPrice;
        }

        public String getGoodsConversionPoint() {
            return goodsConversionPoint;
        }

        public void setGoodsConversionPoint(String goodsConversionPoint) {
            this.goodsConversionPoint = goodsConversionPoint;
        }

        public String getEnterPriseAuditState() {
            return enterPriseAuditState;
        }

        public void setEnterPriseAuditState(String enterPriseAuditState) {
            this.enterPriseAuditState = enterPriseAuditState;
        }

        public String getEnterPrisePrice() {
            return enterPrisePrice;
        }

        public void setEnterPrisePrice(String enterPrisePrice) {
            this.enterPrisePrice = enterPrisePrice;
        }

        public String getEnterPriseGoodsAuditReason() {
            return enterPriseGoodsAuditReason;
        }

        public void setEnterPriseGoodsAuditReason(String enterPriseGoodsAuditReason) {
            this.enterPriseGoodsAuditReason = enterPriseGoodsAuditReason;
        }

        public String getGoodsCategories() {
            return goodsCategories;
        }

        public void setGoodsCategories(String goodsCategories) {
            this.goodsCategories = goodsCategories;
        }

        public String getGoodsEvaluateNum() {
            return goodsEvaluateNum;
        }

        public void setGoodsEvaluateNum(String goodsEvaluateNum) {
            this.goodsEvaluateNum = goodsEvaluateNum;
        }

        public String getGoodsCollectNum() {
            return goodsCollectNum;
        }

        public void setGoodsCollectNum(String goodsCollectNum) {
            this.goodsCollectNum = goodsCollectNum;
        }

        public String getGoodsSalesNum() {
            return goodsSalesNum;
        }

        public void setGoodsSalesNum(String goodsSalesNum) {
            this.goodsSalesNum = goodsSalesNum;
        }

        public String getGoodsFavorableCommentNum() {
            return goodsFavorableCommentNum;
        }

        public void setGoodsFavorableCommentNum(String goodsFavorableCommentNum) {
            this.goodsFavorableCommentNum = goodsFavorableCommentNum;
        }

        public String getGoodsSupplierId() {
            return goodsSupplierId;
        }

        public void setGoodsSupplierId(String goodsSupplierId) {
            this.goodsSupplierId = goodsSupplierId;
        }

        public String getGoodsSupplierName() {
            return goodsSupplierName;
        }

        public void setGoodsSupplierName(String goodsSupplierName) {
            this.goodsSupplierName = goodsSupplierName;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Returns the live label list, not a copy; edits through the result are visible to every
         * holder of this entry.
         */
        public List<MarketingLabelsBean> getMarketingLabels() {
            return marketingLabels;
        }

        public void setMarketingLabels(List<MarketingLabelsBean> marketingLabels) {
            this.marketingLabels = marketingLabels;
        }

        /**
         * The wildcard type means elements are read as Object; callers must cast each element, and
         * a wrong cast fails with ClassCastException at the point of use.
         */
        public List<?> getCouponLabels() {
            return couponLabels;
        }

        /**
         * Accepts a list of any element type, so nothing checks that stored elements match what
         * readers later cast them to.
         */
        public void setCouponLabels(List<?> couponLabels) {
            this.couponLabels = couponLabels;
        }

        /**
         * Null until set; an entry with no labels may hold either null or an empty list depending
         * on the caller, so readers should handle both.
         */
        private List<MarketingLabelsBean> marketingLabels;
        /**
         * Same reference semantics as marketingLabels: stored and returned without copying.
         */
        private List<?> couponLabels;

        public String getSmallProgramCode() {
            return smallProgramCode;
        }

        public void setSmallProgramCode(String smallProgramCode) {
            this.smallProgramCode = smallProgramCode;
        }

        private String smallProgramCode;

        public String getMockSpecIds() {
            return mockSpecIds;
        }

        public void setMockSpecIds(String mockSpecIds) {
            this.mockSpecIds = mockSpecIds;
        }

        public String getMockSpecDetailIds() {
            return mockSpecDetailIds;
        }

        public void setMockSpecDetailIds(String mockSpecDetailIds) {
            this.mockSpecDetailIds = mockSpecDetailIds;
        }

        public String getSpecDetailRelIds() {
            return specDetailRelIds;
        }

        public void setSpecDetailRelIds(String specDetailRelIds) {
            this.specDetailRelIds = specDetailRelIds;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        /**
         * These text fields are independent of one another; nothing here checks that the id lists
         * line up in length or content.
         */
        private String mockSpecIds;
        private String mockSpecDetailIds;
        private String specDetailRelIds;
        private String salePrice;
        private String priceType;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Quantity kept as text; for example "3" must be parsed before being multiplied by a
         * price, and this class does no such multiplication itself.
         */
        private String count;

        public String getIntervalMinPrice() {
            return intervalMinPrice;
        }

        public void setIntervalMinPrice(String intervalMinPrice) {
            this.intervalMinPrice = intervalMinPrice;
        }

        public String getIntervalMaxPrice() {
            return intervalMaxPrice;
        }

        public void setIntervalMaxPrice(String intervalMaxPrice) {
            this.intervalMaxPrice = intervalMaxPrice;
        }

        /**
         * No ordering is enforced between this and intervalMaxPrice; a setter call can leave the
         * minimum above the maximum, so code that assumes min is at most max must check it.
         */
        private String intervalMinPrice;

        public String getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(String validFlag) {
            this.validFlag = validFlag;
        }

        /**
         * Also a String rather than a boolean, so checks must compare text values, and a null
         * value matches no literal under equals.
         */
        private String validFlag;
        /**
         * Pairs with intervalMinPrice; it is set and read separately, with no bound checks between
         * the two.
         */
        private String intervalMaxPrice;

        public String getSpecText() {
            return specText;
        }

        public void setSpecText(String specText) {
            this.specText = specText;
        }

        private String specText;

        /**
         * Static nested record for one label entry in marketingLabels, holding three text values
         * with no validation or defaults beyond null.
         */
        public static class MarketingLabelsBean {

            private String marketingId;
            private String marketingType;
            private String marketingDesc;

            public String getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(String marketingId) {
                this.marketingId = marketingId;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public void setMarketingDesc(String marketingDesc) {
                this.marketingDesc = marketingDesc;
            }
        }

        /**
         * Static nested record attached to an entry through setGoods; its fields mirror many names
         * in the enclosing entry, but the two objects hold separate values, so callers choose
         * which one to read. Like the others it has no equals or hashCode override, so two
         * instances with identical field values are still unequal under equals.
         */
        public static class GoodsBean {

            private String goodsId;
            private String cateId;
            private String brandId;
            private String goodsName;
            private String goodsSubtitle;
            private String goodsNo;
            private String goodsUnit;
            private String goodsImg;
            private String goodsWeight;
            private String marketPrice;
            private String supplyPrice;
            private String goodsType;
            private String costPrice;
            private String goodsSource;
            private String delFlag;
            private String addedFlag;
            private String moreSpecFlag;
            private String priceType;
            private String customFlag;
            private String levelDiscountFlag;
            private String companyInfoId;
            private String supplierName;
            private String storeId;
            private String auditStatus;
            private String auditReason;
            private String goodsDetail;
            private String goodsMobileDetail;
            private String stock;
            private String goodsInfoIds;
            private String storeCateIds;
            private String companyType;
            private String goodsCubage;
            private String freightTempId;
            private String freightTempName;
            private String saleType;
            private String goodsVideo;
            private String linePrice;
            private String allowPriceSet;
            private String goodsEvaluateNum;
            private String goodsCollectNum;
            private String goodsSalesNum;
            private String goodsFavorableCommentNum;
            /**
             * Primitive boolean, so an unset value reads as false, which is the same as an
             * explicit false.
             */
            private boolean grouponForbiddenFlag;
            private String goodsSupplierId;
            private String goodsSupplierName;
            private String hot;
            private String recommend;
            private String orgCode;
            private String goodsCategories;

            public String getCateId() {
                return cateId;
            }

            public void setCateId(String cateId) {
                this.cateId = cateId;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getGoodsSource() {
                return goodsSource;
            }

            public void setGoodsSource(String goodsSource) {
                this.goodsSource = goodsSource;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getAddedFlag() {
                return addedFlag;
            }

            public void setAddedFlag(String addedFlag) {
                this.addedFlag = addedFlag;
            }

            public String getMoreSpecFlag() {
                return moreSpecFlag;
            }

            public void setMoreSpecFlag(String moreSpecFlag) {
                this.moreSpecFlag = moreSpecFlag;
            }

            public String getPriceType() {
                return priceType;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public String getCustomFlag() {
                return customFlag;
            }

            public void setCustomFlag(String customFlag) {
                this.customFlag = customFlag;
            }

            public String getLevelDiscountFlag() {
                return levelDiscountFlag;
            }

            public void setLevelDiscountFlag(String levelDiscountFlag) {
                this.levelDiscountFlag = levelDiscountFlag;
            }

            public String getCompanyInfoId() {
                return companyInfoId;
            }

            public void setCompanyInfoId(String companyInfoId) {
                this.companyInfoId = companyInfoId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getAuditReason() {
                return auditReason;
            }

            public void setAuditReason(String auditReason) {
                this.auditReason = auditReason;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public String getGoodsMobileDetail() {
                return goodsMobileDetail;
            }

            public void setGoodsMobileDetail(String goodsMobileDetail) {
                this.goodsMobileDetail = goodsMobileDetail;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getGoodsInfoIds() {
                return goodsInfoIds;
            }

            public void setGoodsInfoIds(String goodsInfoIds) {
                this.goodsInfoIds = goodsInfoIds;
            }

            public String getStoreCateIds() {
                return storeCateIds;
            }

            public void setStoreCateIds(String storeCateIds) {
                this.storeCateIds = storeCateIds;
            }

            public String getCompanyType() {
                return companyType;
            }

            public void setCompanyType(String companyType) {
                this.companyType = companyType;
            }

            public String getGoodsCubage() {
                return goodsCubage;
            }

            public void setGoodsCubage(String goodsCubage) {
                this.goodsCubage = goodsCubage;
            }

            public String getFreightTempId() {
                return freightTempId;
            }

            public void setFreightTempId(String freightTempId) {
                this.freightTempId = freightTempId;
            }

            public String getFreightTempName() {
                return freightTempName;
            }

            public void setFreightTempName(String freightTempName) {
                this.freightTempName = freightTempName;
            }

            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            public String getGoodsVideo() {
                return goodsVideo;
            }

            public void setGoodsVideo(String goodsVideo) {
                this.goodsVideo = goodsVideo;
            }

            public String getLinePrice() {
                return linePrice;
            }

            public void setLinePrice(String linePrice) {
                this.linePrice = linePrice;
            }

            public String getAllowPriceSet() {
                return allowPriceSet;
            }

            public void setAllowPriceSet(String allowPriceSet) {
                this.allowPriceSet = allowPriceSet;
            }

            public String getGoodsEvaluateNum() {
                return goodsEvaluateNum;
            }

            public void setGoodsEvaluateNum(String goodsEvaluateNum) {
                this.goodsEvaluateNum = goodsEvaluateNum;
            }

            public String getGoodsCollectNum() {
                return goodsCollectNum;
            }

            public void setGoodsCollectNum(String goodsCollectNum) {
                this.goodsCollectNum = goodsCollectNum;
            }

            public String getGoodsSalesNum() {
                return goodsSalesNum;
            }

            public void setGoodsSalesNum(String goodsSalesNum) {
                this.goodsSalesNum = goodsSalesNum;
            }

            public String getGoodsFavorableCommentNum() {
                return goodsFavorableCommentNum;
            }

            public void setGoodsFavorableCommentNum(String goodsFavorableCommentNum) {
                this.goodsFavorableCommentNum = goodsFavorableCommentNum;
            }

            /**
             * JavaBeans-style is-getter, so introspection exposes the property as
             * "grouponForbiddenFlag".
             */
            public boolean isGrouponForbiddenFlag() {
                return grouponForbiddenFlag;
            }

            public void setGrouponForbiddenFlag(boolean grouponForbiddenFlag) {
                this.grouponForbiddenFlag = grouponForbiddenFlag;
            }

            public String getGoodsCategories() {
                return goodsCategories;
            }

            public void setGoodsCategories(String goodsCategories) {
                this.goodsCategories = goodsCategories;
            }

            public String getGoodsSupplierId() {
                return goodsSupplierId;
            }

            public void setGoodsSupplierId(String goodsSupplierId) {
                this.goodsSupplierId = goodsSupplierId;
            }

            public String getGoodsSupplierName() {
                return goodsSupplierName;
            }

            public void setGoodsSupplierName(String goodsSupplierName) {
                this.goodsSupplierName = goodsSupplierName;
            }

            /**
             * Reads a field declared at the end of the class; being an instance field, it is null
             * until setGoodsFakersalesNum stores a value.
             */
            public String getGoodsFakersalesNum() {
                return goodsFakersalesNum;
            }

            public void setGoodsFakersalesNum(String goodsFakersalesNum) {
                this.goodsFakersalesNum = goodsFakersalesNum;
            }

            public String getHot() {
                return hot;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            /**
             * Returns only this nested record's id; it is not linked to
             * GoodsInfoVOListBean.goodsId, so the two can differ if set differently.
             */
            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            /**
             * Declared last, after all accessors; declaration position does not change its null
             * default or how the accessors above reach it.
             */
            private String goodsFakersalesNum;
        }
    }
}
