/*
 * Runs the first page of a form where the user picks an area, a hospital, a department, an expert
 * and an expected visit time, each from its own dialog. Clicks on the bound rows go to listener
 * classes that receive this fragment. The load methods fetch lists on an IO thread and hand them
 * on the main thread to callback classes that also get this fragment, and the show methods open
 * the matching picker. Choices sit in non-private fields those classes can reach. The host
 * activity must be an OrderActivity, which supplies the provinces and the time options.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.schedulers.Schedulers;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_model.patient.bean.DepartModel;
import com.prilerix.framework_model.patient.bean.HospitalModel;
import com.prilerix.framework_model.patient.bean.common.ExpertBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class GreenDaoPage1 extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.et_greendao_page_area)
    TextView mEtGreendaoPageArea;
    @InjectView(R.id.ll_greendao_area)
    LinearLayout mLlGreendaoArea;
    @InjectView(R.id.et_greendao_page_hosp)
    TextView mEtGreendaoPageHosp;
    @InjectView(R.id.ll_greendao_page_hosp)
    LinearLayout mLlGreendaoPageHosp;
    @InjectView(R.id.et_greendao_page_section)
    TextView mEtGreendaoPageSection;
    @InjectView(R.id.ll_greendao_page_section)
    LinearLayout mLlGreendaoPageSection;
    @InjectView(R.id.et_greendao_page_expert)
    TextView mEtGreendaoPageExpert;
    @InjectView(R.id.tv_greendao_starttime)
    TextView mTvGreendaoStarttime;
    @InjectView(R.id.iv_greendao_starttime)
    LinearLayout mIvGreendaoStarttime;
    @InjectView(R.id.tv_greendao_endtime)
    TextView mTvGreendaoEndtime;
    @InjectView(R.id.iv_greendao_endtime)
    ImageView mIvGreendaoEndtime;
    @InjectView(R.id.tv_greendao_price)
    TextView mTvGreendaoPrice;
    @InjectView(R.id.ll_depart_price)
    LinearLayout mLlDepartPrice;
    /**
     * On each onActivityCreated, pageIndex and provinceId are set to 0, and provinceList,
     * cityList, allProvinces, hospitalList and departList get new empty lists. expertList gets no
     * value in this class, so it stays null unless assigned from outside.
     */
    private int pageIndex;
    private List<ProvinceModel> allProvinces;
    public int provinceId;
    List<ProvinceModel> provinceList;
    /**
     * Points at the city list of the most recently opened area dialog; it is set in showAreaDialog
     * and can be reached through this fragment by the listeners it is given to.
     */
    ListView cityListView;
    List<ProvinceModel> cityList;
    List<HospitalModel> hospitalList;
    public List<DepartModel> departList;
    List<ExpertBean> expertList;
    /**
     * Stays 0 until set from outside this class; while it is 0, onClick refuses to open the expert
     * dialog.
     */
    public  int departmentSelected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container. ButterKnife.inject then binds the view fields, and it must run before any of
        // them is used.
        View layout = View.inflate(getActivity(), R.layout.greendao_page_1, null);
        ButterKnife.inject(this, layout);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageIndex=0;
        provinceId=0;
        provinceList = new ArrayList();
        cityList = new ArrayList();
        allProvinces = new ArrayList();
        hospitalList=new ArrayList<>();
        departList=new ArrayList<>();
        // Must come after the binding in onCreateView, because it sets listeners on the bound
        // views.
        initListener();
    }

    /**
     * Current selections. None of these is assigned in this class; they are left for the listener
     * and callback classes in this package, which hold this fragment.
     */
    String provinceName,cityName;
    int areaId, hospitalId;
    public int departId;
    public String expertName,hospitalName,departName;

    /**
     * 选择地区
     */
    final void showAreaDialog() {
        // Reads the province list from the host activity; the cast throws if the host is not an
        // OrderActivity.
        provinceList=((OrderActivity)getActivity()).provinces;
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        // show() comes before the window's setContentView because an AlertDialog builds its own
        // content when first shown; setting the content afterwards replaces that content with the
        // custom layout. The other dialogs here follow the same order.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_area);
        final ListView proListView = (ListView) window.findViewById(R.id.lv_province);
        cityListView = (ListView) window.findViewById(R.id.lv_city);
        // The four-argument adapter takes provinces, hospitals and departments in three list
        // slots, and each dialog fills only its own slot; here it is the first.
        proListView.setAdapter(new GreenDaoAdapter(getActivity(), provinceList, null,null));
        proListView.setOnItemClickListener(new ProvinceItemClickListener(this) );
        // Only the city listener receives the dialog; the province listener gets just this
        // fragment.
        cityListView.setOnItemClickListener(new AreaItemClickListener(this,alertDialog));
    }

    /**
     * 选择就诊时间
     */
    final void showVisitTimeDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_hospital);
        ((TextView) window.findViewById(R.id.tv_title)).setText("期望就诊时间");
        ListView lvHospital = (ListView) window.findViewById(R.id.lv_hospital);
        // Uses the one-argument adapter and fills it through setStrings with the host's
        // durationOptions array. Here mContext is cast to OrderActivity, whereas showAreaDialog
        // casts getActivity().
        GreenDaoAdapter adapter = new GreenDaoAdapter(mContext);
        lvHospital.setAdapter(adapter);
        adapter.setStrings(Arrays.asList(((OrderActivity)mContext).durationOptions));
        lvHospital.setOnItemClickListener(new StartTimeItemClickListener(this,alertDialog));

    }
    /**
     * 按所选时间段返回对应的日期文本
     */
 final String getPeriodText(int period) {
    // Each period maps to an offset from now: 0 gives 7 days, 1 gives 15 days, 2 gives one month
    // and 3 gives three months. Any other value, for example 4 or -1, falls to the default and
    // yields the same 7 days as 0.
    String dateTxt;
    switch (period) {
      case 0:
        dateTxt = DateUtil.format(DateUtil.addDays(7));
        break;
      case 1:
        dateTxt = DateUtil.format(DateUtil.addDays(15));
        break;
      case 2:
        dateTxt = DateUtil.format(DateUtil.addMonths(1));
        break;
      case 3:
        dateTxt = DateUtil.format(DateUtil.addMonths(3));
        break;
      default:
        dateTxt = DateUtil.format(DateUtil.addDays(7));
        break;
    }
    return dateTxt;
  }
    /**
     * 选择科室
     */
    final void showDepartDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_depart);
        ListView lvHospital = (ListView) window.findViewById(R.id.lv_hospital);
        // Lists departList, which starts empty in onActivityCreated, so the dialog shows no rows
        // while that list is empty.
        lvHospital.setAdapter(new GreenDaoAdapter(getActivity(), null, null, departList));
        lvHospital.setOnItemClickListener(new SectionItemClickListener(this,alertDialog));
    }
    /**
     * 选择专家
     */
    private void showExpertDialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Reuses the department layout and only swaps in a new title.
        window.setContentView(R.layout.dialog_select_depart);
        ((TextView) window.findViewById(R.id.tv_title)).setText("专\t家");
        ListView lvHospital = (ListView) window.findViewById(R.id.lv_hospital);
        lvHospital.setAdapter(new GreenDaoAdapter(getActivity(), expertList));
        lvHospital.setOnItemClickListener(new ExpertItemClickListener(this,alertDialog));
    }
    private void initListener() {
        // The expert row goes through this fragment's onClick, while the area, hospital, section
        // and start-time rows each get their own listener object holding this fragment.
        mEtGreendaoPageExpert.setOnClickListener(this);
        mLlGreendaoArea.setOnClickListener(new ChooseAreaClickListener(this));
        mLlGreendaoPageHosp.setOnClickListener(new ChooseHospitalClickListener(this));
        mLlGreendaoPageSection.setOnClickListener(new ChooseSectionClickListener(this));
        mIvGreendaoStarttime.setOnClickListener(new ChooseExpertClickListener(this));
    }

