package com.solviza.www.car.owner.view.loading;

/**
 * States of a loading operation: in progress, succeeded, failed.
 */
public enum StatusEnum {
    Loading,//加载中

    LoadSuccess,//加载成功

    LoadFailure,//加载失败
}
