// Part of the backend stand-in (see BackendServer): member cards, the stored-value e-card
// (open, password, balance, bills, dynamic pay code), recharges and entity (prepaid) cards.
package backend;

import static backend.Store.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Bill;
import backend.Store.Card;
import backend.Store.Coupon;
import backend.Store.EntityCard;
import backend.Store.Recharge;
import backend.Store.User;

import com.android.framelib.net.EncryptUtil;
import com.android.framelib.util.AppUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CardApis {
    /** Recharge tiers: charge -> gift. */
    static final String[][] TIERS = {{"100", "2"}, {"200", "5"}, {"500", "15"}, {"1000", "40"}};
    /** Recharge limits of one order (the limit rule). */
    static final int MIN_RECHARGE = 50, MAX_RECHARGE = 5000;

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("api/find/avaliable/ecard", req -> cards(st, req, false));
        s.on("api/find/avaliable/ecard/info", req -> cards(st, req, true));

        s.on("api/find/member/saving/count", req -> {
            Card c = myCard(st, req, first(req, "cardNum", "cardNo", "ecardCardNo", "cardNumber"));
            if (!c.ecardOpened) { // a success means the e-card is open (callers show "-" on failure)
                throw new Fail("2011", "未开通储值卡");
            }
            return m("ecardBalance", money(c.balance), "rechargeTotal", money(c.rechargeTotal), "rebateTotal", money(c.rebateTotal));
        });
        s.on("api/member/coupons/count", req -> String.valueOf(unusedCoupons(st, myCard(st, req, first(req, "cardNum", "cardNo")))));
        s.on("api/member/integral/count", req -> String.valueOf(myCard(st, req, first(req, "cardNum", "cardNo")).points));

        s.on("api/open/saving/card", req -> openCard(st, req));
        s.on("api/card/verify/online", req -> openCard(st, req));

        s.on("api/open/saving/card/offline", req -> {
            Card c = myCard(st, req, req.p("ecardCardNo"));
            req.need("frontIdcardUrl", "请上传身份证正面照");
            req.need("backIdcardUrl", "请上传身份证反面照");
            c.idCard = req.need("idCard", "请输入身份证号");
            c.realname = req.need("realname", "请输入姓名");
            c.offlineStatus = 1;
            return null;
        });

        s.on("api/findmember/saving/countnew", req -> {
            // the offline (ID picture) application: 1 under review, 2 refused; none yet: silent failure
            Card c = myCard(st, req, req.p("cardNum"));
            if (c.offlineStatus == 0) {
                throw new Fail("-1000", "暂无线下开卡申请");
            }
            return m("checkStatus", String.valueOf(c.offlineStatus), "checkComment", c.offlineStatus == 1 ? "资料审核中" : "审核失败");
        });

        s.on("api/check/saving/cardpwd", req -> {
            Card c = myCard(st, req, req.p("ecardCardNo"));
            if (!c.payPwd.equals(req.p("oldPwd"))) {
                throw new Fail("2002", "支付密码错误");
            }
            return null;
        });

        s.on("api/update/saving/cardpwd", req -> {
            Card c = myCard(st, req, req.p("ecardCardNo"));
            if (!c.payPwd.equals(req.p("oldPwd"))) {
                throw new Fail("2002", "原支付密码错误");
            }
            c.payPwd = pwd(req.p("pwd"));
            return null;
        });

        s.on("api/pay/checksmscode", req -> {
            User u = req.user();
            String sent = st.smsCodes.get(u.phone);
            if (sent == null || !sent.equals(req.p("code"))) {
                throw new Fail("1002", "验证码错误");
            }
            return null;
        });

        s.on("api/pay/updatecardpwdbysmscode", req -> {
            Card c = myCard(st, req, req.p("ecardCardNo"));
            AccountApis.checkSms(st, c.phone, req.p("smsCode"));
            c.payPwd = pwd(req.p("pwd"));
            return null;
        });

        s.on("api/fetch/user/dymcode", req -> {
            Card c = myCard(st, req, req.p("cardNo"));
            String code = String.format("%s%012d", "66", (System.currentTimeMillis() * 7 + c.ecardNo.hashCode() & 0x7fffffffL) % 1000000000000L);
            c.dymCode = code;
            return m("cardNum", code);
        });

        s.on("api/card/detail/activity/list", req -> {
            Card c = myCard(st, req, req.p("cardNumber"));
            String h5 = st.baseUrl + "h5/";
            // iconType "1" is plate-number pay (the screens check openflag); any other type opens url
            return list(m("function_name", "会员服务", "function_detail", list(
                    m("functionName", "车牌付", "iconType", "1", "iconUrl", "", "url", ""),
                    m("functionName", "充值", "iconType", "2", "iconUrl", "", "url", h5 + "recharge?cardNo=" + c.ecardNo),
                    m("functionName", "账单", "iconType", "2", "iconUrl", "", "url", h5 + "bill?cardNo=" + c.ecardNo),
                    m("functionName", "优惠券", "iconType", "2", "iconUrl", "", "url", h5 + "coupon?cardNo=" + c.ecardNo))));
        });

        s.on("api/recharge/checkverifystatus", req -> {
            EntityCard e = myEntityCard(st, req, req.p("ecardCardNo"));
            if (e != null) {
                return m("verifyStatus", e.idCard.isEmpty() ? "0" : "1", "mobile", e.phone);
            }
            Card c = myCard(st, req, req.p("ecardCardNo"));
            return m("verifyStatus", c.ecardOpened ? "1" : "0", "mobile", c.phone);
        });

        s.on("api/recharge/limitrule", req -> {
            if (myEntityCard(st, req, req.p("cardNo")) == null) {
                myCard(st, req, req.p("cardNo"));
            }
            return m("minRecharge", MIN_RECHARGE, "maxRecharge", MAX_RECHARGE, "maxMoney", 20000, "maxDayCount", 10, "type", 1);
        });

        s.on("api/recharge/topupgift", req -> {
            Card c = myCard(st, req, req.p("cardNo"));
            BigDecimal amount = amount(req.p("reAmount"));
            List<Object> rules = new ArrayList<>();
            for (String[] t : TIERS) {
                rules.add(m("charge", t[0]));
            }
            Store.Station station = null;
            for (Store.Station x : st.stations) {
                if (station == null && x.tntcode.equals(c.tntCode)) {
                    station = x;
                }
            }
            return m("stationCode", station == null ? "" : station.stationcode, "stationName", station == null ? "" : station.stationname,
                    "sendAmont", money(rebate(amount)), "rules", rules);
        });

        // save and pay answer their result AES-encrypted with the secret the device holds
        s.on("api/recharge/save", req -> {
            EntityCard e = myEntityCard(st, req, req.p("cardNo")); // an entity card, or else an e-card
            Card c = e == null ? myCard(st, req, req.p("cardNo")) : null;
            BigDecimal amount = amount(req.p("payAmount"));
            if (amount.compareTo(new BigDecimal(MIN_RECHARGE)) < 0) {
                return encrypt(st, req, "2003", "最低起充金额" + MIN_RECHARGE + "元", null);
            }
            if (amount.compareTo(new BigDecimal(MAX_RECHARGE)) > 0) {
                return encrypt(st, req, "2003", "单笔最高充值" + MAX_RECHARGE + "元", null);
            }
            Recharge r = new Recharge();
            r.orderId = "R" + st.next();
            r.ticketId = "TK" + st.next();
            r.cardNo = e == null ? c.ecardNo : e.cardNo;
            r.phone = e == null ? c.phone : e.phone;
            r.amount = amount;
            r.payType = req.p("payType");
            r.stationCode = req.p("stationCode");
            r.createTime = Store.now();
            st.recharges.add(r);
            return encrypt(st, req, "0", "成功", m("orderId", r.orderId, "ticketId", r.ticketId));
        });

        s.on("api/recharge/pay", req -> {
            Recharge r = recharge(st, req.p("orderId"));
            String payType = req.p("payType");
            String prePay;
            if ("18".equals(payType)) {
                prePay = BackendServer.GSON.toJson(m("partnerid", "1900000109", "prepayid", "wx" + r.orderId, "packagee", "Sign=WXPay",
                        "nonceStr", Store.md5Hex(r.orderId).substring(0, 16), "timeStamp", System.currentTimeMillis() / 1000,
                        "sign", Store.md5Hex("wx" + r.orderId).toUpperCase()));
            } else if ("23".equals(payType)) {
                prePay = "app_id=2021000000000000&biz_content=" + r.orderId + "&total_amount=" + money(r.amount);
            } else {
                return encrypt(st, req, "2004", "不支持的支付方式", null);
            }
            r.payType = payType;
            return encrypt(st, req, "0", "成功", m("orderId", r.orderId, "payType", payType, "prePay", prePay, "rechargeStatus", r.status));
        });

        s.on("api/recharge/refresh", req -> {
            Recharge r = recharge(st, req.p("orderId"));
            return m("orderId", r.orderId, "payType", r.payType, "rechargeStatus", r.status);
        });

        s.on("api/recharge/list", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (Recharge r : st.recharges) {
                // "0": finished (paid) recharges; other statuses: not completed (orderType "9", revoked)
                if (r.phone.equals(u.phone) && ("0".equals(req.p("orderStatus")) == "0".equals(r.status))) {
                    list.add(m("cardNo", r.cardNo, "orderType", "0".equals(r.status) ? "0" : "9", "invoiceStatus", 0,
                            "payAmount", r.amount.doubleValue(), "createTime", r.createTime));
                }
            }
            return page(list, req);
        });

        s.on("api/card/info/by/key", req -> {
            EntityCard k = scratch(st, req.need("cardKey", "请输入卡密"));
            return m("cardNo", k.cardNo, "faceValue", money(k.balance));
        });

        s.on("api/recharge/scratchcard", req -> {
            Card c = myCard(st, req, req.p("cardNo"));
            Map<String, String> signed = new LinkedHashMap<>();
            signed.put("cardNo", req.p("cardNo"));
            signed.put("tenantId", req.p("tenantId"));
            signed.put("storePassword", req.p("storePassword"));
            signed.put("storeCardNo", req.p("storeCardNo"));
            // the app signs with either key it ships (the scratch screen and the web page's screen differ)
            if (!AppUtils.getSafetySignSha256(signed, "SIGN_KEY_PLACEHOLDER").equals(req.p("encrySign"))
                    && !AppUtils.getSafetySignSha256(signed, Store.PARAM_SIGN_KEY).equals(req.p("encrySign"))) {
                throw new Fail("4001", "签名错误");
            }
            EntityCard k = scratch(st, req.p("storePassword"));
            if (!k.cardNo.equals(req.p("storeCardNo"))) {
                throw new Fail("2005", "卡号与卡密不符");
            }
            BigDecimal value = k.balance;
            k.balance = BigDecimal.ZERO;
            k.phone = c.phone;
            credit(st, c, value, BigDecimal.ZERO, "81");
            return m("ecardBalance", money(c.balance));
        });

        s.on("api/find/saving/billlist", req -> {
            Card c = myCard(st, req, req.p("ecardCardNo"));
            List<Object> list = new ArrayList<>();
            for (Bill b : st.bills) {
                // tradeType "1" recharges, "2" spending, "3" (or none) all
                if (b.ecardNo.equals(c.ecardNo) && (req.p("tradeType").isEmpty() || "3".equals(req.p("tradeType"))
                        || b.tradeType.equals(req.p("tradeType")))) {
                    list.add(m("tradeAmount", b.tradeAmount, "tradeAmountRebate", b.tradeAmountRebate, "payMode", payModeName(b.payMode),
                            "tradeTime", b.tradeTime));
                }
            }
            return pageList(list, req);
        });

        // the card's points: a balance payment earns a point a yuan; type "1" earned, "2" used, "" all
        s.on("api/find/ecard/billlist", req -> {
            Card c = myCard(st, req, req.p("ecardCardNo"));
            List<Object> list = new ArrayList<>();
            for (Bill b : st.bills) {
                if (b.ecardNo.equals(c.ecardNo) && "2".equals(b.tradeType) && !"2".equals(req.p("type"))) {
                    list.add(m("nid", b.tradeTime, "shopname", b.shopname, "workdate", b.tradeTime, "salename", "",
                            "fanli", String.valueOf(new BigDecimal(b.tradeAmount).abs().intValue()), "consumetype", "加油消费"));
                }
            }
            return pageList(list, req);
        });

        // ---------- entity (prepaid) cards ----------
        s.on("api/stcard/entitycard/list", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (EntityCard e : st.entityCards.values()) {
                if (u.phone.equals(e.phone)) {
                    list.add(m("cardBalance", money(e.balance), "phone", e.phone, "cardNo", e.cardNo, "tntCode", e.tntCode,
                            "ouName", e.ouName, "vcCardno", e.vcCardno));
                }
            }
            return list;
        });

        s.on("api/stcard/checkvccard/checkvccard/preconditions", req -> {
            EntityCard e = entityCard(st, req);
            return m("phone", e.phone, "verifyStatus", e.idCard.isEmpty() ? "0" : "1");
        });

        s.on("api/stcard/entitycard/addoftencardno", req -> {
            User u = req.user();
            EntityCard e = entityCard(st, req);
            if (!e.phone.isEmpty() && !e.phone.equals(u.phone)) {
                throw new Fail("2006", "该卡已被其他手机号绑定");
            }
            e.phone = u.phone;
            return null;
        });

        s.on("api/stcard/entitycard/queryrebateamount", req -> {
            if (req.params.containsKey("amount")) {
                return money(rebate(amount(req.p("amount"))));
            }
            List<Object> list = new ArrayList<>();
            for (String[] t : TIERS) {
                list.add(m("amount", t[0], "rebateAmount", t[1]));
            }
            return list;
        });

        s.on("api/stcard/entitycard/query/recharge/consume", req -> {
            EntityCard e = null;
            for (EntityCard x : st.entityCards.values()) {
                if (x.cardNo.equals(req.p("cardNo"))) {
                    e = x;
                }
            }
            if (e == null) {
                throw new Fail("2007", "卡号不存在");
            }
            double consume = 0, recharge = 0;
            List<Object> list = new ArrayList<>();
            List<String> types = java.util.Arrays.asList(req.p("tradeTypeNo").split(",")); // e.g. "002,011,012,013"
            for (Map<String, Object> t : e.trades) {
                String month = req.p("month");
                if ((month.isEmpty() || String.valueOf(t.get("optTime")).startsWith(month))
                        && (req.p("tradeTypeNo").isEmpty() || types.contains(t.get("tradeTypeNo")))) {
                    list.add(t);
                    if (CONSUME_TYPES.contains(t.get("tradeTypeNo"))) {
                        consume += (Double) t.get("amount");
                    } else {
                        recharge += (Double) t.get("amount");
                    }
                }
            }
            return m("consumeSum", consume, "rechargeSum", recharge, "rechargeOrConsumes", list);
        });

        s.on("api/plate/numberpay/openflag", req -> {
            User u = req.user();
            boolean open = false;
            for (Card c : st.cardsOf(u.phone)) {
                open |= c.tntCode.equals(req.p("tntCode")) && c.payModes.containsValue("1");
            }
            return m("openStatus", open ? "1" : "0");
        });
    }

    // ---------------- helpers ----------------

    static Map<String, Object> vipCard(Store st, Card c, User u) {
        Store.Tenant t = st.tenant(c.tntCode);
        // "company" is the name the screens show for the card
        return m("ecardNo", c.ecardNo, "cardNumber", c.ecardNo, "company", t.tntName, "name", t.tntName, "tntCode", c.tntCode,
                "userId", c.userId, "checked", u != null && c.ecardNo.equals(u.defaultCard) ? "1" : "0",
                "voluntaryPayStatus", c.voluntaryPay ? 1 : 0,
                "paySuportOrgs", list(m("discountTip", c.ecardOpened ? "储值卡支付享优惠" : "")),
                "discountTip", c.ecardOpened ? "储值卡支付享优惠" : "",
                "memberCountInfo", m("couponsCount", String.valueOf(unusedCoupons(st, c)), "integralCount", String.valueOf(c.points),
                        "ecardState", c.ecardOpened ? "1" : "0", "savingCount", m("ecardBalance", money(c.balance))));
    }

    private static Object cards(Store st, Req req, boolean info) throws Fail {
        User u = req.user();
        List<Object> list = new ArrayList<>();
        for (Card c : st.cardsOf(u.phone)) {
            if (req.p("tntCode").isEmpty() || req.p("tntCode").equals(c.tntCode)) {
                list.add(vipCard(st, c, u));
            }
        }
        return list;
    }

    /** A card of the logged-in user. */
    static Card myCard(Store st, Req req, String ecardNo) throws Fail {
        User u = req.user();
        Card c = st.card(ecardNo);
        if (c == null || !c.phone.equals(u.phone)) {
            throw new Fail("2001", "会员卡不存在");
        }
        return c;
    }

    private static Object openCard(Store st, Req req) throws Fail {
        EntityCard e = st.entityCards.get(req.p("ecardCardNo"));
        if (e != null) { // an entity card's holder is verified: the code sent to the phone given, name and ID
            String sent = st.smsCodes.get(req.p("phone"));
            if (sent == null || !sent.equals(req.p("smsCode"))) {
                throw new Fail("L1010", "验证码错误");
            }
            if (!e.password.equals(req.p("ecardPwd"))) {
                throw new Fail("2007", "卡号或密码错误");
            }
            String idCard = req.need("idCard", "请输入身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new Fail("2008", "身份证号与姓名不匹配");
            }
            e.realname = req.need("realname", "请输入姓名");
            e.idCard = idCard;
            st.smsCodes.remove(req.p("phone"));
            return null;
        }
        Card c = myCard(st, req, req.p("ecardCardNo"));
        String sent = st.smsCodes.get(req.params.containsKey("phone") ? req.p("phone") : c.phone);
        if (sent == null || !sent.equals(req.p("smsCode"))) {
            throw new Fail("L1010", "验证码错误");
        }
        String realname = req.need("realname", "请输入姓名");
        String idCard = req.need("idCard", "请输入身份证号");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Fail("2008", "身份证号与姓名不匹配");
        }
        String password = req.need("ecardPwd", "请设置支付密码");
        c.realname = realname;
        c.idCard = idCard;
        c.payPwd = pwd(password);
        c.ecardOpened = true;
        st.smsCodes.remove(c.phone);
        return null;
    }

    private static String pwd(String pwd) throws Fail {
        if (!pwd.matches("\\d{6}")) {
            throw new Fail("2009", "支付密码须为6位数字");
        }
        return pwd;
    }

    static int unusedCoupons(Store st, Card c) {
        int n = 0;
        for (Coupon k : st.coupons) {
            if (k.phone.equals(c.phone) && k.tntCode.equals(c.tntCode) && "3".equals(k.state) && k.couEndDate > System.currentTimeMillis()) {
                n++;
            }
        }
        return n;
    }

    /** A bill's pay mode as the bill list names it. */
    static String payModeName(String payMode) {
        switch (payMode == null ? "" : payMode) {
            case "04": return "储值卡支付";
            case "18": return "微信充值";
            case "23": return "支付宝充值";
            case "81": return "礼品卡充值";
            default: return payMode;
        }
    }

    static BigDecimal rebate(BigDecimal amount) {
        BigDecimal gift = BigDecimal.ZERO;
        for (String[] t : TIERS) {
            if (amount.compareTo(new BigDecimal(t[0])) >= 0) {
                gift = new BigDecimal(t[1]);
            }
        }
        return gift;
    }

    /** Money into the e-card, with its bill. */
    static void credit(Store st, Card c, BigDecimal amount, BigDecimal gift, String payMode) {
        c.balance = c.balance.add(amount).add(gift);
        c.rechargeTotal = c.rechargeTotal.add(amount);
        c.rebateTotal = c.rebateTotal.add(gift);
        Bill b = new Bill();
        b.ecardNo = c.ecardNo;
        b.tradeType = "1";
        b.tradeAmount = money(amount);
        b.tradeAmountRebate = money(gift);
        b.payMode = payMode;
        b.tradeTime = Store.now();
        st.bills.add(b);
    }

    /** What the pay provider's notice does: the recharge is paid, the card credited with the gift. */
    static void payRecharge(Store st, String orderId) {
        for (Recharge r : st.recharges) {
            if (r.orderId.equals(orderId) && !"0".equals(r.status)) {
                r.status = "0";
                EntityCard e = entityByNo(st, r.cardNo);
                if (e == null) {
                    credit(st, st.card(r.cardNo), r.amount, rebate(r.amount), r.payType);
                } else {
                    BigDecimal gift = rebate(r.amount);
                    e.balance = e.balance.add(r.amount).add(gift);
                    e.trades.add(m("id", r.orderId, "billId", r.ticketId, "amount", r.amount.doubleValue(), "tradeTypeNo", "002",
                            "tradeTypeName", "充值", "paymentTypeNo", r.payType, "paymentTypeName", "23".equals(r.payType) ? "支付宝" : "微信",
                            "optTime", Store.now()));
                }
            }
        }
    }

    /** Entity-card trade types that are spending (the others are recharges). */
    static final List<String> CONSUME_TYPES = java.util.Arrays.asList("004", "005");

    static EntityCard entityByNo(Store st, String cardNo) {
        for (EntityCard e : st.entityCards.values()) {
            if (e.cardNo.equals(cardNo)) {
                return e;
            }
        }
        return null;
    }

    /** The entity card of that number bound to the logged-in user; null when the number is no entity card. */
    private static EntityCard myEntityCard(Store st, Req req, String cardNo) throws Fail {
        EntityCard e = entityByNo(st, cardNo);
        if (e != null && !e.phone.equals(req.user().phone)) {
            throw new Fail("2001", "会员卡不存在");
        }
        return e;
    }

    private static Recharge recharge(Store st, String orderId) throws Fail {
        for (Recharge r : st.recharges) {
            if (r.orderId.equals(orderId)) {
                return r;
            }
        }
        throw new Fail("2010", "订单不存在");
    }

    private static EntityCard entityCard(Store st, Req req) throws Fail {
        EntityCard e = st.entityCards.get(req.p("vcCardno"));
        if (e == null || !e.password.equals(req.p("password"))) {
            throw new Fail("2007", "卡号或密码错误");
        }
        return e;
    }

    private static EntityCard scratch(Store st, String key) throws Fail {
        for (EntityCard e : st.entityCards.values()) {
            if (e.password.equals(key) && e.balance.signum() > 0 && e.phone.isEmpty()) {
                return e;
            }
        }
        throw new Fail("2005", "卡密无效或已使用");
    }

    private static Object encrypt(Store st, Req req, String code, String msg, Object result) {
        String inner = BackendServer.GSON.toJson(m("code", code, "msg", msg, "result", result));
        return EncryptUtil.aesEncrypt(inner, st.secretOf(req.deviceId()));
    }

    static BigDecimal amount(String s) throws Fail {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            throw new Fail("1", "金额错误");
        }
    }

    static String money(BigDecimal b) {
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String first(Req req, String... names) {
        for (String n : names) {
            if (!req.p(n).isEmpty()) {
                return req.p(n);
            }
        }
        return "";
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) {
            l.add(o);
        }
        return l;
    }

    /** {pageTotal, records} for pageNum / pageSize. */
    static Map<String, Object> page(List<Object> all, Req req) {
        int size = Math.max(1, req.i("pageSize", 10));
        return m("pageTotal", (all.size() + size - 1) / size, "records", pageList(all, req));
    }

    static List<Object> pageList(List<Object> all, Req req) {
        int size = Math.max(1, req.i("pageSize", req.i("rows", 10)));
        int page = Math.max(1, req.i("pageNum", req.i("page", 1)));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
