/*
 * Marks a method as an RxBus receiver; it needs runtime retention so that reflection can see it at
 * registration and at dispatch.
 */
package com.solviza.www.car.owner.utils.rxutil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记接收RxBus事件的方法：code为事件码，threadMode为执行线程
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code();

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
