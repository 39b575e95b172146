// Part of the backend stand-in (see BackendServer): pay at the pump (pump sales, prices,
// discount calculation, order confirm and pay, pay modes incl. password-free and plate-number
// pay), fuel orders, coupons and evaluations.
package backend;

import static backend.CardApis.list;
import static backend.CardApis.money;
import static backend.Store.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Card;
import backend.Store.Coupon;
import backend.Store.Order;
import backend.Store.Station;
import backend.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OrderApis {
    static final String[][] PAY_MODES = {{"04", "储值卡支付"}, {"05", "微信免密支付"}, {"06", "支付宝免密支付"}};
    /** The evaluation survey: question, type (1 satisfied / so-so / not, 0 yes / no). */
    static final String[][] EVAL_QUESTIONS = {{"服务态度是否满意", "1"}, {"是否主动提醒优惠", "0"}};
    static final String[] EVAL_ORDINALS = {"One", "Two", "Three", "Four", "Five"};

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("api/find/oil/price/info", req -> {
            Station station = StationApis.station(st, req.p("stationCode"));
            String oil = station.guns.get(gun(req.p("oilGun")));
            if (oil == null) {
                throw new Fail("5001", "油枪不存在");
            }
            return m("goodsName", oil, "goodsPrice", station.oilPrices.get(oil), "goodsNo", "OIL" + oil.replace("#", ""),
                    "oilGun", req.p("oilGun"), "stationCode", station.stationcode, "itemUnit", "升", "categoryId", "01", "goodsType", "1",
                    "largeClass", "01", "middleClass", "0101", "subClass", "0101" + oil.replace("#", ""));
        });

        // the pump's unpaid sales on that gun
        s.on("api/find/oil/preorder", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> sale : st.pumpSales) {
                if (sale.get("stationCode").equals(req.p("station")) && sale.get("gunno").equals(gun(req.p("gunNum")))
                        && "0".equals(sale.get("status"))) {
                    list.add(sale);
                }
            }
            return list;
        });

        s.on("api/pay/payzzsuportstatus", req -> "1");
        s.on("api/is/suportuse/point", req -> "1");

        // the card of the user at that tenant: balance pay is open once its e-card is opened
        s.on("api/pay/mode/list", req -> {
            User u = req.user();
            Card c = StationApis.cardAt(st, u, req.p("tntCode"));
            List<Object> open = new ArrayList<>();
            List<Object> closed = new ArrayList<>();
            if ("3".equals(req.p("scene"))) { // recharge: online pay or a scratch (gift) card
                for (String[] p : new String[][]{{"05", "18", "微信支付"}, {"06", "23", "支付宝支付"}, {"08", "81", "礼品卡充值"}}) {
                    open.add(m("payModel", p[0], "payModelType", p[1], "payModelName", p[2], "discountTip", "", "balance", ""));
                }
                return m("openList", open, "closeList", closed);
            }
            // payModel is the family the row's icon follows (as in the recharge scene), payModelType the pay type sent
            for (String[] p : new String[][]{{"04", "04", "储值卡支付"}, {"05", "18", "微信支付"}, {"06", "23", "支付宝支付"}}) {
                boolean usable = !"04".equals(p[0]) || (c != null && c.ecardOpened);
                (usable ? open : closed).add(m("payModel", p[0], "payModelType", p[1], "payModelName", p[2], "discountTip", "",
                        "balance", "04".equals(p[0]) && c != null ? money(c.balance) : ""));
            }
            return m("openList", open, "closeList", closed);
        });

        s.on("api/order/syscode/list", req -> {
            List<Object> list = new ArrayList<>();
            for (String[] p : PAY_MODES) {
                list.add(m("itemCode", p[0], "itemName", p[1]));
            }
            return list;
        });

        s.on("api/order/calculate", req -> {
            User u = req.user();
            // each line's litres from its amount and price when not given; the total is the lines' sum
            JsonElement details = json(req.json, "details");
            BigDecimal total = details.isJsonArray() && details.getAsJsonArray().size() > 0 ? BigDecimal.ZERO
                    : CardApis.amount(req.p("totalAmount"));
            for (JsonElement e : details.isJsonArray() ? details.getAsJsonArray() : new JsonArray()) {
                JsonObject line = e.getAsJsonObject();
                BigDecimal amount = CardApis.amount(text(line, "saleAmount")), price = CardApis.amount(text(line, "itemPrice"));
                String quantity = text(line, "itemQuantity").isEmpty() ? amount.divide(price, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
                        : text(line, "itemQuantity");
                line.addProperty("itemQuantity", quantity);
                line.addProperty("saleQuantity", quantity);
                line.addProperty("salePrice", price.toPlainString());
                total = total.add(amount);
            }
            Coupon coupon = usableCoupon(st, u, req.p("couponId"), total);
            BigDecimal discount = coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.faceValue);
            List<Object> coupons = new ArrayList<>();
            for (Coupon k : st.coupons) {
                if (k.phone.equals(u.phone) && "3".equals(k.state) && k.tntCode.equals(req.p("tenantId"))
                        && k.couEndDate >= System.currentTimeMillis() && total.compareTo(new BigDecimal(k.discountLimit)) >= 0) {
                    Map<String, Object> dto = coupon(k); // CouponListBottomAdapter shows the dates as given
                    dto.put("couStartDate", day(k.couStartDate));
                    dto.put("couEndDate", day(k.couEndDate));
                    coupons.add(dto);
                }
            }
            Card c = st.card(req.p("memberCard"));
            BigDecimal real = total.subtract(discount);
            // points pay 1 yuan each, at most the whole yuan of the amount still to pay
            int usable = c == null ? 0 : Math.max(0, Math.min(c.points, real.intValue()));
            String orderId = "O" + st.next();
            return m("orderId", orderId, "flowNum", req.p("flowNum"), "couponId", coupon == null ? "" : coupon.couCode, "payType", req.p("payType"),
                    "memberCard", req.p("memberCard"), "stationCode", req.p("stationCode"), "stationName", req.p("stationName"),
                    "totalAmount", money(total), "discountAmount", money(discount), "realAmount", money(real),
                    "usablePoint", String.valueOf(usable), "totalPoint", c == null ? "0" : String.valueOf(c.points),
                    "info", m("orderId", orderId, "orderStatus", "0", "stationName", req.p("stationName"), "totalAmount", money(total),
                            "realAmount", money(real), "discountAmount", money(discount), "unpaidAmount", money(real)),
                    "adjusts", coupon == null ? list() : list(m("promoType", "30", "adjustType", "1", "adjustAmount", money(discount),
                            "originalId", coupon.couCode)),
                    "details", details, "couponInfoDtos", coupons);
        });

        s.on("api/order/confirm", req -> {
            User u = req.user();
            Order o = new Order();
            o.orderId = req.p("orderId").isEmpty() ? "O" + st.next() : req.p("orderId");
            for (Order x : st.orders) {
                if (x.orderId.equals(o.orderId)) {
                    throw new Fail("5012", "订单已提交");
                }
            }
            o.phone = u.phone;
            o.userId = req.p("userId");
            o.ecardNo = req.p("memberCard");
            o.stationCode = req.p("stationCode");
            o.stationName = req.p("stationName");
            o.tntCode = req.p("tenantId");
            o.totalAmount = CardApis.amount(req.p("totalAmount"));
            Coupon coupon = usableCoupon(st, u, req.p("couponId"), o.totalAmount);
            o.couponId = coupon == null ? "" : coupon.couCode;
            o.discountAmount = coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.faceValue);
            int points = req.p("point").isEmpty() ? 0 : CardApis.amount(req.p("point")).intValue();
            Card pc = st.card(o.ecardNo);
            if (points > 0) { // points paid part of the amount
                if (pc == null || pc.points < points) {
                    throw new Fail("5013", "积分不足");
                }
                pc.points -= points;
                o.discountAmount = o.discountAmount.add(new BigDecimal(points));
            }
            o.payType = req.p("payType");
            o.notified = true; // the app's own order: its screen reports the result
            o.createTime = Store.now();
            o.orderStatus = "2";
            o.details = json(req.json, "details");
            o.flowNum = req.p("flowNum");
            pumpSale(st, o, "1"); // the sale is the order's now
            st.orders.add(o);
            if ("04".equals(req.p("payType"))) {
                payByBalance(st, o);
            }
            return payView(st, o);
        });

        s.on("api/pay/order", req -> {
            Order o = order(st, req);
            if (!"2".equals(o.orderStatus) && !"0".equals(o.orderStatus) && !"1".equals(o.orderStatus)) {
                throw new Fail("5011", "7".equals(o.orderStatus) ? "订单已支付" : "订单已取消");
            }
            String payType = req.p("payType");
            if ("04".equals(payType)) {
                payByBalance(st, o);
                return view(st, o);
            }
            o.payType = payType;
            return payView(st, o);
        });

        s.on("api/order/finish", req -> view(st, order(st, req)));
        s.on("api/order/item", req -> view(st, order(st, req)));

        s.on("api/orders/list", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Order o = st.orders.get(i);
                if (o.phone.equals(u.phone) && (req.p("orderStatus").isEmpty() || matches(req.p("orderStatus"), o.orderStatus))) {
                    list.add(m("info", m("orderId", o.orderId, "userId", o.userId, "orderStatus", o.orderStatus, "stationName", o.stationName,
                            "totalAmount", o.totalAmount.doubleValue(), "createTime", o.createTime, "srcType", "25", "invoiceStatus", 0),
                            "details", details(o)));
                }
            }
            return CardApis.page(list, req);
        });

        s.on("api/order/return", req -> {
            Order o = order(st, req);
            if ("7".equals(o.orderStatus)) {
                o.orderStatus = "9";
                if ("04".equals(o.payType)) {
                    Card c = st.card(o.ecardNo);
                    c.balance = c.balance.add(o.totalAmount.subtract(o.discountAmount));
                }
            } else if ("6".equals(o.orderStatus) || "9".equals(o.orderStatus)) {
                throw new Fail("5002", "订单已取消");
            } else {
                o.orderStatus = "6";
                pumpSale(st, o, "0"); // an unpaid order lets its pump sale go
            }
            return null;
        });

        // orders a pump made from the user's code, each reported once: paid ones, and password-free ones
        // whose deduction did not go through (voluntaryFlag 1: the user picks a pay type)
        s.on("api/findpaid/order/by/userid", req -> {
            User u = req.user();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Order o = st.orders.get(i);
                boolean voluntary = "2".equals(o.orderStatus) && ("05".equals(o.payType) || "06".equals(o.payType));
                if (o.phone.equals(u.phone) && !o.notified && (voluntary || o.orderStatus.equals(req.p("orderStatus")))) {
                    o.notified = true;
                    return m("orderId", o.orderId, "orderStatus", o.orderStatus, "voluntaryFlag", voluntary ? "1" : "0");
                }
            }
            throw new Fail("-1000", "暂无订单");
        });

        s.on("api/add/evaluate", req -> {
            User u = req.user();
            Order o = null;
            for (Order x : st.orders) {
                if (x.orderId.equals(req.p("orderNo")) && x.phone.equals(u.phone)) {
                    o = x;
                }
            }
            if (o == null) {
                throw new Fail("5003", "订单不存在");
            }
            if (o.evaluated) {
                throw new Fail("5004", "订单已评价");
            }
            if (req.i("starcom", 0) < 1 || req.i("starcom", 0) > 5) {
                throw new Fail("5010", "请选择评分");
            }
            o.evaluated = true;
            o.evaluation = new java.util.LinkedHashMap<>(req.params);
            return null;
        });

        // the station's survey: open (num 1) until the order is evaluated, then the stored answers (com)
        s.on("api/get/evaluate/data", req -> {
            Order o = order(st, req);
            Map<String, String> e = o.evaluation;
            List<Object> questions = new ArrayList<>();
            for (int i = 0; i < EVAL_QUESTIONS.length; i++) {
                int type = Integer.parseInt(EVAL_QUESTIONS[i][1]);
                String answer = e == null ? (type == 1 ? "2" : "0") : e.getOrDefault("answer" + EVAL_ORDINALS[i], "0");
                questions.add(m("question", EVAL_QUESTIONS[i][0], "questionType", type, "answer", Integer.parseInt(answer)));
            }
            Map<String, Object> topic = m("id", 1, "topic", "本次加油体验如何?", "tntCode", o.tntCode, "evalKeyList", list("加油快", "服务热情"),
                    "questionOne", EVAL_QUESTIONS[0][0], "questionTwo", EVAL_QUESTIONS[1][0], "answerTypeOne", 1, "answerTypeTwo", 0);
            Object com = e == null ? null : m("orderNo", o.orderId, "evalTopicId", 1, "stationCode", o.stationCode, "stationName",
                    o.stationName, "grade", Integer.parseInt(e.get("starcom")), "remark", e.getOrDefault("comcontent", ""),
                    "answerOne", Integer.parseInt(e.getOrDefault("answerOne", "0")), "answerTwo", Integer.parseInt(e.getOrDefault("answerTwo", "0")));
            return m("topicId", 1, "num", e == null ? 1 : 0, "stationcode", o.stationCode, "topic", topic, "questions", questions, "com", com);
        });

        s.on("api/featuredfirst/list", req -> list(m("title", "洗车券", "imgPath", st.baseUrl + "files/goods1.png", "url", st.baseUrl + "goods/mall/info/1")));

        s.on("api/coupon/by/tntcode", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Coupon k : st.coupons) {
                // state: 3 unused, 5 used, 8 overdue
                String state = "3".equals(k.state) && k.couEndDate < now ? "8" : k.state;
                if (k.phone.equals(u.phone) && (req.p("tntCode").isEmpty() || k.tntCode.equals(req.p("tntCode")))
                        && state.equals(req.p("state"))) {
                    list.add(coupon(st, k));
                }
            }
            return CardApis.pageList(list, req);
        });

        s.on("api/find/coupondetail", req -> {
            for (Coupon k : st.coupons) {
                if (k.couCode.equals(req.p("couponCode"))) {
                    return coupon(st, k);
                }
            }
            throw new Fail("5005", "优惠券不存在");
        });

        // ---------- pay modes of a card: password-free pay and plate-number pay ----------
        s.on("api/pay/get/default/pay/mode", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            String mode = c.defaultPayMode.isEmpty() ? (c.ecardOpened ? "04" : "") : c.defaultPayMode;
            if (mode.isEmpty()) {
                throw new Fail("-1000", "未设置默认支付方式");
            }
            return m("payMode", mode, "payModeName", name(mode), "discountTip", "", "voluntaryPayStatus", c.voluntaryPay ? 1 : 0,
                    "storeCard", m("ecardBalance", money(c.balance)));
        });

        s.on("api/pay/find/memberpaymode", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            List<Object> list = new ArrayList<>();
            for (String[] p : PAY_MODES) {
                boolean open = "04".equals(p[0]) ? c.ecardOpened : "1".equals(c.payModes.get(p[0]));
                list.add(m("payModeId", p[0], "payMode", p[0], "payModeName", p[1], "discountTip", "", "msg", "",
                        "openFlag", open ? "Y" : "N", "isDefault", p[0].equals(c.defaultPayMode) ? "Y" : "N", "isUsable", "Y"));
            }
            return list;
        });

        s.on("api/pay/set/defaultpaymode", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            String mode = req.need("payMode", "请选择支付方式");
            if ("04".equals(mode) && !c.ecardOpened) {
                throw new Fail("5006", "请先开通储值卡");
            }
            if (!"04".equals(mode)) {
                c.payModes.put(mode, "1");
                c.voluntaryPay = true;
            }
            c.defaultPayMode = mode;
            return null;
        });

        s.on("api/pay/get/freepaylist", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (Card c : st.cardsOf(u.phone)) {
                for (Map.Entry<String, String> e : c.payModes.entrySet()) {
                    if ("1".equals(e.getValue())) {
                        list.add(m("id", c.ecardNo + "-" + e.getKey(), "payMode", e.getKey(), "payModeName", name(e.getKey()),
                                "memberCard", c.ecardNo, "tntCode", c.tntCode, "openStatus", 10, "createTime", Store.now())); // 10 opened
                    }
                }
            }
            return list;
        });

        s.on("api/pay/freepayunwind", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            if (!"1".equals(c.payModes.remove(req.p("payMode")))) {
                throw new Fail("5007", "未开通该免密支付");
            }
            c.voluntaryPay = c.payModes.containsValue("1");
            c.plateCars.remove(req.p("payMode"));
            if (req.p("payMode").equals(c.defaultPayMode)) {
                c.defaultPayMode = "";
            }
            return null;
        });

        s.on("api/pay/query/paystatuswechat", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            return m("appid", "wx0000000000000000", "sub_appid", "", "mch_id", "1900000109", "sub_mch_id", "", "nonce_str",
                    Store.md5Hex(c.ecardNo + System.nanoTime()).substring(0, 16), "sign_type", "HMAC-SHA256",
                    "sign", Store.md5Hex("auth" + c.ecardNo).toUpperCase(), "trade_scene", "PARKING", "openid", "", "sub_openid", "",
                    "plate_number", "");
        });

        s.on("api/pay/querypayinfoali", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            return "apiname=com.alipay.account.auth&app_id=2021000000000000&target_id=" + c.ecardNo;
        });

        s.on("api/selete/plate/numberpay/open/flaglist", req -> {
            Card c = CardApis.myCard(st, req, req.p("cardNumber"));
            List<Object> list = new ArrayList<>();
            for (String[] p : new String[][]{{"04", "电子卡车牌付"}, {"05", "微信车牌付"}, {"06", "支付宝车牌付"}}) {
                String car = c.plateCars.get(p[0]);
                // openStatus "1" may be opened, "2" opened
                list.add(m("payId", c.ecardNo, "plateNumberPayName", p[1], "openStatus", car == null ? "1" : "2", "payMode", p[0],
                        "carNum", car == null ? "" : car));
            }
            return list;
        });

        s.on("api/open/platenumber", req -> {
            Card c = CardApis.myCard(st, req, req.p("payId"));
            c.plateCars.put(req.need("payMode", "请选择支付方式"), req.need("carNum", "请输入车牌号"));
            c.payModes.put(req.p("payMode"), "1");
            return null;
        });
    }

    static Map<String, Object> coupon(Coupon k) {
        return m("couCode", k.couCode, "tntCode", k.tntCode, "typeTitle", k.typeTitle, "typeName", k.typeName, "typeCatg", k.typeCatg,
                "bizTypeText", k.bizTypeText, "faceValue", k.faceValue, "faceValueStr", k.faceValue + "元", "realValue", k.faceValue,
                "discountLimit", k.discountLimit, "useDeclare", k.useDeclare, "state", k.state, "couStartDate", k.couStartDate,
                "couEndDate", k.couEndDate, "isExclusion", 0, "isSharable", 0, "isGiven", 0,
                "typeCode", "1", "couEndDateStr", "", "imgUrl", "", "checkCode", k.couCode);
    }

    /** A coupon as the ticket screens read it: with its holder's user id at the tenant (the share link carries it). */
    private static Map<String, Object> coupon(Store st, Coupon k) {
        Map<String, Object> map = coupon(k);
        Card c = StationApis.cardAt(st, st.user(k.phone), k.tntCode);
        map.put("userId", c == null ? "" : c.userId);
        return map;
    }

    private static String day(long millis) {
        return new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(millis));
    }

    private static Coupon usableCoupon(Store st, User u, String couCode, BigDecimal total) throws Fail {
        if (couCode == null || couCode.isEmpty() || "0".equals(couCode)) { // "0": the user chose none
            return null;
        }
        for (Coupon k : st.coupons) {
            if (k.couCode.equals(couCode) && k.phone.equals(u.phone)) {
                if (!"3".equals(k.state) || k.couEndDate < System.currentTimeMillis()) {
                    throw new Fail("5008", "优惠券不可用");
                }
                if (total.compareTo(new BigDecimal(k.discountLimit)) < 0) {
                    throw new Fail("5008", "未达到优惠券使用门槛");
                }
                return k;
            }
        }
        throw new Fail("5005", "优惠券不存在");
    }

    /** Balance pay: the e-card pays the real amount, the coupon is spent, points and growth grow. */
    private static void payByBalance(Store st, Order o) throws Fail {
        Card c = st.card(o.ecardNo);
        BigDecimal real = o.totalAmount.subtract(o.discountAmount);
        if (c == null || !c.ecardOpened) {
            throw new Fail("5006", "请先开通储值卡");
        }
        if (c.balance.compareTo(real) < 0) {
            throw new Fail("5009", "储值卡余额不足");
        }
        c.balance = c.balance.subtract(real);
        c.points += real.intValue();
        st.user(o.phone).growthValue += real.intValue();
        for (Coupon k : st.coupons) {
            if (k.couCode.equals(o.couponId)) {
                k.state = "5";
            }
        }
        Store.Bill b = new Store.Bill();
        b.ecardNo = c.ecardNo;
        b.tradeType = "2";
        b.tradeAmount = "-" + money(real);
        b.payMode = "04";
        b.tradeTime = Store.now();
        b.shopname = o.stationName;
        st.bills.add(b);
        o.payType = "04";
        o.orderStatus = "7";
        o.finishTime = Store.now();
    }

    private static Order order(Store st, Req req) throws Fail {
        User u = req.user();
        for (Order o : st.orders) {
            if (o.orderId.equals(req.p("orderId")) && o.phone.equals(u.phone)) {
                return o;
            }
        }
        throw new Fail("5003", "订单不存在");
    }

    private static boolean matches(String asked, String status) {
        // unpaid lists ask for "0"/"1"/"2" (all still open), the others for their exact status(es), e.g. "6,9"
        if ("0".equals(asked) || "1".equals(asked) || "2".equals(asked)) {
            return "0".equals(status) || "1".equals(status) || "2".equals(status);
        }
        return java.util.Arrays.asList(asked.split(",")).contains(status);
    }

    private static Map<String, Object> view(Store st, Order o) {
        BigDecimal real = o.totalAmount.subtract(o.discountAmount);
        // the discount is the coupon's face value plus the points paid (1 yuan each): the detail screens
        // show the coupon from its adjust (promoType 30) and the points from a pay of type 03
        Coupon coupon = null;
        for (Coupon k : st.coupons) {
            if (k.couCode.equals(o.couponId)) {
                coupon = k;
            }
        }
        BigDecimal couponAmount = coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.faceValue);
        BigDecimal points = o.discountAmount.subtract(couponAmount);
        List<Object> pays = new ArrayList<>();
        if (points.signum() > 0) {
            pays.add(m("orderId", o.orderId, "payType", "03", "payName", "积分支付", "payStatus", "2", "payAmount", money(points),
                    "realAmount", money(points)));
        }
        if ("7".equals(o.orderStatus) && !o.payType.isEmpty()) {
            pays.add(m("orderId", o.orderId, "payType", o.payType, "payName", name(o.payType), "payStatus", "2",
                    "payAmount", money(real), "realAmount", money(real)));
        }
        // a paid order without a recorded finish time finished when it was made
        String finishTime = o.finishTime != null ? o.finishTime : "7".equals(o.orderStatus) ? o.createTime : "";
        return m("orderId", o.orderId, "userId", o.userId, "memberCard", o.ecardNo, "payType", o.payType, "couponId", o.couponId,
                "totalAmount", money(o.totalAmount), "realAmount", money(real), "discountAmount", money(o.discountAmount),
                "stationCode", o.stationCode, "stationName", o.stationName, "tenantId", o.tntCode, "createTime", o.createTime,
                "info", m("orderId", o.orderId, "orderStatus", o.orderStatus, "stationName", o.stationName,
                        "totalAmount", money(o.totalAmount), "realAmount", money(real), "discountAmount", money(o.discountAmount),
                        "unpaidAmount", "7".equals(o.orderStatus) ? "0.00" : money(real), "createTime", o.createTime,
                        "finishTime", finishTime == null ? "" : finishTime),
                "details", details(o), "pays", pays, "adjusts", coupon == null ? list() : list(m("promoType", "30", "adjustType", "1",
                        "adjustAmount", money(couponAmount), "originalId", coupon.couCode)), "couponInfoDtos", list());
    }

    /** A pay answer: the order, and for WeChat (18) / Alipay (23) the data their SDK pays with. */
    private static Map<String, Object> payView(Store st, Order o) {
        Map<String, Object> v = view(st, o);
        String real = money(o.totalAmount.subtract(o.discountAmount));
        if ("18".equals(o.payType)) {
            v.put("pays", list(m("orderId", o.orderId, "payType", "18", "payStatus", "1", "payAmount", real, "realAmount", real,
                    "prePay", BackendServer.GSON.toJson(m("partnerid", "1900000109", "prepayid", "wx" + o.orderId, "packagee", "Sign=WXPay",
                            "nonceStr", Store.md5Hex(o.orderId).substring(0, 16), "timeStamp", System.currentTimeMillis() / 1000,
                            "sign", Store.md5Hex("wx" + o.orderId).toUpperCase())))));
        } else if ("23".equals(o.payType)) {
            v.put("pays", list(m("orderId", o.orderId, "payType", "23", "payStatus", "1", "payAmount", real, "realAmount", real,
                    "prePay", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + o.orderId + "\",\"total_amount\":\"" + real
                            + "\"}&method=alipay.trade.app.pay&sign=" + Store.md5Hex("ali" + o.orderId))));
        }
        return v;
    }

    private static void pumpSale(Store st, Order o, String status) {
        for (Map<String, Object> sale : st.pumpSales) {
            if (!o.flowNum.isEmpty() && o.flowNum.equals(sale.get("tradeno"))) {
                sale.put("status", status);
            }
        }
    }

    /** A gun number as the store keeps it: "01" is gun 1. */
    static String gun(String no) {
        return no.replaceFirst("^0+(?=.)", "");
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private static Object details(Order o) {
        return o.details == null ? list() : JsonParser.parseString(o.details.toString());
    }

    private static JsonElement json(JsonObject body, String name) {
        if (body == null || !body.has(name)) {
            return new JsonArray();
        }
        JsonElement e = body.get(name);
        if (e.isJsonPrimitive()) { // signed requests carry lists as JSON text
            try {
                return JsonParser.parseString(e.getAsString());
            } catch (Exception ignored) {
                return new JsonArray();
            }
        }
        return e;
    }

    private static String name(String mode) {
        for (String[] p : PAY_MODES) {
            if (p[0].equals(mode)) {
                return p[1];
            }
        }
        return mode;
    }
}
