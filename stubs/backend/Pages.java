// Part of the backend stand-in (see BackendServer): the H5 pages (H5_HOST, the mall pages under
// GOODS_HOST) as small HTML, so a WebView has a page to load. Each names its page and shows the
// user the token in the query belongs to.
package backend;


class Pages {
    static String page(BackendServer server, String path, String rawQuery) {
        String token = null;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("token=")) {
                    token = BackendServer.decode(pair.substring(6));
                }
            }
        }
        Store.User user = server.store.userByToken(token);
        String name = path.replaceFirst("^(h5|goods)/", "");
        StringBuilder body = new StringBuilder();
        body.append("<h1>").append(escape(name)).append("</h1>");
        body.append("<p id=\"user\">").append(user == null ? "未登录" : escape(user.phone)).append("</p>");
        if (rawQuery != null) {
            body.append("<p id=\"query\">").append(escape(BackendServer.decode(rawQuery))).append("</p>");
        }
        if (name.equals("home")) {
            for (Store.Station s : server.store.stations) {
                body.append("<li>").append(escape(s.stationname)).append("</li>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(name) + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
