/*
 * A compound view whose float value and text field stay in step: setValue rounds and writes the
 * text, and the text watcher parses each edit back into value. Button presses go through step,
 * which clears the session-price flag, clamps at zero and then notifies the listener. The
 * session-price flag is only set from outside and only cleared by a step; the view never changes
 * the shown text because of it.
 */
package vps.smarteasy.ui.CustomViewBase;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import vps.smarteasy.R;
import vps.smarteasy.ui.smp_ver3.info_ps.NumberPickerPriceInterfaceUpdateWhenClick;

/**
 * Price picker: a "-" button (id decrement), a decimal field (id display) and a "+" button (id
 * increment). The buttons step the price by one tick of 0.1 and tell the listener; a number typed
 * into the field becomes the value.
 */
public class NumberPickerCustom extends LinearLayout {

    /**
     * Repeated float steps stay on one decimal only because setValue rounds each result.
     */
    private static final float UNIT = 0.1f;

    /**
     * Last parsed or set number; non-numeric text leaves it unchanged.
     */
    private float value;
    private EditText display;
    private boolean isSelect_ATC_ATO_NORMAL_ORDER;
    private NumberPickerPriceInterfaceUpdateWhenClick numberPickerPriceInterfaceUpdateWhenClick;

    public NumberPickerCustom(Context context) {
        super(context);
        init(context);
    }

    public NumberPickerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberPickerCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attach set to true puts the layout's children inside this LinearLayout,
        // so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.number_picker_custom, this, true);
        display = findViewById(R.id.display);
        Button decrement = findViewById(R.id.decrement);
        Button increment = findViewById(R.id.increment);
        decrement.setOnClickListener(v -> step(-UNIT));
        increment.setOnClickListener(v -> step(UNIT));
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
                    // setValue also lands here through setText, parsing back the rounded number it
                    // just wrote.
                    value = Float.parseFloat(s.toString().trim());
                } catch (NumberFormatException ignored) {
                    // not a number (empty, or a session price such as "ATO"): the value is kept
                }
            }
        });
    }

    /**
     * While a session price (ATO, ATC...) is shown, a step starts again from the last number and
     * leaves the session price.
     */
    private void step(float delta) {
        isSelect_ATC_ATO_NORMAL_ORDER = false;
        // Example: 0.0 minus 0.1 clamps to 0, and 12.3 plus 0.1 comes out near 12.4000001 and is
        // shown as 12.4 after rounding.
        setValue(Math.max(0f, value + delta));
        // The listener hears only of button steps, not of typed edits or setValue calls.
        if (numberPickerPriceInterfaceUpdateWhenClick != null) {
            numberPickerPriceInterfaceUpdateWhenClick.onClickButtonNumberPicker();
        }
    }

    public float getValue() {
        return value;
    }

    /**
     * Shows the value rounded to one decimal, e.g. 1234.5.
     */
    public void setValue(float value) {
        // Math.round on the value times ten gives an int, and dividing by 10f keeps one decimal,
        // e.g. 3.149 becomes 31.49, rounds to 31 and is shown as 3.1.
        this.value = Math.round(value * 10) / 10f;
        display.setText(String.valueOf(this.value));
    }

    public boolean isSelect_ATC_ATO_NORMAL_ORDER() {
        return isSelect_ATC_ATO_NORMAL_ORDER;
    }

    /**
     * Set by callers when a session price is chosen; a button step resets it to false.
     */
    public void setSelect_ATC_ATO_NORMAL_ORDER(boolean select_ATC_ATO_NORMAL_ORDER) {
        isSelect_ATC_ATO_NORMAL_ORDER = select_ATC_ATO_NORMAL_ORDER;
    }

    public void setNumberPickerPriceInterfaceUpdateWhenClick(NumberPickerPriceInterfaceUpdateWhenClick numberPickerPriceInterfaceUpdateWhenClick) {
        this.numberPickerPriceInterfaceUpdateWhenClick = numberPickerPriceInterfaceUpdateWhenClick;
    }
}
