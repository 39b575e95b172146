/*
 * Two City lists, hotCity and provinces, where each City can hold its own children list of City,
 * forming a tree. Each node carries ids, names, coordinates, an orgCode and a selected flag. The
 * outer lists have getters only.
 */
package com.solviza.www.car.owner.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市与省市列表
 */
public class LocationBean {
    private List<City> hotCity;
    private List<City> provinces;

    public List<City> getHotCity() {
        return hotCity;
    }

    public List<City> getProvinces() {
        return provinces;
    }

    /**
     * Recursive node: walking children and their children visits every descendant node.
     */
    public static class City {
        private String id;
        /**
         * pid can be set but has no getter, so it cannot be read back through this class.
         */
        private String pid;
        private String name;
        private String shortname;
        /**
         * Primitive doubles, so missing coordinates read as 0.0.
         */
        private double lat;
        private double lng;
        private String orgCode;
        /**
         * Typed as ArrayList and returned as is; it is null for a node whose children were never
         * filled, so check before iterating.
         */
        private ArrayList<City> children;
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public ArrayList<City> getChildren() {
            return children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
