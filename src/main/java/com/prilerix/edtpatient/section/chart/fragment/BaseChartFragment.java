/*
 * Base for the bar-chart statistic screens: it binds a bar chart, a series list, a date label and
 * next/previous arrows, styles the chart, and redraws it from the EcgStatBean held in stat.
 * Navigation works on a numeric window rangeStart..rangeEnd, which shiftForward and shiftBackward
 * move by groupSize before calling requestData, an empty hook that subclasses fill to fetch data.
 * When data arrives, a subclass's update*Description calls updateNavigation, which applies the
 * last direction to periodOffset and toggles the arrows. showChart draws only the series at
 * selectedSeries.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.widget.CanTouchBarChart;
import com.prilerix.edtpatient.core.widget.CustomMarkerView;
import com.prilerix.edtpatient.section.chart.adapter.ChartAdapter;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;
import com.prilerix.framework_common.bean.ecg.EcgStatSeriesBean;
import com.prilerix.framework_common.util.DensityUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BaseChartFragment extends BaseFragment implements OnChartValueSelectedListener {

  @InjectView(R.id.lc_data)
  public CanTouchBarChart mLcData;
  @InjectView(R.id.lv_option)
  public ListView mLvOption;
  @InjectView(R.id.tv_date)
  public TextView mTvDate;
  @InjectView(R.id.iv_next)
  public ImageView mIvNext;
  @InjectView(R.id.iv_last)
  public ImageView mIvLast;

  /**
   * Created in initData and filled with the series by StatChartFragment.showStat; its positions
   * index stat.getSeries().
   */
  public ChartAdapter adapter;
  public List<String> labels = new ArrayList<>();

  public EcgStatBean stat;
  public String huid;

  public int rangeStart; // 统计区间起点
  public int rangeEnd; // 统计区间终点
  public int periodOffset; // 更新label的时候，用此值确定是第几月，第几季
  public int rangeStep; // 统计步长

  public int groupSize; // 每个周期包含的数据个数

  /**
   * Set by shiftForward and shiftBackward but applied to periodOffset only later, in
   * updateNavigation; it keeps its last value afterwards.
   */
  public int direction; // 1:下一个周期 2:上一个周期
  /**
   * Index into stat.getSeries() of the only series showChart draws; it is 0 until a list item is
   * tapped.
   */
  public int selectedSeries;

  /**
   * Year window: slots 1 to 12, step 30, 12 slots per period; unlike initMonthRange it leaves
   * periodOffset unchanged.
   */
  public void initYearRange() {
    rangeStart = 1;
    rangeEnd = 12;
    rangeStep = 30;
    groupSize = 12;
  }

  public void initQuarterRange() {
    rangeStart = 1;
    rangeEnd = 12;
    rangeStep = 7;
    groupSize = 12;
  }

  /**
   * 按天统计一个月的数据，一天一个数据
   */
  public void initMonthRange() {
    periodOffset = 0;
    rangeStart = 1;
    rangeEnd = 30;
    rangeStep = 1;
    groupSize = 30;
  }

  /**
   * 年视图的时候，更新描述信息
   */
  public void updateYearDescription() {
    updateNavigation();
    mLcData.getDescription().setText("第" + (periodOffset + 1) + "年");
  }

  /**
   * 季视图的时候，更新描述信息
   */
  public void updateQuarterDescription() {
    updateNavigation();
    mLcData.getDescription().setText("第" + (periodOffset + 1) + "季");
  }

  /**
   * 月视图的时候，更新描述信息
   */
  public void updateMonthDescription() {
    updateNavigation();
    mLcData.getDescription().setText("第" + (periodOffset + 1) + "月");
  }

  /**
   * 切换到下一个周期
   */
  public void shiftForward() {
    // Moves the window a whole period ahead, e.g. month slots 1..30 become 31..60; no upper bound
    // is checked here.
    rangeEnd += groupSize;
    rangeStart += groupSize;
    direction = 1;
    requestData();
  }

  /**
   * 切换到上一个周期
   */
  public void shiftBackward() {
    // Steps back only while the new start stays at 1 or more, e.g. start 31 with groupSize 30 goes
    // back to 1, but from start 1 the tap is ignored and no request is made.
    if (periodOffset >= 0) {
      int tmpStart = rangeStart - groupSize;
      if (tmpStart >= 1) {
        rangeStart = tmpStart;
        rangeEnd -= groupSize;
        direction = 2;
        requestData();
      }
    }
  }

  public void updateNavigation() {
    // The last shift's direction is applied here, when new data arrives, rather than at the tap;
    // each call applies it again.
    if (direction == 1) {
      periodOffset += 1;
    } else if (direction == 2) {
      periodOffset -= 1;
    }
    // At the first period the previous arrow is hidden; the next arrow is shown in both branches.
    if (periodOffset <= 0) {
      mIvLast.setVisibility(View.GONE);
      mIvNext.setVisibility(View.VISIBLE);
    } else {
      mIvNext.setVisibility(View.VISIBLE);
      mIvLast.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 统计持续时间变动后执行刷新操作
   */
  public void requestData() {
  }

  /**
   * Builds one BarDataSet for the selectedSeries entry, maps each label to a bar through
   * addBarEntry, then replaces the chart data, clears any highlight and invalidates. stat must be
   * set beforehand; null or empty labels or series leave the current chart untouched.
   */
  public void showChart() {
    List<IBarDataSet> dataSets = new ArrayList<>();
    List<String> labels = stat.getLabels();
    List<EcgStatSeriesBean> series = stat.getSeries();
    if (labels == null || labels.isEmpty() || series == null || series.isEmpty()) {
      return;
    }
    this.labels = labels;
    for (int i = 0; i < series.size(); i++) {
      // Only the selected index yields a data set, so an index past the end gives an empty
      // BarData.
      if (i == selectedSeries) {
        ArrayList<BarEntry> data = new ArrayList<>();
        EcgStatSeriesBean model = series.get(i);
        List<String> list = model.getData();
        for (int j = 0; j < labels.size(); j++) {
          addBarEntry(labels, i, data, list, j);
        }
        BarDataSet dataSet = new BarDataSet(data, model.getName());
        // The first series is drawn in blue and any other selected series in the yellow colour
        // resource.
        if (i == 0) {
          dataSet.setColor(Color.rgb(96, 176, 227));
        } else {
          dataSet.setColor(mContext.getResources().getColor(R.color.yellow));
        }
        dataSet.setValueTextSize(10.0f);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setHighLightColor(Color.rgb(244, 117, 117));
        dataSets.add(dataSet);
      }
    }
    BarData barData = new BarData(dataSets);
    barData.setValueTextColor(Color.BLUE);
    barData.setValueTextSize(9.0f);
    applyBarWidth(barData);
    updateXAxisLabels(labels);
    if (!mLcData.isEmpty()) {
      mLcData.clear();
    }
    mLcData.setData(barData);
    mLcData.highlightValue((Highlight) null);
    mLcData.invalidate();
  }

  public void updateXAxisLabels(List<String> labels) {
    mLcData.getXAxis().setLabelCount(labels.size(), false);
  }

  public void applyBarWidth(BarData barData) {
    barData.setBarWidth(0.45f);
  }

  /**
   * The label's number modulo groupSize gives its x slot in 1..groupSize, with 0 mapped to
   * groupSize, e.g. groupSize 30 maps 31 to 1, 45 to 15 and 60 to 30. The y value is list entry j
   * as an integer, so list needs at least labels.size() entries, and both strings must parse or
   * Integer.valueOf throws NumberFormatException.
   */
  public void addBarEntry(List<String> labels, int i, ArrayList<BarEntry> data, List<String> list,
      int j) {
    int key = Integer.valueOf(labels.get(j)) % groupSize;
    key = key == 0 ? groupSize : key;
    data.add(new BarEntry(key, Integer.valueOf(list.get(j)).intValue()));
  }

  /**
   * Runs from initData, after initView has set the range fields that configureDescription
   * overrides may read.
   */
  private void setupChart() {
    styleChart();
    styleAxes();
    styleLeftAxis();
    animateChart();
  }

  private void styleChart() {
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    mLcData.setLayoutParams(params);
    mLcData.setNoDataText("暂无数据");
    mLcData.setDrawBorders(false);
    mLcData.setDrawValueAboveBar(true);
    Description desc = new Description();
    // The subclass hook sets the initial text before position, colour and size are applied.
    configureDescription(desc);
    // Position is in pixels: 10dp in from the right screen edge and 15dp down from the top.
    desc.setPosition(DensityUtils.getScreenSize(mContext)[0] - DensityUtils.dip2px(mContext, 10.0f),
        DensityUtils.dip2px(mContext, 15.0f));
    desc.setTextColor(mContext.getResources().getColor(R.color.black_light));
    desc.setTextSize(10f);
    mLcData.setDescription(desc);
    mLcData.setDrawGridBackground(false);
    mLcData.setGridBackgroundColor(-1);
    mLcData.setScaleEnabled(false);
    mLcData.setPinchZoom(true);
    mLcData.setTouchEnabled(true);
    mLcData.setDragEnabled(true);
    mLcData.setDoubleTapToZoomEnabled(false);
    mLcData.fitScreen();
    mLcData.setExtraTopOffset(25);
    Legend legend = mLcData.getLegend();
    legend.setForm(Legend.LegendForm.CIRCLE);
    legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
    //选中图例对应的内容展示
    CustomMarkerView marker = new CustomMarkerView(mContext, R.layout.markerview);
    mLcData.setMarker(marker);
  }

  private void styleLeftAxis() {
    YAxis axisLeft = mLcData.getAxisLeft();
    axisLeft.setGranularity(1.0f);
    axisLeft.setDrawGridLines(false);
    axisLeft.setAxisMinimum(0.0f);
    axisLeft.setSpaceTop(10f);
    axisLeft.setDrawAxisLine(false);
  }

  public void configureDescription(Description desc) {
    desc.setText("");
  }

  public void styleAxes() {
    XAxis xAxis = mLcData.getXAxis();
    xAxis.setEnabled(true);
    xAxis.setDrawGridLines(false);
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawAxisLine(false);
    xAxis.setGranularityEnabled(true);
    xAxis.setGranularity(1f);
    // The subclass hook runs after the shared x-axis settings, so an override such as
    // QuarterChartFragment's formatter adds to them.
    configureXAxis(xAxis);
    YAxis axisRight = mLcData.getAxisRight();
    axisRight.setEnabled(false);
    axisRight.setDrawLabels(false);
    axisRight.setDrawAxisLine(false);
    axisRight.setAxisMinimum(0f);
  }

  public void configureXAxis(XAxis xAxis) {
  }

  public void animateChart() {
    mLcData.animateY(500);
  }

  /**
   * Both arrows start hidden; updateNavigation shows them once data has arrived.
   */
  public void initView() {
    mIvLast.setVisibility(View.GONE);
    mIvNext.setVisibility(View.GONE);
  }

  /**
   * Runs from onActivityCreated, after onCreateView has injected the views.
   */
  public void initData() {
    setupChart();
    adapter = new ChartAdapter(mContext);
    mLvOption.setAdapter(adapter);
  }

  /**
   * Listeners are set before the adapter exists; the option list has items to tap only after
   * initData attaches the adapter and showStat fills it.
   */
  public void initListener() {
    mLcData.setOnChartValueSelectedListener(this);
    mLvOption.setOnItemClickListener(new ChartOptionClickListener(this));
    mIvLast
        .setOnClickListener(new PreviousClickListener(this));
    mIvNext.setOnClickListener(new NextClickListener(this));
    mLcData.setOnMoveClickListener(new ChartMoveListener(this));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = View.inflate(mContext, R.layout.fragment_chart, null);
    // Injection must come before initView and initListener, which both use the bound views.
    ButterKnife.inject(this, view);
    initView();
    initListener();
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(this);
  }

  /**
   * Empty hooks called by the arrow listeners; subclasses override them to shift the window.
   */
  public void onPreviousPeriod() {
  }

  public void onNextPeriod() {
  }

  public void removeUnnamedSeries(List<EcgStatSeriesBean> series) {
    if (series != null && !series.isEmpty()) {
      // 移除名称为空的数据
      for (int i = series.size() - 1; i >= 0; i--) {
        if (TextUtils.isEmpty(series.get(i).getName())) {
          series.remove(i);
        }
      }
    }
  }

  @Override
  public void onValueSelected(Entry e, Highlight h) {
  }

  @Override
  public void onNothingSelected() {

  }
}
