/*
 * Shows string options as TextView rows and tracks one selected option by its text. A click goes
 * through the shared OptionClickListener, which reads the row position from the tag, calls
 * selectItem, then informs the OnOptionSelectedListener. getView highlights every row whose text
 * equals the selected text. Row text comes from the items list when it is set, otherwise from the
 * values array. Text containing 体温 or 考勤 also gets a left icon.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;

import java.util.List;

public class TextOptionAdapter extends ArrayAdapter {
    private List items;
    private String[] values;
    private Context context;
    private int normalBackground;
    private Drawable selectedBackground;
    /**
     * Selection is matched by text, not by index, so two options with equal text are both
     * highlighted.
     */
    private String selectedItem = "";
    /**
     * Starts at 0 and is applied to every row in getView, so set it before the list is drawn.
     */
    private float textSize;
    private View.OnClickListener clickListener;
    /**
     * -1 means nothing is selected yet. Package-private so OptionClickListener can write it.
     */
    int selectedIndex = -1;
    OnOptionSelectedListener selectionListener;


    public TextOptionAdapter(Context context, String[] values, int selectedColorId, int normalColorId) {
        super(context, 2131099719, values);
        this.context = context;
        this.values = values;
        this.selectedBackground = this.context.getResources().getDrawable(selectedColorId);
        this.normalBackground = normalColorId;
        createClickListener();
    }

    private void createClickListener() {
        clickListener = new OptionClickListener(this);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Only an upper bound is checked, so position must not be negative. An out-of-range position
     * changes nothing and skips the redraw.
     */
    public void selectItem(int position) {
        if (items != null && position < items.size()) {
            selectedIndex = position;
            selectedItem = (String)items.get(position);
            notifyDataSetChanged();
        } else if (values != null && position < values.length) {
            selectedIndex = position;
            selectedItem = values[position];
            notifyDataSetChanged();
        }
    }

    public void setOnSelectionListener(OnOptionSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * Records the selection without calling notifyDataSetChanged, so rows keep their old highlight
     * until the next redraw. The index is stored even when it is out of range.
     */
    public void selectItemSilently(int position) {
        selectedIndex = position;
        if (items != null && position < items.size()) {
            selectedItem = (String)items.get(position);
        } else if (values != null && position < values.length) {
            selectedItem = values[position];
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;

        // cache view
        if (convertView == null) {
            view = (TextView)LayoutInflater.from(context).inflate(R.layout.text_option, parent, false);
        } else {
            view = (TextView)convertView;
        }

        // set tag and text
        view.setTag(position);
        String text = "";
        if (items != null) {
            if(position < items.size()) {
                text = (String) items.get(position);
                //为了体温和考勤添加左侧图标
                Drawable n_draw = null;
                if (text.contains("体温")) {
                    n_draw = context.getResources().getDrawable(R.drawable.temperature_current);
                    n_draw.setBounds(0, 0, n_draw.getMinimumWidth(), n_draw.getMinimumHeight());
                    view.setCompoundDrawables(n_draw, null, null, null);
                }
                // Checked after the temperature case, so text containing both words ends up with
                // the attendance icon.
                if (text.contains("考勤")){
                    n_draw = context.getResources().getDrawable(R.drawable.checkin_current);
                    n_draw.setBounds(0,0,n_draw.getMinimumWidth(),n_draw.getMinimumHeight());
                    view.setCompoundDrawables(n_draw,null,null,null);
                }
            }
        } else if (values != null && position < values.length) {
            text = values[position];
        }
        if (text != null) {
            view.setText(text);
        }

        // set text size, background and click listener
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // With selected text "A" and rows "A" and "B", only row 0 gets selectedBackground. Every
        // other row gets a freshly loaded normal drawable on each bind.
        if (selectedItem != null && selectedItem.equals(text)) {
            view.setBackgroundDrawable(selectedBackground);
        } else {
            view.setBackgroundDrawable(context.getResources().getDrawable(normalBackground));
        }
        view.setOnClickListener(clickListener);

        return view;
    }
}
