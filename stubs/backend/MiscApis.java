// Part of the backend stand-in (see BackendServer): customer service feedback, file uploads
// (kept in memory and served back under files/), and the mall's counters and hot goods.
package backend;

import static backend.CardApis.list;
import static backend.Store.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Feedback;
import backend.Store.User;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

class MiscApis {
    static void register(BackendServer s) {
        Store st = s.store;

        // the log server (Urls.LOG_HOST): keeps each crash report
        s.on("gelf", req -> {
            st.crashReports.add(new java.util.LinkedHashMap<>(req.params));
            return null;
        });

        s.on("api/driver/service/add", req -> {
            User u = req.user();
            req.need("content", "请输入问题描述");
            // kept URL-encoded as sent: the list and thread (CustomerServiceAdapter, FeedBackDetailAdapter) URL-decode it
            String content = req.rawParams.get("content");
            List<Object> images = new ArrayList<>();
            if (req.json != null && req.json.has("imgList") && req.json.get("imgList").isJsonArray()) {
                for (JsonElement e : req.json.getAsJsonArray("imgList")) {
                    images.add(m("picUrl", e.getAsString()));
                }
            }
            Feedback f;
            if (req.i("serviceId", 0) > 0) { // 继续反馈: the message joins the feedback it continues
                req.params.put("serviceid", req.p("serviceId"));
                f = feedback(st, req);
            } else {
                f = new Feedback();
                f.id = st.next();
                f.phone = u.phone;
                f.serviceType = req.i("serviceType", 0);
                f.serviceTypeName = req.p("serviceTypeName");
                f.content = content;
                f.relatedOrder = req.p("relatedOrder");
                f.createDate = Store.now();
                st.feedbacks.add(f);
            }
            f.messages.add(m("content", content, "contentFrom", 0, "createDate", Store.now(), "imageUrls", images));
            // the service desk answers at once
            f.messages.add(m("content", encode("您好，已收到您的反馈，我们会尽快处理。"), "contentFrom", 1, "createDate", Store.now(), "imageUrls", list()));
            f.readStatus = 0;
            return m("id", f.id);
        });

        s.on("api/driver/service/list", req -> {
            User u = req.user();
            List<Object> list = new ArrayList<>();
            for (Feedback f : st.feedbacks) {
                if (f.phone.equals(u.phone)) {
                    list.add(m("id", f.id, "content", f.content, "createDate", f.createDate, "serviceTypeName", f.serviceTypeName,
                            "readStatus", f.readStatus, "status", f.status));
                }
            }
            return list;
        });

        s.on("api/driver/message/list", req -> feedback(st, req).messages);

        s.on("api/driver/service/readed", req -> {
            feedback(st, req).readStatus = 1;
            return null;
        });

        s.on("api/driver/service/reslo", req -> {
            Feedback f = feedback(st, req);
            if (f.status == 2) {
                throw new Fail("6001", "该问题已解决");
            }
            f.status = 2;
            return null;
        });

        s.on("api/upload", req -> m("fileUrl", saveFiles(st, req).get(0)));
        s.on("api/upload/image", req -> saveFiles(st, req));
        s.on("api/uplodepictures", req -> saveFiles(st, req).toString()); // the text "[url]" the caller strips
        s.on("api/upload/batch", req -> {
            List<Object> list = new ArrayList<>();
            for (String url : saveFiles(st, req)) {
                list.add(m("url", url));
            }
            return m("fileUploadDtoList", list);
        });

        // ---------- mall (GOODS_HOST) ----------
        s.on("goods/setting/config", req -> st.baseUrl + "goods/mall/list");

        s.on("goods/b2cshop/hot", req -> {
            List<Object> goods = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                String name = "精选商品" + i, img = st.baseUrl + "files/goods" + i + ".png", price = (10 * i) + ".00";
                // ProductAdapter shows goods.goodsName, goods.goodsImg (goodsInfoImg wins), sumPrice and
                // goodsConversionPoint (points pay 1 yuan each: at most a tenth of the price)
                goods.add(m("goodsInfoId", "G" + i, "goodsId", "G" + i, "goodsInfoName", name,
                        "goodsInfoImg", img, "marketPrice", String.valueOf(10 * i), "stock", "100",
                        "sumPrice", price, "goodsConversionPoint", String.valueOf(i),
                        "goods", m("goodsId", "G" + i, "goodsName", name, "goodsImg", img, "marketPrice", String.valueOf(10 * i), "stock", "100")));
            }
            return m("goodsInfoVOList", goods);
        });

        s.on("goods/find/best/sellers", req -> list(
                m("goodsId", "G1", "goodsName", "玻璃水", "goodsPrice", "9.90", "imageAddr", st.baseUrl + "files/goods1.png",
                        "categoryId", "2", "saleDepartment", "瓶", "number", 0),
                m("goodsId", "G2", "goodsName", "矿泉水", "goodsPrice", "2.00", "imageAddr", st.baseUrl + "files/goods2.png",
                        "categoryId", "2", "saleDepartment", "瓶", "number", 0)));

        s.on("goods/shop/count", req -> {
            req.user();
            return m("audit", 0, "coupon", 0, "delivered", 0, "goods", 0, "notPay", 0, "orders", 0, "purchase", 0, "refund", 0, "store", 0);
        });

        s.on("goods/shop/countgoods", req -> {
            req.user();
            return m("purchase", 0);
        });
    }

    private static Feedback feedback(Store st, Req req) throws Fail {
        User u = req.user();
        for (Feedback f : st.feedbacks) {
            if (String.valueOf(f.id).equals(req.p("serviceid")) && f.phone.equals(u.phone)) {
                return f;
            }
        }
        throw new Fail("6002", "反馈不存在");
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the uploaded files; returns their URLs. */
    private static List<String> saveFiles(Store st, Req req) throws Fail {
        req.user();
        if (req.files.isEmpty()) {
            throw new Fail("6003", "请选择文件");
        }
        List<String> urls = new ArrayList<>();
        for (Multipart.Part p : req.files) {
            String id = st.next() + "-" + p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            Store.FileItem f = new Store.FileItem();
            f.type = p.type == null ? "application/octet-stream" : p.type;
            f.data = p.data;
            st.files.put(id, f);
            urls.add(st.baseUrl + "files/" + id);
        }
        return urls;
    }
}
