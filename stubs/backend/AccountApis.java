// Part of the backend stand-in (see BackendServer): login, SMS codes, accounts and cards of a
// phone, profile, cars, system codes, versions, keys and the sign white list.
package backend;

import static backend.Store.m;

import backend.BackendServer.Fail;
import backend.Store.Card;
import backend.Store.Car;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class AccountApis {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("api/sendsmsencpy", req -> {
            String phone = req.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("1001", "手机号格式错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.smsCodes.put(phone, code);
            return null;
        });

        s.on("api/login", req -> {
            String phone = req.need("phone", "请输入手机号");
            String code = req.need("code", "请输入验证码");
            checkSms(st, phone, code);
            User u = st.user(phone);
            u.token = "TK" + Store.md5Hex(phone + System.nanoTime());
            return m("token", u.token, "mobile", phone, "phone", phone);
        });

        s.on("api/finduseraccounts", req -> {
            String phone = req.need("phone", "请输入手机号");
            User u = st.users.get(phone);
            List<Object> list = new ArrayList<>();
            for (Card c : st.cardsOf(phone)) {
                list.add(account(st, c, u));
            }
            return list;
        });

        s.on("api/pay/set/defaultcard", req -> {
            User u = req.user();
            Card c = st.card(req.need("cardNumber", "请选择会员卡"));
            if (c == null || !c.phone.equals(u.phone)) {
                throw new Fail("1003", "会员卡不存在");
            }
            u.defaultCard = c.ecardNo;
            return null;
        });

        s.on("api/pay/get/defaultcard", req -> {
            User u = req.user();
            Card c = st.card(u.defaultCard);
            if (c == null) {
                throw new Fail("-1000", "未设置默认卡");
            }
            return CardApis.vipCard(st, c, u);
        });

        s.on("api/account/info", req -> accountInfo(st, req.user()));

        s.on("api/account/save", req -> {
            User u = req.user();
            JsonObject detail = obj(req.json, "customerDetail");
            JsonObject member = obj(req.json, "memberDetail");
            JsonObject car = obj(req.json, "customerCar");
            u.customerName = str(detail, "customerName", u.customerName);
            u.gender = str(detail, "gender", u.gender);
            u.birthDay = str(detail, "birthDay", u.birthDay);
            u.memberImg = str(member, "memberImg", u.memberImg);
            u.idCard = str(member, "idCard", u.idCard);
            u.profession = str(member, "profession", u.profession);
            u.income = str(member, "income", u.income);
            String carNo = str(car, "carNo", "");
            if (!carNo.isEmpty() && findCar(st, u.phone, carNo) == null) {
                Car c = new Car();
                c.id = String.valueOf(st.next());
                c.phone = u.phone;
                c.carNo = carNo;
                c.brandType = str(car, "brandType", "");
                c.oilType = str(car, "oilType", "");
                c.plateType = "01"; // a common plate: the car screens treat any other type as new-energy
                c.source = "1";
                st.cars.add(c);
            }
            return accountInfo(st, u);
        });

        s.on("api/save/flag", req -> {
            User u = req.user();
            u.flag = "1";
            return accountInfo(st, u);
        });

        s.on("api/user/level", req -> {
            User u = req.user();
            // the four levels that LightningPayFragment shows
            int level = u.growthValue >= 3000 ? 4 : u.growthValue >= 1000 ? 3 : u.growthValue >= 300 ? 2 : 1;
            String name = new String[]{"白银会员", "黄金会员", "铂金会员", "钻石会员"}[level - 1];
            return m("memberLevelId", String.valueOf(level), "memberLevelName", name,
                    "growthValue", String.valueOf(u.growthValue));
        });

        s.on("api/select/customer/phone", req -> {
            User u = st.users.get(req.p("phone"));
            return u == null || u.customerName.isEmpty() ? req.p("phone") : u.customerName;
        });

        s.on("api/push/savemobiledetail", req -> {
            User u = req.userOrNull();
            if (u != null) {
                u.jgRegId = req.p("jgRegId");
            }
            return null;
        });

        s.on("api/car/list", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (Car c : st.cars) {
                if (c.phone.equals(u.phone)) {
                    list.add(m("id", c.id, "carNo", c.carNo, "oilType", c.oilType, "brandType", c.brandType,
                            "plateType", c.plateType, "status", c.status));
                }
            }
            return list;
        });

        s.on("api/car/save", req -> {
            User u = req.user();
            String carNo = req.need("carNo", "请输入车牌号");
            if (findCar(st, u.phone, carNo) != null) {
                throw new Fail("1004", "该车牌已添加");
            }
            Car c = new Car();
            c.id = String.valueOf(st.next());
            c.phone = u.phone;
            c.carNo = carNo;
            fillCar(st, u, c, req);
            st.cars.add(c);
            return c.id;
        });

        s.on("api/car/update", req -> {
            User u = req.user();
            Car c = null;
            for (Car x : st.cars) {
                if (x.phone.equals(u.phone) && x.id.equals(req.p("id"))) {
                    c = x;
                }
            }
            if (c == null) {
                throw new Fail("1005", "车辆不存在");
            }
            c.carNo = req.need("carNo", "请输入车牌号");
            fillCar(st, u, c, req);
            return c.id;
        });

        s.on("api/car/delete", req -> {
            User u = req.user();
            boolean removed = st.cars.removeIf(c -> c.phone.equals(u.phone) && c.id.equals(req.p("id")));
            if (!removed) {
                throw new Fail("1005", "车辆不存在");
            }
            return null;
        });

        s.on("api/sys/code", req -> {
            List<String> items;
            switch (req.p("sysCode")) {
                case "profession":
                    items = Arrays.asList("企业职员", "个体经营", "公务员", "自由职业", "其他");
                    break;
                case "income":
                    items = Arrays.asList("5万以下", "5-10万", "10-20万", "20万以上");
                    break;
                case "carBrand":
                    items = Arrays.asList("大众", "丰田", "本田", "别克", "比亚迪", "其他");
                    break;
                case "oilset":
                    items = Arrays.asList("92#", "95#", "98#", "0#");
                    break;
                default:
                    throw new Fail("1006", "未知字典 " + req.p("sysCode"));
            }
            List<Object> list = new ArrayList<>();
            for (String item : items) {
                list.add(m("itemName", item));
            }
            return list;
        });

        s.on("api/update", req -> {
            Map<String, Object> v = new java.util.LinkedHashMap<>(st.latestVersion);
            v.put("downloadUrl", st.baseUrl + "files/app.apk");
            return v;
        });

        s.on("api/find/by/appkey", req -> {
            st.keyDevices.add(req.deviceId());
            return m("publicKey", st.publicKey);
        });

        s.on("api/list/by/appkey", req -> {
            st.whiteListDevices.add(req.deviceId());
            List<Object> list = new ArrayList<>();
            for (String api : st.signedApis) {
                list.add(m("apiUrl", api));
            }
            return list;
        });
    }

    /** A wrong or missing code is refused; a used code is spent. */
    static void checkSms(Store st, String phone, String code) throws Fail {
        String sent = st.smsCodes.get(phone);
        if (sent == null) {
            throw new Fail("1002", "请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new Fail("1002", "验证码错误");
        }
        st.smsCodes.remove(phone);
    }

    static Map<String, Object> account(Store st, Card c, User u) {
        Store.Tenant t = st.tenant(c.tntCode);
        return m("company", t.company, "ecardNo", c.ecardNo, "favoriteStatus", c.favoriteStatus, "name", t.tntName,
                "tntCode", c.tntCode, "userId", c.userId, "isSelect", u != null && c.ecardNo.equals(u.defaultCard));
    }

    static Map<String, Object> accountInfo(Store st, User u) {
        List<Car> cars = new ArrayList<>();
        for (Car c : st.cars) {
            if (c.phone.equals(u.phone)) {
                cars.add(c);
            }
        }
        Car first = cars.isEmpty() ? null : cars.get(0);
        // gender "2" is the code for "not chosen" (the profile shows it as 保密)
        return m("customerDetail", m("customerName", u.customerName, "gender", u.gender.isEmpty() ? "2" : u.gender,
                        "birthDay", u.birthDay,
                        "contactPhone", u.phone, "flag", u.flag),
                "memberDetail", m("memberImg", u.memberImg, "idCard", u.idCard, "profession", u.profession, "income", u.income),
                "customerCar", first == null ? m("carNo", "", "brandType", "", "oilType", "") // an empty car to fill in
                        : m("carNo", first.carNo, "brandType", first.brandType, "oilType", first.oilType),
                "customerDeliveryAddress", u.deliveryAddress,
                "customerCarSize", cars.size());
    }

    private static Car findCar(Store st, String phone, String carNo) {
        for (Car c : st.cars) {
            if (c.phone.equals(phone) && c.carNo.equalsIgnoreCase(carNo)) {
                return c;
            }
        }
        return null;
    }

    /** The car marked as default ("status" true) is the only default of its owner. */
    private static void fillCar(Store st, User u, Car c, BackendServer.Req req) {
        c.brandType = req.p("brandType");
        c.oilType = req.p("oilType");
        c.plateType = req.p("plateType");
        c.source = req.p("source");
        c.status = "true".equals(req.p("status"));
        if (c.status) {
            for (Car x : st.cars) {
                if (x != c && x.phone.equals(u.phone)) {
                    x.status = false;
                }
            }
        }
    }

    static JsonObject obj(JsonObject json, String name) {
        if (json == null || !json.has(name)) {
            return null;
        }
        JsonElement e = json.get(name);
        if (e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        if (e.isJsonPrimitive()) { // signed requests carry nested objects as JSON text
            try {
                return com.google.gson.JsonParser.parseString(e.getAsString()).getAsJsonObject();
            } catch (Exception ignored) {
                return null;
            }
        }
        return null;
    }

    static String str(JsonObject o, String name, String def) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : def;
    }
}
