// Part of the backend stand-in (see BackendServer): stations near the user, favourites (and the
// member card a first favourite opens, with its gifts), station offers, cities, banners and
// the other content of the home and station screens.
package backend;

import static backend.CardApis.list;
import static backend.Store.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Card;
import backend.Store.Coupon;
import backend.Store.Station;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class StationApis {
    static void register(BackendServer s) {
        Store st = s.store;

        s.on("api/visitfreqstations", req -> stations(st, req, false));
        s.on("api/favorite/station/list", req -> stations(st, req, true));

        s.on("api/add/favorite/station", req -> {
            User u = req.user();
            Station station = station(st, req.p("stationCode"));
            boolean opened = cardAt(st, u, station.tntcode) == null;
            Card c = st.addCard(u.phone, station.tntcode);
            if (!c.favoriteStations.contains(station.stationcode)) {
                c.favoriteStations.add(station.stationcode);
            }
            c.favoriteStatus = "1";
            Store.Tenant t = st.tenant(c.tntCode);
            return m("tntName", t.tntName, "cardNum", c.ecardNo, "tntCode", c.tntCode, "userId", c.userId,
                    "favoriteStatus", opened ? 2 : 1, "flag", t.company, "userName", u.customerName);
        });

        s.on("api/cancel/favorite/station", req -> {
            User u = req.user();
            Station station = station(st, req.p("stationCode"));
            Card c = cardAt(st, u, station.tntcode);
            if (c == null || !c.favoriteStations.remove(station.stationcode)) {
                throw new Fail("3101", "未收藏该油站");
            }
            if (c.favoriteStations.isEmpty()) {
                c.favoriteStatus = "0";
            }
            return null;
        });

        // gifts of a newly opened card: the welcome coupons of that card and 100 points
        s.on("api/open/up/card/gift", req -> gifts(st, req, req.p("stationCode")));
        s.on("api/fetch/order/gift", req -> { // the gift of the station where the order or recharge was made
            String stationCode = "";
            for (Store.Order o : st.orders) {
                stationCode = o.orderId.equals(req.p("orderId")) ? o.stationCode : stationCode;
            }
            for (Store.Recharge r : st.recharges) {
                stationCode = r.orderId.equals(req.p("orderId")) ? r.stationCode : stationCode;
            }
            return gifts(st, req, stationCode);
        });

        s.on("api/find/gifts/favorite", req -> {
            Station station = station(st, req.p("stationcode"));
            long now = System.currentTimeMillis();
            return list(m("id", 1, "actnm", "开卡有礼", "actdsc", "收藏" + station.stationname + "开卡即送5元券",
                    "stationcode", station.stationcode, "stationname", station.stationname, "tntcd", station.tntcode,
                    "begndt", now - 86400000L, "enddt", now + 30 * 86400000L));
        });

        s.on("api/driver/promo", req -> {
            Station station = station(st, req.p("stationCode"));
            return promotions(st, station);
        });

        s.on("api/coupon/by/phone/station/no", req -> {
            User u = req.user();
            Station station = station(st, req.p("stationNo"));
            List<Object> list = new ArrayList<>();
            for (Coupon k : st.coupons) {
                if (k.phone.equals(u.phone) && k.tntCode.equals(station.tntcode) && "3".equals(k.state)) {
                    list.add(OrderApis.coupon(k));
                }
            }
            return list;
        });

        s.on("api/find/hot/city/info", req -> m("hotCity", list(city("310100", "上海")), "provinces",
                list(m("id", "310000", "pid", "0", "name", "上海市", "shortname", "上海", "lat", 31.23, "lng", 121.47, "orgCode", "310000",
                        "children", list(city("310100", "上海"))))));

        s.on("api/search/city", req -> {
            List<Object> list = new ArrayList<>();
            if ("上海".contains(req.p("searchText")) || "shanghai".startsWith(req.p("searchText").toLowerCase())) {
                list.add(city("310100", "上海"));
            }
            return list;
        });

        s.on("api/search/province/code", req -> city("310100", "上海"));

        s.on("api/home/banner", req -> banners(st, req.p("itemCode")));
        s.on("api/home/right", req -> banners(st, "homeRights"));
        s.on("api/more/serivce", req -> list(m("modeTypeName", "常用服务", "modules", banners(st, "homeRights"))));

        s.on("api/advertising/data", req -> list(m("materialImg", st.baseUrl + "files/ad.png",
                "materialUrl", st.baseUrl + "h5/activity/details?id=1", "isPop", 1)));

        s.on("api/level/right", req -> list(m("rightsId", 1, "rightsName", "加油优惠", "rightsLogo", "", "rightsType", 1,
                "rightsDescription", "会员加油享折扣", "rightsCompany", "示例石油", "activated", 1, "memberLevelRightsSubList", list())));

        s.on("api/company/right", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (Card c : st.cardsOf(u.phone)) {
                list.add(m("rightsCompanyName", st.tenant(c.tntCode).tntName, "memberLevelRightsList",
                        list(m("rightsName", "加油优惠", "rightsLogo", ""), m("rightsName", "积分兑换", "rightsLogo", ""))));
            }
            return list;
        });

        s.on("api/find/company", req -> {
            List<Object> list = new ArrayList<>();
            for (Store.Tenant t : st.tenants) {
                list.add(m("tnt_code", t.tntCode, "tnt_name", t.tntName));
            }
            return list;
        });
    }

    static Station station(Store st, String code) throws Fail {
        Station s = st.station(code);
        if (s == null) {
            throw new Fail("3100", "油站不存在");
        }
        return s;
    }

    static Card cardAt(Store st, User u, String tntCode) {
        for (Card c : st.cardsOf(u.phone)) {
            if (c.tntCode.equals(tntCode)) {
                return c;
            }
        }
        return null;
    }

    /** Stations by distance from the given point, filtered by name; favourites only if asked. */
    private static Object stations(Store st, Req req, boolean favouritesOnly) throws Fail {
        User u = favouritesOnly ? req.user() : req.userOrNull();
        double lat = parse(req.p("latitude")), lng = parse(req.p("longitude"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Station s : st.stations) {
            if (!req.p("stationName").isEmpty() && !s.stationname.contains(req.p("stationName"))) {
                continue;
            }
            Card c = u == null ? null : cardAt(st, u, s.tntcode);
            String favo = c == null ? "2" : c.favoriteStations.contains(s.stationcode) ? "1" : "0";
            if (favouritesOnly && !"1".equals(favo)) {
                continue;
            }
            double km = distance(lat, lng, s.latitude, s.longitude);
            list.add(m("stationcode", s.stationcode, "stationname", s.stationname, "tntcode", s.tntcode, "address", s.address,
                    "stationphone", s.stationphone, "openedtime", "06:00", "closedtime", "23:00", "oilphoto", "",
                    "latitude", s.latitude, "longitude", s.longitude, "distance", km * 1000, // metres
                    "distanceStr", String.format("%.1fkm", km), "favostatus", favo, "retailManagement", s.retailManagement,
                    "servicesStr", list("洗车", "便利店"), "promotionAct", promotions(st, s)));
        }
        list.sort(Comparator.comparingDouble(x -> (Double) x.get("distance")));
        List<Object> all = new ArrayList<>(list);
        int size = Math.max(1, req.i("size", req.i("rows", 20)));
        int page = Math.max(1, req.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The station's offer; its rows (SpecialOffersAdapter, CollectStationAdapter) show brief, picture and dates. */
    private static List<Object> promotions(Store st, Station s) {
        long now = System.currentTimeMillis();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return list(m("id", s.stationcode + "-1", "promotionTitle", s.stationname + "周末加油满200减10", "stationcode", s.stationcode,
                "promotionBrief", "周末单笔加油满200元立减10元", "promotionPic", st.baseUrl + "files/promo-" + s.stationcode + ".png",
                "beginDate", f.format(new java.util.Date(now - 86400000L)), "endDate", f.format(new java.util.Date(now + 30 * 86400000L))));
    }

    private static Object gifts(Store st, Req req, String stationCode) throws Fail {
        User u = req.user();
        Station station = st.station(stationCode);
        List<Object> quan = new ArrayList<>();
        List<Object> points = new ArrayList<>();
        Card c = station == null ? null : cardAt(st, u, station.tntcode);
        if (c != null && !c.giftTaken) {
            c.giftTaken = true;
            c.points += 100;
            for (Coupon k : st.coupons) {
                if (k.phone.equals(u.phone) && k.tntCode.equals(c.tntCode)) {
                    quan.add(m("BIZ_NAME", "加油", "COU_CODE", k.couCode, "FACE_VALUE", k.faceValue, "TYPE_TITLE", k.typeTitle,
                            "TYPE_CODE", "1", "TYPE_CATG", k.typeCatg, "COU_START_DATE", k.couStartDate, "COU_END_DATE", k.couEndDate));
                }
            }
            points.add(m("ID", "P" + st.next(), "NUMBER", 100.0, "P_CARDNO", c.ecardNo, "USER_BALANCE", (double) c.points,
                    "CREATE_TIME", System.currentTimeMillis(), "CREATE_ORG_NAME", st.tenant(c.tntCode).tntName));
        }
        return m("quanList", quan, "pointsList", points);
    }

    private static List<Object> banners(Store st, String itemCode) {
        String h5 = st.baseUrl + "h5/";
        List<Object> list = new ArrayList<>();
        String[] titles = "homeRights".equals(itemCode) ? new String[]{"我的权益", "发票管理", "客户服务", "更多"}
                : new String[]{"会员日", "充值有礼"};
        for (int i = 0; i < titles.length; i++) {
            list.add(m("title", titles[i], "imgPath", st.baseUrl + "files/banner" + i + ".png",
                    "url", h5 + "activity/details?id=" + (i + 1)));
        }
        return list;
    }

    private static Map<String, Object> city(String id, String name) {
        return m("id", id, "pid", "310000", "name", name + "市", "shortname", name, "lat", 31.23, "lng", 121.47, "orgCode", id);
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Kilometres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        if (lat1 == 0 && lng1 == 0) {
            return 0;
        }
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }
}
