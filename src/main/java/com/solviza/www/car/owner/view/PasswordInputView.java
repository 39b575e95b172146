/*
 * EditText for a six-digit numeric password that draws six bordered cells with a dot for each
 * entered digit instead of the text itself. A length filter caps the input at six characters. Each
 * text change triggers a redraw, and an optional listener gets the full string when an insertion
 * brings the length to six.
 */
package com.solviza.www.car.owner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字密码输入框：画 6 个格子，已输入位显示圆点；输满 6 位时回调 InputListener
 */
public class PasswordInputView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener inputListener;

    public interface InputListener {
        void onInputCompleted(String password);
    }

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // Removing the background and hiding the cursor leaves onDraw's cells as the only visible
        // content.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is one density-independent pixel wide, so it is 2 px at density 2.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#D9D9D9"));
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // lengthAfter > 0 means characters were inserted, so deleting back to six characters, or
        // any change that stays below six, does not call the listener.
        if (text != null && text.length() == LENGTH && lengthAfter > 0 && inputListener != null) {
            inputListener.onInputCompleted(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on every side so the border lines are not clipped at the view's
        // edges.
        float half = borderPaint.getStrokeWidth() / 2;
        // Example: width 602 px with a 2 px stroke gives cells 100 px wide that span x = 1 to 601.
        float cell = (getWidth() - borderPaint.getStrokeWidth()) / LENGTH;
        float height = getHeight();
        // super.onDraw is not called, so the typed digits are never painted; only the cells and
        // dots appear.
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(new RectF(half + i * cell, half, half + (i + 1) * cell, height - half), borderPaint);
            if (i < count) {
                // Each dot is centred in its cell with a radius of one eighth of the smaller of
                // cell width and view height, for example 10 px for a 100 px cell in an 80 px tall
                // view.
                canvas.drawCircle(half + (i + 0.5f) * cell, height / 2, Math.min(cell, height) / 8, dotPaint);
            }
        }
    }
}
