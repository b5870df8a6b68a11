/*
 * Shows charging statistics for one station over a day or a month: totals in text views, charge
 * counts on a line chart and charged energy on a bar chart. Start-up fetches the station list, and
 * stationInfo picks the first station when none is chosen and issues the first data request. Every
 * later request goes through the presenter's getChargingOperationInfo with mDaytime, statType and
 * mStationId, whether it comes from the station picker, date picker, arrow buttons, date tab or
 * pull to refresh. Results come back in getChargingOperationSuccess, which rebuilds both charts,
 * while failures arrive on the presenter's error stream. The period fields are shared state:
 * statType decides whether mDaytime is a day or a month string, and minX decides where chart x
 * values start.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.ChargingOperationContract;
import com.selmenix.zhejiangyunwei.model.ChargingOperationModel;
import com.selmenix.zhejiangyunwei.model.ChargingOperationModel.DataListBean;
import com.selmenix.zhejiangyunwei.model.SelectClassBean;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel.StationListBean;
import com.selmenix.zhejiangyunwei.presenter.ChargingOperationPresenter;
import com.selmenix.zhejiangyunwei.utils.ChartUtils;
import com.selmenix.zhejiangyunwei.utils.StringUtils;
import com.selmenix.zhejiangyunwei.view.widget.ChartMarkerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;

public class ChargingOperationFrag extends DrawerBaseFragment implements ChargingOperationContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tabChartStl)
    SegmentTabLayout mTabChartStl;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.barChart)
    BarChart mBarChart;
    @BindView(R.id.unitYTv)
    TextView mUnitYTv;
    @BindView(R.id.unitXTv)
    TextView mUnitXTv;
    @BindView(R.id.tabDateStl)
    SegmentTabLayout mTabDateStl;
    @BindView(R.id.dateLeftIv)
    ImageView mDateLeftIv;
    @BindView(R.id.dateTimeTv)
    TextView mDateTimeTv;
    @BindView(R.id.dateRightIv)
    ImageView mDateRightIv;
    @BindView(R.id.selectDateLl)
    LinearLayout mSelectDateLl;
    @BindView(R.id.chargingCostTv)
    TextView mChargingCostTv;
    @BindView(R.id.serviceChargeTv)
    TextView mServiceChargeTv;
    @BindView(R.id.chargingCapacityTv)
    TextView mChargingCapacityTv;
    @BindView(R.id.chargingTimesTv)
    TextView mChargingTimesTv;
    @BindView(R.id.chargeDurationTv)
    TextView mChargeDurationTv;
    @BindView(R.id.chargingCostAllTv)
    TextView mChargingCostAllTv;

    @BindView(R.id.stationNameTv)
    TextView mStationNameTv;
    /**
     * Axis unit labels shown by showChartViewUnit; unitX follows the date tab (hours for day mode,
     * days for month mode) and unitY follows the chart tab (counts for the line chart, kWh for the
     * bars).
     */
    private String unitX = "小时";
    private String unitY = "次";
    /**
     * Every handler compares it only with "02", so any other value is treated as day mode, and
     * mDaytime must be formatted to match the current value.
     */
    private String statType = "01";// 01日  02月
    /**
     * Empty until a station is chosen; stationInfo fills it from the first station only while it
     * is still empty, so a station picked by the user survives a later reload of the station list.
     */
    private String mStationId = "";
    /**
     * The order must match the tab positions the listener tests: position 0 is the line chart of
     * charge counts and position 1 the bar chart of charged energy.
     */
    private String[] mTitles = {"充电次数", "充电量"};
    /**
     * Position 0 is day mode and position 1 month mode, as the date tab listener assumes.
     */
    private String[] mTitlesDate = {"日", "月"};

    @Inject
    ChargingOperationPresenter mPresenter;
    /**
     * 电站选择器
     */
    private OptionsPickerView pvOptionsStation;
    /**
     * Picker rows built from the station list in the same order; the selection listener reads the
     * chosen row back by index.
     */
    private ArrayList<SelectClassBean> stationOptionList;
    /**
     * The selected period as text: "yyyy-MM-dd" in day mode, "yyyy-MM" in month mode. The arrow
     * buttons and date picker parse it with the current mode's pattern, so it must be reformatted
     * whenever statType changes, as the date tab listener does.
     */
    private String mDaytime;
    /**
     * Series from the last non-empty response, one element per x position; both charts are filled
     * from it.
     */
    private List<DataListBean> mChartDataList;
    private final int itemcount = 12;
    /**
     * The first x value on the charts: 0 in day mode (hours start at 0) and 1 in month mode (days
     * start at 1). It offsets the line and bar entries and is passed to the axis setup.
     */
    private int minX = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is injected right after super.onCreate so that it exists before
        // onViewCreated binds it to this view.
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_theme);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Binds this fragment as the presenter's view; stationInfo and getChargingOperationSuccess
        // come back through it.
        mPresenter.setView(this);
        // Failed requests arrive on this stream instead of a view callback; the handler runs on
        // the main thread to stop the refresh spinner and show the message as a toast.
        mPresenter.errors.errors().observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging_operation;
    }

    @Override
    protected void processLogic() {
        // Axes are first set up with minX 0, matching the default day mode;
        // getChargingOperationSuccess sets them up again before each rebuild, so a later mode
        // switch takes effect.
        initChartView();
        initChartZoom();
        // Puts the unit labels in day mode with count units, matching statType "01" and tab
        // position 0 of the chart tabs.
        unitX = "小时";
        unitY = "次";
        showChartViewUnit();

        // Opens a year-month picker in month mode or a full date picker in day mode, preset to
        // mDaytime; the chosen date is formatted back with the same pattern, so mDaytime keeps the
        // shape the mode expects.
        mSelectDateLl.setOnClickListener(v -> {
            TimePickerView pvTime = null;
            try {
                Date datetime;
                if ("02".equals(statType)) {// 02月
                    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
                    SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
                    datetime = month.parse(mDaytime);
                } else {
                    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    datetime = day.parse(mDaytime);
                }
                pvTime.setTime(datetime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            pvTime.setOnTimeSelectListener(date -> {
                // A null date leaves mDaytime as it was, but data is still requested for it.
                if (date != null) {
                    if ("02".equals(statType)) {// 02月
                        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
                        mDaytime = month.format(date);
                    } else {
                        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                        mDaytime = day.format(date);
                    }
                    mDateTimeTv.setText(mDaytime);
                }
                // Joda parses a "yyyy-MM" string as the first day of that month, so in month mode
                // the request always carries day 01 of the chosen month.
                DateTime dateTime = DateTime.parse(mDaytime);
                mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
            });
            pvTime.show();
        });

        // Steps the period back by one unit of the current mode: a month when statType is "02",
        // otherwise a day. Calendar carries across boundaries, so one day back from the first of a
        // month gives the last day of the previous month, and one month back from January gives
        // December of the previous year.
        mDateLeftIv.setOnClickListener(v -> {
            try {
                if ("02".equals(statType)) {// 02月
                    SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
                    Date lastMonth = month.parse(mDaytime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lastMonth);
                    calendar.add(Calendar.MONTH, -1);
                    mDaytime = month.format(calendar.getTime());
                } else {
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    Date lastDate = day.parse(mDaytime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lastDate);
                    calendar.add(Calendar.DATE, -1);
                    mDaytime = day.format(calendar.getTime());
                }
                mDateTimeTv.setText(mDaytime);
                DateTime dateTime = DateTime.parse(mDaytime);
                mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        // Mirrors the left arrow but adds one day or one month, with the same carrying across
        // month and year boundaries.
        mDateRightIv.setOnClickListener(v -> {
            try {
                if ("02".equals(statType)) {// 02月
                    SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
                    Date lastMonth = month.parse(mDaytime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lastMonth);
                    calendar.add(Calendar.MONTH, 1);
                    mDaytime = month.format(calendar.getTime());
                } else {
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    Date lastDate = day.parse(mDaytime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lastDate);
                    calendar.add(Calendar.DATE, 1);
                    mDaytime = day.format(calendar.getTime());
                }
                mDateTimeTv.setText(mDaytime);
                DateTime dateTime = DateTime.parse(mDaytime);
                mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        mTabChartStl.setTabData(mTitles);
        mTabDateStl.setTabData(mTitlesDate);
        // Switching chart tabs only swaps which chart is visible and the y unit; both charts
        // already hold the same response, so no request is made.
        mTabChartStl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    unitY = "次";
                    showChartViewUnit();
                } else {
                    mLineChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.VISIBLE);
                    unitY = "kWh";
                    showChartViewUnit();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Switching date mode resets the period to the current day or month, sets minX to 0 for
        // hours or 1 for days, and requests data at once. The axes keep the old minX until the
        // response arrives and initChartView runs again.
        mTabDateStl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    statType = "01";
                    mDaytime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    mDateTimeTv.setText(mDaytime);
                    unitX = "小时";
                    minX = 0;
                    showChartViewUnit();
                } else {
                    statType = "02";
                    mDaytime = new SimpleDateFormat("yyyy-MM").format(new Date());
                    mDateTimeTv.setText(mDaytime);
                    unitX = "天";
                    minX = 1;
                    showChartViewUnit();
                }
                DateTime dateTime = DateTime.parse(mDaytime);
                mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // mDaytime must be set before the station request, because stationInfo parses it to issue
        // the first data request.
        mDaytime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        mDateTimeTv.setText(mDaytime);
        mPresenter.getStationDetail();
    }

    private void showChartViewUnit() {
        mUnitYTv.setText(unitY);
        mUnitXTv.setText(unitX);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The title, the right-hand button and its action are set only when the base fragment
        // reports it is both prepared and visible. Tapping the button before the station list has
        // loaded does nothing, because pvOptionsStation is still null.
        if (isPrepared && isVisible) {
            mActivity.setActivityTitle("运营查询");
            mActivity.setRight("站桩");
            mActivity.getRightTv().setVisibility(View.VISIBLE);
            mActivity.setRightOnClickListener(v -> {
                if (pvOptionsStation != null) pvOptionsStation.show();
            });
        }
    }

    /**
     * Initial horizontal zoom anchored at the left edge; for the bar chart it is replaced by the
     * matrix that setBarData installs.
     */
    private void initChartZoom() {
        mLineChart.zoom(1.23f, 1f, 0f, 0f);
        mBarChart.zoom(4f, 1f, 0f, 0f);

    }

    /**
     * Configures both charts. It runs at start-up and again before each chart rebuild, so the
     * ChartUtils axis setup picks up the current minX and the entry animations replay on every
     * load.
     */
    private void initChartView() {
        //设置自定义的MarkerView
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.view_chart_marker);

        //////////      拆线图相关
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragDecelerationFrictionCoef(0.9f);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setPinchZoom(true);
        mLineChart.getLegend().setEnabled(false);// 图例不可用
        ChartUtils.xyLineAxis(mLineChart, minX);
        mLineChart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));

//////////      柱状图相关
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(false);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));
        mBarChart.animateY(1500);
        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        // Only the bar chart gets the marker view; the line chart is given none.
        mBarChart.setMarker(mv); // Set the marker to the chart


        mLineChart.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

        ChartUtils.xyBarAxis(mBarChart, minX);
    }

    /**
     * Clearing drops each chart's data, so setLineData and setBarData then take their branch that
     * builds a new data set instead of refilling an existing one.
     */
    private void initMpChartData() {
        mLineChart.clear();
        mBarChart.clear();
        // add data
        setLineData(mChartDataList);
        setBarData(mChartDataList);
    }

    private String getTimeParams(String time) {
        time.replace("年", "-");
        time.replace("月", "-");
        time.replace("日", "");
        return time;
    }

    /**
     * 站桩
     */
    private void initStationOption(List<StationListBean> stations) {
        // The list is created once and refilled on each call in the same order as stations, so
        // picker index i maps back to station i.
        if (stationOptionList == null) {
            stationOptionList = new ArrayList<>();
        }
        stationOptionList.clear();
        for (StationListBean station : stations) {
            stationOptionList.add(new SelectClassBean(StringUtils.nullStrToEmpty(station.getStationName()), StringUtils.nullStrToEmpty(station.getStationId())));
        }

        // A new picker replaces any earlier one each time the station list arrives; the action bar
        // button reads this field when tapped, so it always opens the current picker.
        pvOptionsStation = new OptionsPickerView(mActivity);
        pvOptionsStation.setPicker(stationOptionList);
        pvOptionsStation.setTitle("请选择电站");
        pvOptionsStation.setCyclic(false);
        pvOptionsStation.setSelectOptions(0);//设置默认选中项
        pvOptionsStation.setOnoptionsSelectListener((options1, option2, options3) -> {
            // mStationId is cleared before the lookup, so an index outside the list leaves no
            // station selected and sends no request; the name label then keeps its previous text.
            mStationId = "";
            String name = "";
            if (stationOptionList != null && stationOptionList.size() > options1) {
                SelectClassBean selectClassBean = stationOptionList.get(options1);
                if (selectClassBean != null) {
                    name = selectClassBean.getName();
                    mStationId = selectClassBean.getCode();
                }
            }
            if (!TextUtils.isEmpty(mStationId)) {
                DateTime dateTime = DateTime.parse(mDaytime);
                mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
            }
            if (!TextUtils.isEmpty(name)) {
                mStationNameTv.setText(name);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
    }

    @Override
    public void showError(String message) {
        mActivity.showToast(message);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the fragment itself is destroyed, not when only its view is.
        if (mPresenter != null) mPresenter.destroy();
    }

    @Override
    public void getChargingOperationSuccess(ChargingOperationModel chargingOperationModel) {
        // The spinner stops on any response; a null model leaves every other view unchanged.
        swipeRefreshLayout.setRefreshing(false);
        if (chargingOperationModel != null) {
            mChargeDurationTv.setText(StringUtils.nullStrToEmpty(chargingOperationModel.getChargeDuration()));
            mChargingCostTv.setText(StringUtils.nullStrToEmpty(chargingOperationModel.getChargingCost()));
            mServiceChargeTv.setText(StringUtils.nullStrToEmpty(chargingOperationModel.getServiceCharge()));
            mChargingCapacityTv.setText(StringUtils.nullStrToEmpty(chargingOperationModel.getChargingCapacity()));
            mChargingTimesTv.setText(StringUtils.nullStrToEmpty(chargingOperationModel.getChargingTimes()));
            mChargingCostAllTv.setText(StringUtils.nullStrToEmpty(chargingOperationModel.getChargingAmount()));
            // Charts are rebuilt only for a non-empty series: initChartView reapplies the axes
            // with the current minX before entries starting at minX are added.
            if (chargingOperationModel.getDataList()!=null
                    && chargingOperationModel.getDataList().size() > 0 ){
                mChartDataList = chargingOperationModel.getDataList();
                if (mChartDataList!=null) {
                    initChartView();
                    initMpChartData();
                }
            } else {
                // Nothing to draw for this station or date: the last one's charts go.
                mLineChart.clear();
                mBarChart.clear();
            }
        }
    }

    /**
     * About two fifteenths; scaleNum multiplies the bar count by it to set the bar chart's
     * horizontal zoom.
     */
    private float scalePercent = 0.13333334f;

    /**
     * Returns the horizontal scale for dataSize bars. A scale of s shows 1/s of the x range, so
     * the visible span is dataSize divided by dataSize × 0.1333, about 7.5 bars whatever the
     * count: 24 hourly bars give 3.2, and 30 daily bars give 4.0.
     */
    private float scaleNum(int dataSize) {
        return (dataSize * scalePercent);
    }

    @Override
    public void stationInfo(StationPileMonitorModel stationPileMonitorModel) {
        // The station list is accepted only when it has at least one entry; otherwise the picker
        // is not built and no data request is made.
        if (stationPileMonitorModel != null
                && stationPileMonitorModel.getStationList() != null
                && stationPileMonitorModel.getStationList().size() > 0) {
            initStationOption(stationPileMonitorModel.getStationList());
            // The first station is taken only when none is selected yet, which makes this callback
            // the source of the first data request after start-up.
            if (TextUtils.isEmpty(mStationId)) {
                StationListBean stationListBean = stationPileMonitorModel.getStationList().get(0);
                if (stationListBean != null) {
                    mStationId = stationListBean.getStationId();
                    mStationNameTv.setText(StringUtils.nullStrToEmpty(stationListBean.getStationName()));
                    if (!TextUtils.isEmpty(mStationId)) {
                        DateTime dateTime = DateTime.parse(mDaytime);
                        mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
                    }
                }
            }

        }
    }

    private void setLineData(List<DataListBean> dataEntities) {
        ArrayList<Entry> lineValues = new ArrayList<>();
        for (int i = 0; i < dataEntities.size(); i++) {
            // Each getChargingTimes value must be a numeric string. Float.valueOf throws on null
            // or on non-numeric text. The x values start at minX, as the bars do.
            Entry entry = new Entry(minX + i, Float.valueOf(dataEntities.get(i).getChargingTimes()));
            lineValues.add(entry);
        }
        LineDataSet lineDataSet;
        // Reuses the chart's first data set when one exists, keeping its styling, and notifies
        // both the data and the chart so their ranges are recomputed.
        if (mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0) {
            lineDataSet = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(lineValues);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            lineDataSet = new LineDataSet(lineValues, "");  //y轴的数据集合
            lineDataSet.setDrawIcons(false); //设置是否显示坐标点上的icon
            lineDataSet.setColor(ContextCompat.getColor(getContext(), R.color.color_theme));//线的颜色
            lineDataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.color_theme));// 坐标点的颜色
            lineDataSet.setLineWidth(1f); //设置线宽
            lineDataSet.setCircleRadius(3f);//设置焦点圆心的大小
            lineDataSet.setDrawCircleHole(false); //设置是否为空心
            lineDataSet.setValueTextSize(9f);//设置显示在每个坐标点的值的字体大小
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFormLineWidth(1f);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            lineDataSet.setFormSize(15f);
            lineDataSet.setFillAlpha(0);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData data = new LineData(dataSets);
            mLineChart.setData(data);// 将数据载入显示
        }
    }

    private void setBarData(List<DataListBean> dataEntities) {
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < dataEntities.size(); i++) {
            // Same x layout as the line chart: entry i sits at minX + i, so in month mode the
            // first bar is day 1. Float.valueOf requires getChargingCapacity to return a numeric
            // string.
            BarEntry barEntry = new BarEntry(minX + i, Float.valueOf(dataEntities.get(i).getChargingCapacity()));
            values.add(barEntry);
        }

        BarDataSet set1;
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            // The label is not shown, because initChartView disables the legend.
            set1 = new BarDataSet(values, "充电量/小时");
            set1.setDrawIcons(false);
            set1.setColor(ContextCompat.getColor(getContext(), R.color.color_theme));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setDrawValues(false);
            // Each bar takes 0.6 of an x unit, leaving gaps between neighbouring bars.
            data.setBarWidth(0.6f);
            mBarChart.setData(data);
        }
        // 按数据点数量横向缩放
        Matrix m = new Matrix();
        m.postScale(scaleNum(dataEntities.size()), 1f);
        // Installs the scale as the bar chart's viewport matrix without an immediate redraw,
        // replacing whatever zoom or scroll the chart had; it is applied on both the new-set and
        // reused-set paths.
        mBarChart.getViewPortHandler().refresh(m, mBarChart, false);
    }

    @Override
    public void onRefresh() {
        // Reloads the current station, mode and period; getChargingOperationSuccess or the error
        // stream stops the spinner again.
        swipeRefreshLayout.setRefreshing(true);
        DateTime dateTime = DateTime.parse(mDaytime);
        mPresenter.getChargingOperationInfo(getTimeParams(dateTime.toString("yyyy-MM-dd")), statType, mStationId);
    }
}
