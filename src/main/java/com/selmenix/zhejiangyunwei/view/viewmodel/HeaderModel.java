/*
 * Epoxy model for one header row. Its attributes are display strings plus a background color, and
 * bind copies them into the views held by HeaderView. HeaderModel_ extends this class with
 * setters, equality and the default layout named in @EpoxyModelClass.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.ColorInt;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.visit_task_deal_header)
public abstract class HeaderModel extends EpoxyModelWithHolder<HeaderModel.HeaderView> {

    /**
     * A packed ARGB int applied to both cycleDaysTv and leftTv; 0 is fully transparent.
     */
    @EpoxyAttribute
    @ColorInt
    int bgColor;

    @EpoxyAttribute
    String recycleTime;

    @EpoxyAttribute
    String stationName;

    @EpoxyAttribute
    String status;

    @EpoxyAttribute
    String creatTime;

    @EpoxyAttribute
    String mode;

    @EpoxyAttribute
    String score;

    @EpoxyAttribute
    String dealTime;

    @Override
    public void bind(HeaderView holder) {
        holder.cycleDaysTv.setText(recycleTime);
        holder.stationNameTv.setText(stationName);
        holder.statusTv.setText(status);
        holder.orderTimeTv.setText(creatTime);
        holder.orderModeTv.setText(mode);
        // score is wrapped in fixed label text, so "90" shows as 评分：90分, and a null score prints
        // the word null through string concatenation.
        holder.scoreTv.setText("评分：" + score + "分");
        holder.dealTimeTv.setText(dealTime);
        holder.cycleDaysTv.setBackgroundColor(bgColor);
        holder.leftTv.setBackgroundColor(bgColor);
    }

    @Override
    public void unbind(HeaderView holder) {

    }

    /**
     * HeaderModel$HeaderView_ViewBinding fills these fields; bind gives leftTv only a background
     * color, never text.
     */
    public static class HeaderView extends BaseEpoxyHolder {
        @BindView(R.id.cycleDaysTv)
        TextView cycleDaysTv;

        @BindView(R.id.stationNameTv)
        TextView stationNameTv;

        @BindView(R.id.orderTimeTv)
        TextView orderTimeTv;

        @BindView(R.id.orderModeTv)
        TextView orderModeTv;

        @BindView(R.id.statusTv)
        TextView statusTv;

        @BindView(R.id.scoreTv)
        TextView scoreTv;

        @BindView(R.id.dealTimeTv)
        TextView dealTimeTv;

        @BindView(R.id.leftTv)
        TextView leftTv;
    }
}
