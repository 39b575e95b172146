/*
 * Text view whose glyphs are painted with a vertical linear gradient, rebuilt on every layout so
 * it spans the current height.
 */
package com.solviza.www.car.owner.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs after super so getHeight() already holds the laid-out height.
        super.onLayout(changed, left, top, right, bottom);
        int color1 = Color.parseColor("#D6BB90");
        int color2 = Color.parseColor("#EDDFBA");
        TextPaint paint = this.getPaint();
        // color2 sits at the top (y=0) and color1 at the bottom (y=height); CLAMP repeats the end
        // colors outside that range.
        LinearGradient lg = new LinearGradient(0, 0, 0, this.getHeight(), color2, color1, Shader.TileMode.CLAMP);
        paint.setShader(lg);
    }


    /**
     * Drops the first two characters, parses the rest as hex and forces full alpha, e.g.
     * "0xFF8800" gives 0xFFFF8800; a non-hex remainder throws NumberFormatException.
     */
    private int StringToColor(String color){
        return  Integer.parseInt(color.substring(2), 16)
                | 0xff000000;
    }
}