@Override
public void onClick(View v) {
    switch (v. getId()) {
      case R.id.et_greendao_page_expert:
        // Repeated fast taps are dropped before any other check runs.
        if (ClickGuard.isFastClick()) return;
        // The hint serves as a state flag: when it reads the expert_no string, that same string is
        // shown as a toast and no dialog opens.
        if (mEtGreendaoPageExpert.getHint().toString().equals(getString(R.string.expert_no))) {
          Toast.makeText(getActivity(), getString(R.string.expert_no), Toast.LENGTH_SHORT).show();
        } else {
          // A department must be chosen first: while departmentSelected is still 0, a toast asks
          // for one and the method returns.
          if(departmentSelected==0)
          {
            Toast.makeText(getActivity(), "请先选择科室", Toast.LENGTH_SHORT).show();
            return;
          }
          showExpertDialog();
        }
        break;
    }
  }

    /**
     *加载市级城市
     * @param provinceId
     */
    final void loadCities(String provinceId) {
        // Cleared before the request so that the old cities are gone while the new ones load. The
        // response reaches ProvinceListCallback on the main thread, and the host must be an
        // EhcapBaseActivity for the cast to succeed.
        cityList.clear();
        mApiService.getCities(provinceId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProvinceListCallback(this, (EhcapBaseActivity) getActivity()));

    }


    /**
     * 加载医院列表
     *
     * @param regionId
     */
    final void loadHospitals(int regionId) {
        String region = null;
        // A regionId of 0 means no region and sends null; any other value becomes text, so 35 is
        // sent as "35".
        if (regionId != 0) {
            region = "" + regionId;
        }
        // The province (held in hospitalId) is always sent as text.
        mApiService.getHospitals(""+this.hospitalId,region, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HospitalListCallback(this, (EhcapBaseActivity) getActivity()));

    }

    /**
     * 获取科室列表
     *
     * @param hospitalId
     */
    final void loadDepartments(int hospitalId) {

        // Uses the parameter, which shadows the hospitalId field; the field is left unchanged
        // here. The id is sent as text, so 12 becomes "12".
        mApiService.getAssetDepartments(hospitalId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepartListCallback(this, (EhcapBaseActivity) getActivity()));
    }

    /**
     * 获取专家列表
     *
     * @param departmentId
     */
    final void loadExperts(int departmentId) {
        // The department id is sent as text, and ExpertListCallback receives the result on the
        // main thread.
        mApiService.getAssetDoctors(departmentId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpertListCallback(this, (EhcapBaseActivity) getActivity()));
    }

    /**
     * 选择医院
     */
    final void showHospitalDialog(List<HospitalModel> hospitals) {

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_hospital);
        final ListView lvHospital = (ListView) window.findViewById(R.id.lv_hospital);
        // Shows the list passed in, not the hospitalList field, which this class only initializes.
        lvHospital.setAdapter(new GreenDaoAdapter(getActivity(), null,  hospitals, null));
        lvHospital.setOnItemClickListener(new HospitalItemClickListener(this,alertDialog));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every bound view field is null after this, so code running later must not use them.
        ButterKnife.reset(this);
        hideLoading();
    }
}
