/*
 * Binds a numbered list of evaluation questions, each with three answer buttons inside one
 * container. When the bean set through setEvaluateBean has num 1, the buttons are shown with the
 * stored answer highlighted and registered as child click targets. Otherwise the buttons are
 * hidden and the stored answer appears as text. Button labels come from two fixed arrays chosen by
 * question type: type 0 uses the two-choice array with the third button hidden, and any other type
 * uses the three-choice array. Call setEvaluateBean before binding, or refresh afterwards.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.EvaluateBean;

import java.util.List;

public class OrderFinishEvaluateBottomAdapter extends BaseQuickAdapter<EvaluateBean.QuestionsBean, BaseViewHolder> {
    /**
     * Labels for non-zero question types, where indices 0 to 2 match the first to third button.
     */
    private String[] typeOne = new String[]{"非常满意", "还可以", "不满意"};
    /**
     * Labels for type 0. The empty third entry never appears as a button, because that button is
     * made invisible.
     */
    private String[] typeTwo = new String[]{"是", "否", ""};
    /**
     * Stays null until setEvaluateBean is called. Null is treated like any num other than 1, so
     * rows show read-only answers.
     */
    private EvaluateBean evaluateBean;

    public OrderFinishEvaluateBottomAdapter(int layoutResId, List<EvaluateBean.QuestionsBean> data) {
        super(layoutResId, data);
    }

    public void setEvaluateBean(EvaluateBean evaluateBean) {
        this.evaluateBean = evaluateBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.QuestionsBean item) {
        int type = item.getQuestionType();
        String question = item.getQuestion();
        // The adapter position is zero-based, so the first question is prefixed "1. ".
        helper.setText(R.id.tv_question_one, (helper.getAdapterPosition() + 1) + ". " + question);
        LogUtil.d(GsonUtil.gsonString(item));
        int answer = item.getAnswer();
        item.getAnswerName();
        LinearLayout linearLayout = helper.getView(R.id.ll_one);

        // Labels and button visibility are reset on every bind, before the state branches, so
        // recycled rows never keep another question type's buttons.
        setCommitAnswerType(linearLayout, type);
        LogUtil.d("evaluateBean.getNum() = " + (evaluateBean == null ? "null" : evaluateBean.getNum()));
        if (evaluateBean != null && evaluateBean.getNum() == 1) {//可以评价
            helper.setGone(R.id.tv_one_answer, false);
            linearLayout.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_answer_one);
            helper.addOnClickListener(R.id.tv_answer_two);
            helper.addOnClickListener(R.id.tv_answer_three);

            // Answers for non-zero types are mapped by subtracting 2 and clamping at 0. For
            // example, stored 4 gives index 2, 3 gives 1, and both 2 and 1 give 0. Type 0 answers
            // are used as they are.
            if (type != 0) {
                answer = answer - 2 <= 0 ? 0 : answer - 2;
            }

            LogUtil.d("answer = " + answer);
            // Values outside 0 to 2 match no case, so no button is restyled.
            switch (answer) {
                case 0:
                    // The chosen button gets the checked background and white text, and the other
                    // two get the plain background and dark text.
                    helper.setBackgroundRes(R.id.tv_answer_one, R.drawable.car_num_checked_bg);
                    helper.setBackgroundRes(R.id.tv_answer_two, R.drawable.button_evaluate_none_bg);
                    helper.setBackgroundRes(R.id.tv_answer_three, R.drawable.button_evaluate_none_bg);
                    helper.setTextColor(R.id.tv_answer_one, Color.parseColor("#FFFFFF"));
                    helper.setTextColor(R.id.tv_answer_two, Color.parseColor("#1A1A1A"));
                    helper.setTextColor(R.id.tv_answer_three, Color.parseColor("#1A1A1A"));
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.tv_answer_one, R.drawable.button_evaluate_none_bg);
                    helper.setBackgroundRes(R.id.tv_answer_two, R.drawable.car_num_checked_bg);
                    helper.setBackgroundRes(R.id.tv_answer_three, R.drawable.button_evaluate_none_bg);
                    helper.setTextColor(R.id.tv_answer_one, Color.parseColor("#1A1A1A"));
                    helper.setTextColor(R.id.tv_answer_two, Color.parseColor("#FFFFFF"));
                    helper.setTextColor(R.id.tv_answer_three, Color.parseColor("#1A1A1A"));
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.tv_answer_one, R.drawable.button_evaluate_none_bg);
                    helper.setBackgroundRes(R.id.tv_answer_two, R.drawable.button_evaluate_none_bg);
                    helper.setBackgroundRes(R.id.tv_answer_three, R.drawable.car_num_checked_bg);
                    helper.setTextColor(R.id.tv_answer_one, Color.parseColor("#1A1A1A"));
                    helper.setTextColor(R.id.tv_answer_two, Color.parseColor("#1A1A1A"));
                    helper.setTextColor(R.id.tv_answer_three, Color.parseColor("#FFFFFF"));
                    break;
            }

        } else {//不可以评价
            // The array lookup throws for an index outside 0 to 2. The catch prints the exception
            // and skips the visibility changes below.
            try {
                String answerType;
                if (type == 0) {
                    // For type 0, stored 0 gives "是", 1 gives "否" and 2 gives the empty label.
                    answerType = typeTwo[answer];
                } else {
                    // Uses the same subtract-2 mapping as the editable branch; for example, stored
                    // 3 gives typeOne[1], "还可以".
                    answer = answer - 2 <= 0 ? 0 : answer - 2;
                    answerType = typeOne[answer];
                }

                helper.setGone(R.id.tv_one_answer, true)
                        .setText(R.id.tv_one_answer, answerType);
                linearLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The whole container is also a child click target, in both the editable and read-only
        // states.
        helper.addOnClickListener(R.id.ll_one);
    }

    /**
     * Assumes the container's first three children are TextViews, because any other child would
     * fail the cast.
     */
    private void setCommitAnswerType(LinearLayout linearLayout, int type) {
        // Type 0 hides the third button with INVISIBLE, which keeps its space in the row.
        if (type == 0) {
            for (int i = 0; i < 3; i++) {
                TextView textView = (TextView) linearLayout.getChildAt(i);
                String s = typeTwo[i];
                textView.setText(s);
                if (i == 2) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            LogUtil.d("type = " + type);
            // The visibility of non-zero-type buttons is reset here, so a recycled row that
            // came from type 0 shows its third button again.
            for (int i = 0; i < 3; i++) {
                TextView textView = (TextView) linearLayout.getChildAt(i);
                String s = typeOne[i];
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 返回选中答案的下标，没有选中则返回-1
     */
    private int getAnswerItem(LinearLayout linearLayout) {

        // Scans in button order, so if several children are selected the lowest index is returned.
        for (int i = 0; i < 3; i++) {
            TextView textView = (TextView) linearLayout.getChildAt(i);
            boolean selected = textView.isSelected();
            if (selected) {
                return i;
            }
        }
        return -1;
    }
}
