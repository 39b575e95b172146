/*
 * Builder collects one key-value map per environment, and build stores them by reference.
 * getCurrentEnv reads the key from the map that getEnv picks on each call, so a switch made with
 * setEnv affects later lookups without a rebuild.
 */
package com.solviza.www.car.owner.utils;

import com.android.framelib.base.IBaseFrameApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 环境配置：测试 / UAT / 正式三套键值，getCurrentEnv 取当前环境的值。
 * 当前环境是保存在 SPManager 的设置（ENV_KEY），默认正式环境，登录页的环境切换修改它。
 */
public class EnvConfigUtil {

    public static final String ENV_KEY = "current_env";
    public static final String ENV_TEST = "test";
    public static final String ENV_UAT = "uat";
    public static final String ENV_RELEASE = "release";

    private final Map<String, Map<String, String>> envs = new HashMap<>();

    private EnvConfigUtil(Builder builder) {
        // The builder's maps are stored as given, so later changes to a map passed in show up
        // here.
        envs.put(ENV_TEST, builder.testEnv);
        envs.put(ENV_UAT, builder.uatEnv);
        envs.put(ENV_RELEASE, builder.releaseEnv);
    }

    public String getCurrentEnv(String key) {
        Map<String, String> env = envs.get(getEnv());
        // Returns null for a key missing from the current map, or when a setter was given null.
        return env == null ? null : env.get(key);
    }

    /**
     * 当前环境：test / uat / release
     */
    public static String getEnv() {
        String env = IBaseFrameApplication.spManager == null ? null : IBaseFrameApplication.spManager.getString(ENV_KEY);
        // Any value other than test or uat, including null or an unset value, counts as release.
        return ENV_TEST.equals(env) || ENV_UAT.equals(env) ? env : ENV_RELEASE;
    }

    public static void setEnv(String env) {
        // Stores the string without checking it, and needs spManager to be non-null, unlike
        // getEnv.
        IBaseFrameApplication.spManager.put(ENV_KEY, env);
    }

    public static class Builder {
        private Map<String, String> testEnv = new HashMap<>();
        private Map<String, String> uatEnv = new HashMap<>();
        private Map<String, String> releaseEnv = new HashMap<>();

        public Builder setTestENV(Map<String, String> env) {
            this.testEnv = env;
            return this;
        }

        public Builder setUatENV(Map<String, String> env) {
            this.uatEnv = env;
            return this;
        }

        public Builder setReleaseENV(Map<String, String> env) {
            this.releaseEnv = env;
            return this;
        }

        public EnvConfigUtil build() {
            return new EnvConfigUtil(this);
        }
    }
}
