/*
 * Serializable description of a fuel station with code, name, tntcode, address, phone, opening and
 * closing times, photo, coordinates, distance, favorite status, retail flag, a list of service
 * strings and a list of promotions. Most fields are read-only. Only stationcode, stationname and
 * favostatus can be set, so a caller can change the favorite state in place.
 */
package com.solviza.www.car.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 油站信息 (附近油站、收藏油站、当前油站)
 */
public class ColletStationBean implements Serializable {
    private String stationcode;
    private String stationname;
    private String tntcode;
    private String address;
    private String stationphone;
    private String openedtime;
    private String closedtime;
    private String oilphoto;
    /**
     * latitude and longitude are primitive doubles, so a missing coordinate reads as 0.0 rather
     * than null.
     */
    private double latitude;
    private double longitude;
    /**
     * distanceStr is a separate field and is not computed from distance here; a distance of 1500.0
     * can sit beside any text.
     */
    private double distance;//米
    private String distanceStr;
    /**
     * Stored as a String, so the test is "1".equals(getFavostatus()), which also handles null.
     */
    private String favostatus;//1 已收藏
    private int retailManagement;//1 支持非油品零售
    private List<String> servicesStr;
    /**
     * Elements must be Serializable too, which is why the nested DTO implements Serializable;
     * otherwise serializing a station that has promotions would fail.
     */
    private List<GfDriverPromoAddStationDTO> promotionAct;

    public String getStationcode() {
        return stationcode;
    }

    public void setStationcode(String stationcode) {
        this.stationcode = stationcode;
    }

    public String getStationname() {
        return stationname;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    public String getTntcode() {
        return tntcode;
    }

    public String getAddress() {
        return address;
    }

    public String getStationphone() {
        return stationphone;
    }

    public String getOpenedtime() {
        return openedtime;
    }

    public String getClosedtime() {
        return closedtime;
    }

    public String getOilphoto() {
        return oilphoto;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public String getFavostatus() {
        return favostatus;
    }

    public void setFavostatus(String favostatus) {
        this.favostatus = favostatus;
    }

    public int getRetailManagement() {
        return retailManagement;
    }

    public List<String> getServicesStr() {
        return servicesStr;
    }

    public List<GfDriverPromoAddStationDTO> getPromotionAct() {
        return promotionAct;
    }

    /**
     * One promotion shown for the station: id, title, brief, picture and a begin and end date, all
     * strings.
     */
    public static class GfDriverPromoAddStationDTO implements Serializable {
        private String id;
        private String promotionTitle;
        private String promotionBrief;
        private String promotionPic;
        private String beginDate;//yyyy-MM-dd HH:mm:ss
        private String endDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPromotionTitle() {
            return promotionTitle;
        }

        public String getPromotionBrief() {
            return promotionBrief;
        }

        public String getPromotionPic() {
            return promotionPic;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
