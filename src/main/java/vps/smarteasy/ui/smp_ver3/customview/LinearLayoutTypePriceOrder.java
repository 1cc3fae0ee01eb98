/*
 * Builds a row of five equally weighted buttons labelled ATO, ATC, MAK, MOK and MTL that acts as a
 * single-select toggle. Each button stores its index as a tag, and one shared handler uses it.
 * Model i in the list always matches child view i. Selecting a button turns it white, disables the
 * rest and reports the title to the listener. Clicking the selected button again clears every
 * button and reports the deselection. A listener must be set before the first click, because both
 * handler paths call it without a null check.
 */
package vps.smarteasy.ui.smp_ver3.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.utils.CommonUtils;

public class LinearLayoutTypePriceOrder extends LinearLayout {

    /**
     * Holds one model per button in the same order as the child views; the refresh and click loops
     * index both by i, so adding any other child would misalign them.
     */
    private List<TypePriceOrderModel> typePriceOrderModels;

    /**
     * Holds the selected button's index, or -1 when none is selected; the click handler compares
     * against it to tell a first click from a repeat click.
     */
    private int currentIndexType = -1;
    /**
     * Only the select path writes this, so the last chosen title remains after a deselection.
     */
    private String currentTitle;

    private LinearLayoutTypePriceOrderInterFace linearLayoutTypePriceOrderInterFace;

    public LinearLayoutTypePriceOrder(Context context) {
        super(context);
        init(context);
    }

    public LinearLayoutTypePriceOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinearLayoutTypePriceOrderInterFace getLinearLayoutTypePriceOrderInterFace() {
        return linearLayoutTypePriceOrderInterFace;
    }

    public void setLinearLayoutTypePriceOrderInterFace(LinearLayoutTypePriceOrderInterFace linearLayoutTypePriceOrderInterFace) {
        this.linearLayoutTypePriceOrderInterFace = linearLayoutTypePriceOrderInterFace;
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    /**
     * Every model starts inactive, so every button is first drawn in the disabled text colour.
     */
    private void init(Context context) {
        typePriceOrderModels = new ArrayList<>();
        typePriceOrderModels.add(new TypePriceOrderModel("ATO", false));
        typePriceOrderModels.add(new TypePriceOrderModel("ATC", false));
        typePriceOrderModels.add(new TypePriceOrderModel("MAK", false));
        typePriceOrderModels.add(new TypePriceOrderModel("MOK", false));
        typePriceOrderModels.add(new TypePriceOrderModel("MTL", false));

        for (int i = 0; i < typePriceOrderModels.size(); i++) {
            // The null root means the inflated item has no parent params; the params built below
            // are the ones that apply.
            View view = inflate(context, R.layout.item_layout_type_price_order, null);
            Button btnTypePrice = view.findViewById(R.id.btnTypePrice);
            btnTypePrice.setText(typePriceOrderModels.get(i).getTitle());
            // The tag carries the loop index so the one shared click listener knows which button
            // was pressed.
            btnTypePrice.setTag(i);

            if (typePriceOrderModels.get(i).isActive()) {
                btnTypePrice.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnTypePrice.setTextColor(getResources().getColor(R.color.text_disable_order_type));
            }

            btnTypePrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlerClickButton((int) v.getTag());
                }
            });
            // Weight 1 on every item lets the five buttons share the row's space equally.
            LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // The first button gets no left margin, so the 8dp gaps appear only between buttons
            // and not at the row's edge.
            if (i != 0) {
                params.setMargins(CommonUtils.dpToPx(8), 0, 0, 0);
            }
            view.setLayoutParams(params);
            addView(view);
        }
    }


    /**
     * Trace: with nothing selected, a click on index 2 turns button 2 white, greys the others,
     * sets currentIndexType to 2 and sends ("MAK", true). A second click on index 2 greys all
     * buttons, sends false and resets the index to -1.
     */
    private void handlerClickButton(int index) {

        // clicking the already selected type deselects all types
        if (index == currentIndexType) {

            refreshTypePriceAll();

            // The listener is called before the index is reset, so it sees the old selection still
            // stored.
            linearLayoutTypePriceOrderInterFace.onClickAgainTypePriceCurrent(false);
            currentIndexType = -1;
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                Button btnTypePrice = view.findViewById(R.id.btnTypePrice);
                if (i == index) {
                    currentIndexType = i;
                    btnTypePrice.setTextColor(getResources().getColor(R.color.white));
                    typePriceOrderModels.get(i).setActive(true);
                    currentTitle = typePriceOrderModels.get(i).getTitle();
                    // This runs inside the loop, but only for the matching index, so the listener
                    // gets exactly one selection event per click.
                    linearLayoutTypePriceOrderInterFace.onClickItemTypePrice(currentTitle, true);
                } else {
                    btnTypePrice.setTextColor(getResources().getColor(R.color.text_disable_order_type));
                    typePriceOrderModels.get(i).setActive(false);
                }
            }
        }
    }

    /**
     * Clears colours and model flags but leaves currentIndexType untouched. If index 1 was
     * selected, the next click on button 1 after this call takes the deselect path rather than
     * reselecting it.
     */
    public void refreshTypePriceAll() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Button btnTypePrice = view.findViewById(R.id.btnTypePrice);
            btnTypePrice.setTextColor(getResources().getColor(R.color.text_disable_order_type));
            typePriceOrderModels.get(i).setActive(false);
        }
    }


}
