/*
 * Builds styled text by running regular expressions over a string and attaching a span to every
 * match. The two matcherSearchTitle overloads only return a SpannableString with a foreground
 * color on each match. The setTextHighLightWithClick methods also prepare the TextView for link
 * taps and set the text themselves. Clickable regions are drawn and dispatched by the nested
 * MyClickSpan, which paints its own color and forwards taps to a View.OnClickListener.
 */
package com.solviza.www.car.owner.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtils {
    /**
     * The temp argument is compiled as a regular expression, not searched as literal text, so
     * characters such as . or ( keep their regex meaning and an invalid pattern throws
     * PatternSyntaxException; for text "a1b1" and temp "1", spans cover 1-2 and 3-4.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String temp) {
        SpannableString ss;
        ss = new SpannableString(text);
        Pattern p = Pattern.compile(temp);
        Matcher m = p.matcher(ss);
        while (m.find()) {
            int start = m.start();
            int end = m.end();

            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return ss;
    }

    public static SpannableString matcherSearchTitle(int color, String text, String[] temps) {
        SpannableString ss;
        ss = new SpannableString(text);
        // Each pattern scans the whole original text on its own, so matches from different
        // patterns may overlap and then carry several color spans.
        for (int i = 0; i < temps.length; i++) {
            String temp = temps[i];
            Pattern p = Pattern.compile(temp);
            Matcher m = p.matcher(ss);
            while (m.find()) {
                int start = m.start();
                int end = m.end();

                ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return ss;
    }

    public static void setTextHighLightWithClick(TextView tv, String content, String match, View.OnClickListener listener) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what routes touches on the text to ClickableSpan.onClick, and
        // without it the spans draw but never fire; the transparent highlight hides the background
        // otherwise shown while a span is pressed.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(content);
        Pattern pattern = Pattern.compile(match);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // This overload keeps MyClickSpan's default blue color with no underline.
            spannableString.setSpan(new MyClickSpan(listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    public static void setTextHighLightWithClick(TextView tv, String content, String match, int color, View.OnClickListener listener) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(content);
        Pattern pattern = Pattern.compile(match);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new MyClickSpan(color, listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    /**
     * matches, colors and listeners are parallel arrays where entry i of each belongs together;
     * colors and listeners are only indexed when pattern i finds a match, so they must be at least
     * that long for every pattern that can match.
     */
    public static void setTextHighLightWithClicks(TextView tv, String content, String[] matches, int[] colors, View.OnClickListener[] listeners) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < matches.length; i++) {
            String match = matches[i];
            Pattern pattern = Pattern.compile(match);
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new MyClickSpan(colors[i], listeners[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(spannableString);
    }

    /**
     * Draws the clickable range with its own color and optional underline instead of the
     * TextView's link color, and passes taps to the stored listener.
     */
    public static class MyClickSpan extends ClickableSpan {

        private int mHighLightColor = Color.BLUE;

        private boolean mUnderLine = false;

        private View.OnClickListener mClickListener;

        public MyClickSpan(View.OnClickListener listener) {

            super();

            mClickListener = listener;
        }

        public MyClickSpan(int color, View.OnClickListener listener) {

            super();

            mHighLightColor = color;

            mClickListener = listener;
        }

        public MyClickSpan(int color, boolean isUnderLine, View.OnClickListener listener) {

            super();

            mHighLightColor = color;

            mUnderLine = isUnderLine;

            mClickListener = listener;
        }

        @Override
        public void onClick(View widget) {
            // A null listener leaves the span styled but makes taps do nothing.
            if (mClickListener != null) {
                mClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mHighLightColor);
            ds.setUnderlineText(mUnderLine);
        }
    }
}
