/*
 * Lets a user look up a station and its piles by gun number, mark fault problems, attach up to
 * nine photos and submit a fault report, while an injected presenter does the lookup and the
 * submit. The gun number comes from the search box or from a scan event, and success receives the
 * lookup result. gunNo, repairInfo and getImageList are the view methods through which the
 * contract exposes the user's input. imageList and mMedia line up by index. imageList also ends
 * with a placeholder string for the add cell until nine photos are held and imagesFull is set. The
 * fragment registers on the event bus in onCreate and unregisters in onDestroy.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bilibili.boxing_impl.ui.BoxingViewActivity;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.FaultAddContract;
import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.FaultAddPresenter;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaultAddFrag extends BaseFragment implements FaultAddContract.View {
    /**
     * Request code for the photo picker; onActivityResult only handles results that carry it.
     */
    private static final int REQUEST_CODE = 1024;

    @Inject
    FaultAddPresenter faultRepairPresenter;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.scanTv)
    TextView scanTv;//扫一扫
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.equipNameTv)
    TextView equipNameTv;
    @BindView(R.id.equipNoTv)
    TextView equipNoTv;
    @BindView(R.id.stationNameTv)
    TextView stationNameTv;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.detailLay)
    LinearLayout detailLay;

    @BindView(R.id.imageRecycleView)
    RecyclerView imageRecycleView;

    @BindView(R.id.problemTv)
    TextView problemTv;
    @BindView(R.id.faultDetailEt)
    EditText faultDetailEt;
    @BindView(R.id.writeImg)
    ImageView writeImg;
    private QuickAdapter<String> mAdapter;
    private StationModel stationModel;
    /**
     * Photo paths in display order, ending with the "repair_photo_icon" placeholder unless
     * imagesFull; processLogic seeds it with only the placeholder.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Problem items with their select flags. They are handed to the problem screen, replaced by
     * problem() and cleared on each new lookup.
     */
    private ArrayList<ProblemCodeModel.DataBean> problemList = new ArrayList<>();
    /**
     * Picked media, in the same order as the photo entries of imageList, so one position indexes
     * both.
     */
    private ArrayList<BaseMedia> mMedia = new ArrayList<>();
    /**
     * One-item list reused to pass a single photo to the preview screen.
     */
    ArrayList<BaseMedia> baseMedias = new ArrayList<>();
    /**
     * True only while nine photos are held and imageList has no placeholder.
     */
    boolean imagesFull;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 添加依赖注入
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        faultRepairPresenter.setView(this);
        mActivity.setActivityTitle(R.string.fault_add_title);
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fault_add;
    }

    @Override
    protected void processLogic() {
        scanTv.setOnClickListener(v -> {
            ActivityManager.startScanAct(mActivity);
        });
        // The adapter draws the last entry as the add cell while imagesFull is false.
        imageList.add("repair_photo_icon");
        // Four photo cells per row.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        imageRecycleView.setLayoutManager(manager);
        mAdapter = adapter(imageList);
        imageRecycleView.setAdapter(mAdapter);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a lookup. Returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The old problem selection, detail panel and detail text are cleared so
                    // nothing entered for the previous lookup carries over.
                    problemList.clear();
                    detailLay.setVisibility(View.GONE);
                    faultDetailEt.setText("");
                    faultRepairPresenter.searchInfo();
                    return true;
                }
                return false;
            }
        });
        problemTv.setOnClickListener(view -> {
            // Passes the current list with its select flags, so the problem screen can show the
            // earlier choice.
            ActivityManager.startFaultProblemListAct(mActivity, problemList);
        });
        btnSubmit.setOnClickListener(view -> {
            faultRepairPresenter.submitInfo();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // The last cell opens the picker only while not full. Any other cell is a photo,
                // and its position picks the same media from mMedia. For example, with [p0, p1,
                // placeholder], position 2 opens the picker and position 1 previews mMedia[1];
                // when full, position 8 previews the ninth photo.
                if (position == imageList.size() - 1 && !imagesFull) {
                    imageView();
                } else {
                    baseMedias.clear();
                    baseMedias.add(mMedia.get(position));
                    Boxing.get()
                            .withIntent(mActivity, BoxingViewActivity.class, baseMedias)
                            .start(mActivity, BoxingConfig.ViewMode.PREVIEW);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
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
    public void showError(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void success(StationModel stationModel) {
        // Stored for repairInfo, which reads the station id and the first pile's equipment id from
        // it.
        this.stationModel = stationModel;
        detailLay.setVisibility(View.VISIBLE);
        stationNameTv.setText(stationModel.getData().getStationName());
        // Equipment name and number come only from the first pile and are left as they were when
        // the pile list is null or empty.
        if (stationModel.getData().getPileList() != null && stationModel.getData().getPileList().size() > 0) {
            equipNameTv.setText(Html.fromHtml(getString(R.string.history_item, "设备",
                    stationModel.getData().getPileList().get(0).getEquipName())));
            equipNoTv.setText(Html.fromHtml(getString(R.string.history_item, "编号",
                    stationModel.getData().getPileList().get(0).getEquipNo() + "")));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stamped with the device clock at lookup; repairInfo later sends this text as the report
        // time.
        timeTv.setText(sdf.format(new Date()));
    }

    @Override
    public String gunNo() {
        // Reads straight from the search box, which is why getGunNo writes a scanned number there
        // before searching.
        return searchEdit.getText().toString();
    }

    @Override
    public void regSuccess() {
        // Clears the box and hides the panel for the next report.
        searchEdit.setText("");
        detailLay.setVisibility(View.GONE);
    }

    @Override
    public FaultInfoEntity repairInfo() {
        // Returns null after showing a message when no pile was found for the gun or the detail
        // text is empty, so callers must handle null. It reads the station and its first pile.
        if (stationModel == null || stationModel.getData().getPileList() == null
                || stationModel.getData().getPileList().isEmpty()) {
            showMsg(getString(R.string.fault_add_no_pile));
            return null;
        }
        if (!TextUtils.isEmpty(faultDetailEt.getText().toString())) {
            List<FaultInfoEntity.problemBean> problemBeans = new ArrayList<>();
            // Only items with the select flag set become problem entries, each carrying its fault
            // code id as text.
            for (int i = 0; i < problemList.size(); i++) {
                if (problemList.get(i).isSelectFlag()) {
                    problemBeans.add(new FaultInfoEntity.problemBean(problemList.get(i).getFaultCodeId() + ""));
                }
            }
            List<FaultInfoEntity.imageBean> images = new ArrayList<>();
            // The station id is turned into text by concatenation. The equipment id comes from the
            // first pile, the same pile success displayed.
            return new FaultInfoEntity("" + stationModel.getData().getStationId(),
                    stationModel.getData().getPileList().get(0).getEquipId(), faultDetailEt.getText().toString(),
                    timeTv.getText().toString(),
                    problemBeans, images);
        } else {
            showMsg(getString(R.string.fault_add_problem_detail));
        }
        return null;
    }

    /**
     * 打开照相机
     */
    public void imageView() {
        final String path = BoxingFileHelper.getCacheDir(mActivity);
        // An empty cache directory means there is no usable storage, so the picker is not opened.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(mActivity, R.string.storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The cropped image goes to a file in the cache directory named after the current time in
        // milliseconds with a .jpg suffix.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                .build();
        // Single-image mode with cropping and a camera entry, so each pick adds one photo.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(new BoxingCropOption(uri)).needCamera();
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // under REQUEST_CODE.
        Boxing.of(singleCropImgConfig).withIntent(mActivity, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both lists unchanged.
        if (resultCode == Activity.RESULT_OK) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (requestCode == REQUEST_CODE) {
                // New paths go in before the placeholder. With one photo plus the placeholder
                // (size 2), placeholderIndex is 1, so the new path lands at index 1 and the placeholder moves
                // to 2.
                int placeholderIndex = imageList.size() - 1;
                for (int i = 0; i < medias.size(); i++) {
                    imageList.add(placeholderIndex + i, medias.get(i).getPath());
                    mMedia.add(medias.get(i));
                }
                // 9 photos plus the placeholder make 10. Dropping the placeholder at index 9 and
                // setting imagesFull caps the grid at 9 photos.
                if (imageList.size() == 10) {
                    imageList.remove(9);
                    imagesFull = true;
                }
                // The whole list is handed to the adapter again after every change.
                mAdapter.replaceAll(imageList);
            }
        }
    }

    /**
     * convert uses the same list object for its position checks and edits. Every change is
     * followed by replaceAll so the grid redraws.
     */
    private QuickAdapter<String> adapter(List<String> imageList) {
        return new QuickAdapter<String>(mActivity, R.layout.item_image, imageList) {
            @Override
            protected void convert(final RecyclerHolder holder, final String imagePath, final int position) {
                // The last cell is either the ninth photo (imagesFull true) or the add placeholder.
                if (imageList.size() - 1 == position) {
                    // Size 9 with imagesFull means the ninth photo fills the last cell. Otherwise
                    // the last entry is the placeholder and shows the add icon with no delete
                    // button.
                    if (imageList.size() == 9 && imagesFull) {
                        holder.setFrescoSDCard(R.id.simpleImage, imagePath);
                        holder.setVisibleOrInvisible(R.id.deleteImg, true);
                        holder.getView(R.id.deleteImg).setOnClickListener(view -> {
                            // Deleting the ninth photo reopens a slot, so imagesFull is cleared and the
                            // add cell returns.
                            imagesFull = false;
                            // The position captured at bind time indexes both lists, so both lose
                            // the same photo.
                            mMedia.remove(position);
                            imageList.remove(position);
                            if (!imageList.get(imageList.size() - 1).equals("repair_photo_icon")) {
                                imageList.add("repair_photo_icon");
                            }
                            mAdapter.replaceAll(imageList);
                        });
                    } else {
                        holder.setVisible(R.id.deleteImg, false);
                        holder.setVisible(R.id.simpleImage, true);
                        holder.setImageResource(R.id.simpleImage, R.mipmap.station_photo_icon);
                    }
                } else {
                    // Every cell before the last is a photo with a delete button.
                    holder.setFrescoSDCard(R.id.simpleImage, imagePath);
                    holder.setVisibleOrInvisible(R.id.deleteImg, true);
                    holder.getView(R.id.deleteImg).setOnClickListener(view -> {
                        // Removing at the same index keeps the two lists aligned. If the list was
                        // full, its last entry is now a photo, so the placeholder is appended and
                        // imagesFull cleared. For example, deleting index 3 of nine photos leaves
                        // eight photos plus the placeholder.
                        mMedia.remove(position);
                        imageList.remove(position);
                        if (!imageList.get(imageList.size() - 1).equals("repair_photo_icon")) {
                            imagesFull = false;
                            imageList.add("repair_photo_icon");
                        }
                        mAdapter.replaceAll(imageList);
                    });
                }
            }
        };
    }

    @Override
    public List<String> getImageList() {
        // Returns the live list, which includes the placeholder unless the list is full.
        return imageList;
    }

    @Override
    public String stationId() {
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGunNo(EventManager.GetGunNo getGunNo) {
        // A scanned gun number fills the box and starts the lookup at once, without the search
        // key. The earlier selection, detail text and station panel are cleared as for a search.
        problemList.clear();
        detailLay.setVisibility(View.GONE);
        faultDetailEt.setText("");
        searchEdit.setText(getGunNo.gunNo);
        faultRepairPresenter.searchInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void problem(EventManager.problem problem) {
        // Selected names are joined, each followed by ';'. For example, picking A and B gives
        // "A;B;", which replaces the fault detail text.
        String faultNames = "";
        for (int i = 0; i < problem.problemModel.size(); i++) {
            if (problem.problemModel.get(i).isSelectFlag()) {
                faultNames += problem.problemModel.get(i).getFaultName() + ";";
            }
        }
        // The whole returned list, selected or not, replaces problemList, so repairInfo and the
        // next problem screen see the same flags.
        problemList.clear();
        problemList.addAll(problem.problemModel);
        faultDetailEt.setText(faultNames);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released, and the bus registration from onCreate is undone so events no
        // longer reach a destroyed fragment.
        if (faultRepairPresenter != null) {
            faultRepairPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
