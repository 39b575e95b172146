/*
 * Shows a non-cancelable confirmation dialog for the user agreement and privacy policy. The two
 * agreement titles in its text open the matching web page in NewWebPageActivity. The refuse and
 * permit buttons each close the dialog and then call the caller's listener.
 */
package com.solviza.www.car.owner.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.utils.SpannableStringUtils;

/**
 * 用户协议与隐私政策确认框（home_popu_layout）：两个协议名可点开网页，拒绝/同意关闭对话框后回调对应监听
 */
public class PrivacyPolicyDialog {

    /**
     * Returns the dialog already showing; either listener may be null, and the button still closes
     * the dialog.
     */
    public static AlertDialog showDialog(Activity activity, View.OnClickListener refuseListener, View.OnClickListener permitListener) {
        View view = View.inflate(activity, R.layout.home_popu_layout, null);
        TextView content = view.findViewById(R.id.tv_content);
        // The highlighted phrases, their colours and their click handlers are passed in the same
        // order, with the user agreement first and the privacy policy second.
        SpannableStringUtils.setTextHighLightWithClicks(content,
                "欢迎使用示例出行APP！在您使用我们的产品与服务时，需要连接移动网络或WLAN，产生的流量费用请咨询当地运营商。示例出行为了更好地保护您的隐私和信息安全，根据国家相关法律规定定制了《用户服务协议》与《隐私政策》，请您在使用前务必仔细阅读并透彻理解，您同意并接受全部条款再开始使用我们的产品与服务。",
                new String[]{"《用户服务协议》", "《隐私政策》"},
                new int[]{Color.parseColor("#0CAEF6"), Color.parseColor("#0CAEF6")},
                new View.OnClickListener[]{
                        v -> toWeb(activity, "用户服务协议", HttpConfig.PRIVACY_USER),
                        v -> toWeb(activity, "隐私政策", HttpConfig.PRIVACY_POLICY)
                });
        // setCancelable(false) keeps the Back key and outside touches from closing the dialog, so
        // only the two buttons end it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).show();
        view.findViewById(R.id.refuse).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback may finish or
            // leave the activity without leaving a dialog attached to it.
            dialog.dismiss();
            if (refuseListener != null) {
                refuseListener.onClick(v);
            }
        });
        view.findViewById(R.id.permit).setOnClickListener(v -> {
            dialog.dismiss();
            if (permitListener != null) {
                permitListener.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Opens the given URL with the given title and the SHOW_TITLE flag set to false.
     */
    private static void toWeb(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
        activity.startActivity(intent);
    }
}
