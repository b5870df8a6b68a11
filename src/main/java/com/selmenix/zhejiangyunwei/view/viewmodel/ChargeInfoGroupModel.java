/*
 * Describes one group header row in an Epoxy list. bind shows leftStr as the group name, shows or
 * hides a stop button by flag, and hides the whole group layout and its divider when the name is
 * empty. Butter Knife fills the ChargeGroupViewModel holder's views when Epoxy creates it, so bind
 * can use them directly.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.charge_info_group)
public abstract class ChargeInfoGroupModel extends EpoxyModelWithHolder<ChargeInfoGroupModel.ChargeGroupViewModel> {

    @EpoxyAttribute
    String leftStr;
    @EpoxyAttribute
    boolean flag;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(ChargeGroupViewModel holder) {
        holder.groupNameTv.setText(leftStr);
        if(flag) {
            holder.stopBtn.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            holder.stopBtn.setVisibility(View.INVISIBLE);
        }
        holder.stopBtn.setOnClickListener(clickListener);

        // TextUtils.isEmpty is true for both null and "", so either one hides layGroup and line.
        if(TextUtils.isEmpty(leftStr)) {
            holder.layGroup.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }else {
            holder.layGroup.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unbind(ChargeGroupViewModel holder) {
        // Detaches the click listener so a recycled view does not keep calling this model's
        // listener.
        holder.stopBtn.setOnClickListener(null);
    }

    public static class ChargeGroupViewModel extends BaseEpoxyHolder {

        @BindView(R.id.groupNameTv)
        TextView groupNameTv;
        @BindView(R.id.stopBtn)
        Button stopBtn;
        @BindView(R.id.layGroup)
        LinearLayout layGroup;
        @BindView(R.id.line)
        View line;
    }

}
