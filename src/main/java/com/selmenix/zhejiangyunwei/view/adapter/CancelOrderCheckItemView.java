/*
 * Checkbox row view. On construction it inflates its item layout into itself and binds the title
 * TextView and the checkbox through ButterKnife. Its setters are what the model's bind uses to
 * push the text, the checked state and the listeners onto those two children.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenix.zhejiangyunwei.R;

public class CancelOrderCheckItemView extends FrameLayout{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public CancelOrderCheckItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument constructor is declared. init must run before any setter, because
        // the fields stay null until ButterKnife binds them.
        init();
    }

    public void setTitle(String text){
        title.setText(text);
    }

    public void setCheck(boolean isCheck){
        checkbox.setChecked(isCheck);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener){
        checkbox.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setOnCheckedClickListener(View.OnClickListener clickListener){
        checkbox.setOnClickListener(clickListener);
    }

    private void init(){
        inflate(getContext(), R.layout.rv_flaut_order_cancel, this);
        ButterKnife.bind(this);
    }
}
