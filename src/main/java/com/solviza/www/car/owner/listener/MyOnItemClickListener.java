/*
 * Click callback that delivers the LocationBean.City for the clicked item to its implementer.
 */
package com.solviza.www.car.owner.listener;

import com.solviza.www.car.owner.bean.LocationBean;

public interface MyOnItemClickListener {
    public void onItemClick(LocationBean.City city);
}
