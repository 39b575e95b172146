/*
 * Process-wide event bus that finds @Subscribe methods by reflection when an object registers.
 * send then dispatches an integer code, and optional data, to every registered object's methods
 * that declare that code. Each call is scheduled on the thread named by the method's threadMode.
 * Before running, a call checks again that its target is still registered. The map keeps each
 * subscriber until unRegister removes it.
 */
package com.solviza.www.car.owner.utils.rxutil;

import android.androidlib.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 事件总线：register 后，send(code[, 数据]) 投递到该对象所有 code 相同的 @Subscribe 方法，
 * 在 threadMode 指定的线程执行。无参方法总被调用；单参方法只在数据是其参数类型时调用。
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Keyed by the subscriber object through its equals and hashCode, and mapped to the annotated
     * methods found for it when it registered.
     */
    private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Registering an object that is already registered does nothing, so its methods are
        // neither scanned again nor added twice.
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        // Walks up the superclasses so that annotated methods inherited from the app's own base
        // classes are found too. The walk stops at Object or at the first framework class
        // (android. or androidx.), whose methods are not scanned.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("androidx.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                // Methods with more than one parameter are skipped, because send can pass at most
                // one value.
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length <= 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public void unRegister(Object subscriber) {
        if (subscriber != null) {
            subscribers.remove(subscriber);
        }
    }

    public void send(int code) {
        send(code, null);
    }

    public void send(int code, Object data) {
        // Iterates over a copy of the entries, so registrations or unregistrations made by
        // handlers during dispatch do not change this loop.
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(subscribers.entrySet())) {
            for (Method m : entry.getValue()) {
                Subscribe subscribe = m.getAnnotation(Subscribe.class);
                if (subscribe.code() != code) {
                    continue;
                }
                Class<?>[] types = m.getParameterTypes();
                // A one-parameter method receives only non-null data of its parameter type;
                // send(code) with no data reaches only no-argument methods.
                if (types.length == 1 && (data == null || !types[0].isInstance(data))) {
                    continue;
                }
                Object target = entry.getKey();
                // Each matching method gets its own one-item Observable on the chosen scheduler,
                // so with MAIN or NEW_THREAD, send returns before the handler runs.
                Observable.just(code)
                        .observeOn(scheduler(subscribe.threadMode()))
                        .subscribe(c -> invoke(target, m, data));
            }
        }
    }

    private void invoke(Object target, Method m, Object data) {
        // 投递前已注销的对象不再接收
        if (!subscribers.containsKey(target)) {
            return;
        }
        try {
            if (m.getParameterTypes().length == 0) {
                m.invoke(target);
            } else {
                m.invoke(target, data);
            }
        } catch (Exception e) {
            // A reflective call wraps the handler's own exception, so its cause is logged instead
            // when there is one; the exception is not passed on to the sender.
            LogUtil.e("RxBus 事件处理异常 " + m.getName() + " : " + (e.getCause() != null ? e.getCause() : e));
        }
    }

    /**
     * MAIN maps to the Android main thread and NEW_THREAD to a fresh thread; any other mode,
     * including CURRENT_THREAD, uses trampoline, which runs on the thread that called send.
     */
    private static Scheduler scheduler(ThreadMode mode) {
        switch (mode) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case NEW_THREAD:
                return Schedulers.newThread();
            default:
                return Schedulers.trampoline();
        }
    }
}
