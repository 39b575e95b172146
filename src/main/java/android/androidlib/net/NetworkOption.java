/*
 * Bundles two per-request flags, loading display and error toast; both start true, so the
 * no-argument constructor enables both.
 */
package android.androidlib.net;

/**
 * 单次请求的选项: 是否显示 loading, 是否 toast 错误信息
 */
public class NetworkOption {
    public boolean isShowLoading = true;
    public boolean isShowToast = true;

    public NetworkOption() {
    }

    public NetworkOption(boolean isShowLoading, boolean isShowToast) {
        this.isShowLoading = isShowLoading;
        this.isShowToast = isShowToast;
    }
}
