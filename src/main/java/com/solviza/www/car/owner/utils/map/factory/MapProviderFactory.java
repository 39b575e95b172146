/*
 * Chooses between the Baidu and Amap implementations and hands out one shared location provider
 * and one SDK initializer for the chosen vendor. The choice comes from getCurrentProvider, which
 * isAmap and isBaidu compare case-insensitively; both create methods fall back to the Baidu
 * classes whenever the choice is not amap. Each instance is built lazily with double-checked
 * locking on the class, so concurrent first callers receive the same object. reset clears both
 * caches under that lock, and the next getter call builds fresh instances.
 */
package com.solviza.www.car.owner.utils.map.factory;

import android.androidlib.utils.LogUtil;

import com.solviza.www.car.owner.utils.map.api.ILocationProvider;
import com.solviza.www.car.owner.utils.map.api.IMapSdkInitializer;
import com.solviza.www.car.owner.utils.map.impl.amap.AmapInitializer;
import com.solviza.www.car.owner.utils.map.impl.amap.AmapLocationProvider;
import com.solviza.www.car.owner.utils.map.impl.baidu.BaiduLocationProvider;
import com.solviza.www.car.owner.utils.map.impl.baidu.BaiduMapInitializer;

/**
 * 地图 Provider 工厂：根据产品组选择百度或高德实现。
 * 切换产品组只需修改 getCurrentProvider()。
 */
public final class MapProviderFactory {

    public static final String PROVIDER_BAIDU = "baidu";
    public static final String PROVIDER_AMAP = "amap";
    private static final String TAG = "地图定位";

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile ILocationProvider sLocationProvider;
    private static volatile IMapSdkInitializer sInitializer;

    private MapProviderFactory() {
    }

    /**
     * 当前使用的产品组；切换产品只需修改此处。
     *
     * @return "baidu" 或 "amap"，当前为 {@value #PROVIDER_AMAP}
     */
    public static String getCurrentProvider() {
        // This constant is the single switch point; it should be one of the two constants above,
        // and any other value ends up with the Baidu classes.
        return PROVIDER_AMAP;
    }

    /**
     * 是否为百度
     */
    public static boolean isBaidu() {
        return PROVIDER_BAIDU.equalsIgnoreCase(getCurrentProvider());
    }

    /**
     * 是否为高德
     */
    public static boolean isAmap() {
        return PROVIDER_AMAP.equalsIgnoreCase(getCurrentProvider());
    }

    /**
     * 获取定位 Provider（按当前产品组返回对应实现，单例）
     *
     * @return 百度或高德的 ILocationProvider
     */
    public static ILocationProvider getLocationProvider() {
        // The outer check skips locking once the instance exists, and the inner check under the
        // lock stops two racing threads from each creating one.
        if (sLocationProvider == null) {
            synchronized (MapProviderFactory.class) {
                if (sLocationProvider == null) {
                    sLocationProvider = createLocationProvider();
                }
            }
        }
        return sLocationProvider;
    }

    /**
     * 获取地图 SDK 初始化器（按当前产品组返回对应实现，单例）
     */
    public static IMapSdkInitializer getMapSdkInitializer() {
        if (sInitializer == null) {
            synchronized (MapProviderFactory.class) {
                if (sInitializer == null) {
                    sInitializer = createInitializer();
                }
            }
        }
        return sInitializer;
    }

    private static ILocationProvider createLocationProvider() {
        if (isAmap()) {
            LogUtil.d(TAG + " [Factory] 创建定位 Provider => 高德 AmapLocationProvider");
            return new AmapLocationProvider();
        }
        LogUtil.d(TAG + " [Factory] 创建定位 Provider => 百度 BaiduLocationProvider");
        // Reached for baidu and for any unrecognized provider value.
        return new BaiduLocationProvider();
    }

    private static IMapSdkInitializer createInitializer() {
        if (isAmap()) {
            LogUtil.d(TAG + " [Factory] 创建 SDK 初始化器 => 高德 AmapInitializer");
            return new AmapInitializer();
        }
        LogUtil.d(TAG + " [Factory] 创建 SDK 初始化器 => 百度 BaiduMapInitializer");
        return new BaiduMapInitializer();
    }

    /**
     * 清除单例缓存，下次调用时按当前产品组重新创建
     */
    public static void reset() {
        // Uses the same lock as the getters, so it waits for any creation in progress instead of
        // interleaving with it.
        synchronized (MapProviderFactory.class) {
            sLocationProvider = null;
            sInitializer = null;
        }
    }
}
