// Stand-in for travijuu's NumberPicker: a "-" button (id "decrement"), a number field (id "display")
// and a "+" button (id "increment"); keeps its value within min/max, steps by unit, and takes a number typed into the field.
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPicker extends LinearLayout {
    private final int min = 0;
    private final int max = Integer.MAX_VALUE;
    private final int unit = 1;
    private int value;
    private EditText display;

    public NumberPicker(Context context) {
        super(context);
        init(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs goes only to LinearLayout; the real picker reads its min, max, value and unit from
        // XML attributes, and min, max and unit also have setters there.
        init(context);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button decrement = new Button(context);
        decrement.setId(context.getResources().getIdentifier("decrement", "id", context.getPackageName()));
        decrement.setText("-");
        decrement.setOnClickListener(v -> setValue(value - unit));
        display = new EditText(context);
        display.setId(context.getResources().getIdentifier("display", "id", context.getPackageName()));
        display.setInputType(InputType.TYPE_CLASS_NUMBER);
        display.setGravity(Gravity.CENTER);
        display.setText(String.valueOf(value));
        display.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    value = bound(Integer.parseInt(s.toString().trim()));
                } catch (NumberFormatException ignored) {
                    // not a number: the picker keeps its value
                }
            }
        });
        Button increment = new Button(context);
        increment.setId(context.getResources().getIdentifier("increment", "id", context.getPackageName()));
        increment.setText("+");
        increment.setOnClickListener(v -> setValue(value + unit));
        addView(decrement, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(display, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(increment, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int bound(int v) {
        return Math.max(min, Math.min(max, v));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = bound(value);
        display.setText(String.valueOf(this.value));
    }
}
