package android.androidlib.ui.view.alertview;

/**
 * AlertView 按钮点击：o 为 AlertView，position 为按钮下标（destructive 在前、others 在后，从 0 起），取消为 AlertView.CANCELPOSITION
 */
public interface OnItemClickListener {
    /**
     * Called after the view has been dismissed; cancel arrives as -1.
     */
    void onItemClick(Object o, int position);
}
