// Part of the backend stand-in (see BackendServer): the in-memory data every answer is computed
// from. Tests may read and seed it (e.g. smsCode(phone) is the text message the user receives).
package backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    /** The sign key the app ships with (Constants.SIGN_KEY_PUBLIC before FIND_BY_APPKEY). */
    static final String DEFAULT_SIGN_KEY = "MCwmDHFGJdNVqlbWBTFSVUYAKbJlWMLQKQrKLvLoD3mPKtT6tNV1kXnKJnIDCE==";
    /** Key of the "sign" field HttpPackageParams adds. */
    static final String PARAM_SIGN_KEY = "YOUR_SIGN_KEY";
    /** Message secret the app ships with (Constants.BASE64_SECRET before FIND_BY_APPKEY). */
    static final String DEFAULT_SECRET = "BASE64_SECRET_PLACEHOLDER";

    public static class User {
        public String phone, token, customerName = "", gender = "", birthDay = "", idCard = "", profession = "", income = "",
                memberImg = "", defaultCard, jgRegId, flag = "0";
        public int growthValue;
        public Map<String, Object> deliveryAddress;
    }

    public static class Tenant {
        public String tntCode, tntName, company;

        Tenant(String tntCode, String tntName, String company) {
            this.tntCode = tntCode;
            this.tntName = tntName;
            this.company = company;
        }
    }

    public static class Station {
        public String stationcode, stationname, tntcode, address, stationphone, orgCode;
        public double latitude, longitude;
        public Map<String, String> oilPrices = new LinkedHashMap<>(); // oil name -> price
        public Map<String, String> guns = new LinkedHashMap<>();      // gun number -> oil name
        public int retailManagement; // 1: the pumps' sales are paid (pick a sale per gun), else an amount is typed
    }

    /** A member card of one phone at one tenant, with its stored-value (e-card) balance. */
    public static class Card {
        public String ecardNo, tntCode, phone, userId, payPwd = "", idCard = "", realname = "", favoriteStatus = "0";
        public boolean ecardOpened, voluntaryPay, giftTaken;
        public BigDecimal balance = BigDecimal.ZERO, rechargeTotal = BigDecimal.ZERO, rebateTotal = BigDecimal.ZERO;
        public int points;
        public List<String> favoriteStations = new ArrayList<>();
        public Map<String, String> payModes = new LinkedHashMap<>(); // payMode -> open status "1"
        public String defaultPayMode = "", dymCode;
        public int offlineStatus;
        public Map<String, String> plateCars = new LinkedHashMap<>(); // payMode -> car number
    }

    public static class Car {
        public String id, phone, carNo, oilType, brandType, plateType, source;
        public boolean status;
    }

    public static class Coupon {
        public String couCode, tntCode, phone, typeTitle, typeName = "代金券", typeCatg = "1", bizTypeText = "加油", faceValue,
                discountLimit = "0", useDeclare, state = "3", stationcode = ""; // 3 unused, 5 used, 8 overdue
        public long couStartDate, couEndDate;
    }

    public static class Bill {
        public String ecardNo, tradeType, tradeAmount, tradeAmountRebate = "0", payMode, tradeTime, shopname = "";
    }

    public static class Order {
        public String orderId, userId, phone, ecardNo, tntCode, stationCode, stationName, orderStatus, createTime, payType = "",
                gunNo, oilName, couponId = "";
        public BigDecimal totalAmount, discountAmount = BigDecimal.ZERO, quantity, price;
        public boolean evaluated, notified; // notified: reported to the pay screen's poll
        public String flowNum = ""; // the pump sale the order pays
        public Map<String, String> evaluation; // the user's evaluation (AddEvaluateBean fields)
        public String finishTime;
        public com.google.gson.JsonElement details;
    }

    public static class Recharge {
        public String orderId, ticketId, cardNo, phone, payType, status = "1", createTime, stationCode = "";
        public BigDecimal amount;
    }

    public static class EntityCard {
        public String vcCardno, cardNo, password, tntCode, phone = "", ouName;
        public String idCard = "", realname = ""; // set once the holder is verified by real name
        public BigDecimal balance;
        public List<Map<String, Object>> trades = new ArrayList<>();
    }

    public static class Feedback {
        public int id, serviceType, readStatus = 1, status = 0;
        public String phone, serviceTypeName, content, relatedOrder, createDate;
        public List<Map<String, Object>> messages = new ArrayList<>();
    }

    public static class FileItem {
        public String type;
        public byte[] data;
    }

    String baseUrl = "";
    final String publicKey = Base64.getEncoder().encodeToString(random(24));
    private String serverKey;
    /** Endpoints (path under HOST) a device must sign once it holds the white list. */
    public final List<String> signedApis = new ArrayList<>(Arrays.asList(
            "check/saving/cardpwd", "update/saving/cardpwd", "pay/updatecardpwdbysmscode", "pay/order", "recharge/pay"));
    public final Set<String> whiteListDevices = new HashSet<>();
    public final Set<String> keyDevices = new HashSet<>();
    /** Paths served so far, in order. */
    public final List<String> log = new ArrayList<>();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Tenant> tenants = new ArrayList<>();
    public final List<Station> stations = new ArrayList<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Car> cars = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final Map<String, EntityCard> entityCards = new LinkedHashMap<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** Fuel the pumps sold and nobody paid yet (OilListBean fields), status "0" open. */
    public final List<Map<String, Object>> pumpSales = new ArrayList<>();
    public final Map<String, FileItem> files = new HashMap<>();
    /** Crash reports the log server got (LOG_HOST), their fields as sent. */
    public final List<Map<String, String>> crashReports = new ArrayList<>();
    public final Map<String, Object> latestVersion = new LinkedHashMap<>();
    public String customerPhone = "400-800-0000";
    private int seq = 1000;

    Store() {
        tenants.add(new Tenant("T001", "示例石油", "01"));
        tenants.add(new Tenant("T002", "城东能源", "02"));
        station("S0001", "示例石油人民路站", "T001", "人民路 18 号", 31.2304, 121.4737, "310100");
        station("S0002", "示例石油滨江站", "T001", "滨江大道 200 号", 31.2400, 121.4900, "310100");
        station("S0003", "城东能源东环站", "T002", "东环路 66 号", 31.2200, 121.5200, "310100");
        latestVersion.put("versionCode", "1");
        latestVersion.put("versionName", "1.0.0");
        latestVersion.put("versionSize", "20480"); // KB, parsed as a number
        latestVersion.put("versionType", 0);
        latestVersion.put("popupFlag", 1); // the start-up check (source 1) offers forced updates only
        latestVersion.put("updateMessage", "");
        FileItem apk = new FileItem(); // the package the update endpoint offers
        apk.type = "application/vnd.android.package-archive";
        apk.data = "PK stand-in package".getBytes(StandardCharsets.UTF_8);
        files.put("app.apk", apk);
        EntityCard ec = new EntityCard();
        ec.vcCardno = "VC0001";
        ec.cardNo = "88880001";
        ec.password = "123456";
        ec.tntCode = "T001";
        ec.ouName = "示例石油";
        ec.balance = new BigDecimal("500.00");
        entityCards.put(ec.vcCardno, ec);
        EntityCard sc = new EntityCard();
        sc.vcCardno = "SC0001";
        sc.cardNo = "66660001";
        sc.password = "KEY2024000001";
        sc.tntCode = "T001";
        sc.ouName = "示例石油";
        sc.balance = new BigDecimal("100.00");
        entityCards.put(sc.vcCardno, sc);
        pumpSale("S0001", "1", "30.00");
        station("S0001").retailManagement = 1;
        // a member who already holds cards at both tenants
        addCard("13800138000", "T001").balance = new BigDecimal("200.00");
        addCard("13800138000", "T002").balance = new BigDecimal("50.00");
    }

    private void station(String code, String name, String tnt, String address, double lat, double lng, String orgCode) {
        Station s = new Station();
        s.stationcode = code;
        s.stationname = name;
        s.tntcode = tnt;
        s.address = address;
        s.latitude = lat;
        s.longitude = lng;
        s.orgCode = orgCode;
        s.stationphone = "021-5555" + code.substring(2);
        s.oilPrices.put("92#", "7.50");
        s.oilPrices.put("95#", "8.00");
        s.oilPrices.put("0#", "7.20");
        s.guns.put("1", "92#");
        s.guns.put("2", "95#");
        s.guns.put("3", "0#");
        stations.add(s);
    }

    /** A pump sale waiting to be paid at the station's gun (litres). */
    public Map<String, Object> pumpSale(String stationCode, String gun, String litres) {
        Station s = station(stationCode);
        String oil = s.guns.get(gun);
        BigDecimal price = new BigDecimal(s.oilPrices.get(oil));
        BigDecimal money = price.multiply(new BigDecimal(litres)).setScale(2, BigDecimal.ROUND_HALF_UP);
        Map<String, Object> sale = m("tradeno", "F" + next(), "gunno", gun, "oilGun", gun, "stationCode", stationCode,
                "oiltype", oil, "oilname", oil, "goodsName", oil, "price", price.toPlainString(), "goodsPrice", price.toPlainString(),
                "amount", litres, "money", money.toPlainString(), "itemUnit", "升", "tradetime", now(), "status", "0",
                "oilid", "OIL" + oil.replace("#", ""), "bigCategory", "01", "midCategory", "0101", "minCategory", "0101" + oil.replace("#", ""));
        pumpSales.add(sale);
        return sale;
    }

    // ---------------- look-ups ----------------

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.phone = phone;
            users.put(phone, u);
        }
        return u;
    }

    /** The code last texted to this phone (null when none was sent). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public Tenant tenant(String tntCode) {
        for (Tenant t : tenants) {
            if (t.tntCode.equals(tntCode)) {
                return t;
            }
        }
        return null;
    }

    public Station station(String code) {
        for (Station s : stations) {
            if (s.stationcode.equals(code)) {
                return s;
            }
        }
        return null;
    }

    public List<Card> cardsOf(String phone) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards.values()) {
            if (c.phone.equals(phone)) {
                list.add(c);
            }
        }
        return list;
    }

    public Card card(String ecardNo) {
        return ecardNo == null ? null : cards.get(ecardNo);
    }

    /** Gives the phone a member card at the tenant (as opening a card at a station does). */
    public Card addCard(String phone, String tntCode) {
        for (Card c : cardsOf(phone)) {
            if (c.tntCode.equals(tntCode)) {
                return c;
            }
        }
        Card c = new Card();
        c.ecardNo = "E" + tntCode + phone.substring(Math.max(0, phone.length() - 8));
        c.tntCode = tntCode;
        c.phone = phone;
        c.userId = "U" + next();
        cards.put(c.ecardNo, c);
        Coupon k = new Coupon();
        k.couCode = "C" + next();
        k.tntCode = tntCode;
        k.phone = phone;
        k.typeTitle = "新会员满100减5元";
        k.faceValue = "5";
        k.discountLimit = "100";
        k.useDeclare = "单笔加油满100元可用";
        k.couStartDate = System.currentTimeMillis() - 86400000L;
        k.couEndDate = System.currentTimeMillis() + 30 * 86400000L;
        coupons.add(k);
        return c;
    }

    public synchronized int next() {
        return ++seq;
    }

    /** Sign keys a device may hold: the one it was given, and the one the app ships with. */
    List<String> signKeysOf(String deviceId) {
        List<String> keys = new ArrayList<>();
        if (keyDevices.contains(deviceId)) {
            keys.add(publicKey);
        }
        keys.add(DEFAULT_SIGN_KEY);
        return keys;
    }

    /** The message secret the device holds (EncryptUtil.generateKey() after it got publicKey). */
    String secretOf(String deviceId) {
        return keyDevices.contains(deviceId) ? md5Hex("aes:" + publicKey) : DEFAULT_SECRET;
    }

    /** The server's RSA public key (X.509, Base64), the "serverkey" of the 3000/3001 answers. */
    public synchronized String serverKey() {
        if (serverKey == null) {
            rotateServerKey();
        }
        return serverKey;
    }

    public synchronized void rotateServerKey() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            serverKey = Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static byte[] random(int n) {
        byte[] b = new byte[n];
        new SecureRandom().nextBytes(b);
        return b;
    }

    static String md5Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A LinkedHashMap from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
