// Stand-in for Logan's LoganConfig (com.dianping.logan, not served; the real one is native code).
// The stand-in writes plain text straight into path, so the cache path (the real one's mmap buffer),
// encryption key and IV are taken but not used.
package com.dianping.logan;

public class LoganConfig {
    final String path;

    private LoganConfig(Builder b) {
        this.path = b.path;
    }

    public static final class Builder {
        private String path;

        public Builder setCachePath(String cachePath) {
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            return this;
        }

        public LoganConfig build() {
            return new LoganConfig(this);
        }
    }
}
