/*
 * Lets the user view, add and delete photos of one station in a four-column grid, then hands them
 * to the presenter for submission. imageList holds photos followed, while the grid is not full, by
 * one placeholder entry whose url is "repair_photo_icon"; imageFlag marks a full grid with no
 * placeholder. Photos arrive from the server in stationInfo with flag "02" and an id, or from the
 * Boxing picker in onActivityResult with flag "01" and a local path. Deleting a server photo
 * records its id in deleteList. The presenter reads imageList, deleteList and stationId when
 * submitting, and success or the back button post the photo count and close the activity.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.StationPositionModifyContract;
import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.StationPositionModifyPresenter;
import com.selmenix.zhejiangyunwei.utils.BitmapUtil;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StationPositionModifyFrag extends BaseFragment implements StationPositionModifyContract.View {

    /**
     * Set by the generated injector from the inject call in onCreate.
     */
    @Inject
    StationPositionModifyPresenter stationPositionModifyPresenter;

    @BindView(R.id.coordinatorLayout)
    LinearLayout coordinatorLayout;

    //站点名称
    @BindView(R.id.stationNameTv)
    TextView stationNameTv;

    //站点地址
    @BindView(R.id.stationAddrTv)
    TextView stationAddrTv;

    //提交
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.recyclerView)
    RecyclerView imageRecycleView;

    /**
     * Built in processLogic over imageList; every change to the photos ends with replaceAll on it.
     */
    private QuickAdapter<ImageInfoBean> mAdapter;
    /**
     * Photos first, placeholder last unless imageFlag is set; the adapter uses the last position
     * to decide which cell is the add button.
     */
    private List<ImageInfoBean> imageList = new ArrayList<>();
    /**
     * Image ids of server photos the user removed, read by the presenter through
     * getDeleteImageIdList.
     */
    private List<String> deleteList = new ArrayList<>();
    /**
     * The station being edited, taken from the launching intent; the station id, name, address and
     * coordinates come from it.
     */
    StationModel.ChcGroupListBean.ChcListBean chcListBean;
    String lat = "";
    String lon = "";
    /**
     * True while the grid holds nine photos and no placeholder; the photo count and the delete
     * handlers depend on it.
     */
    boolean imageFlag;
    /**
     * Set on the first resume so stationDetail runs only once; since stationInfo clears imageList,
     * a reload on returning from the picker would drop the new photo.
     */
    public boolean flag = false;


    /**
     * Identifies the picker result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //依赖注入的入口
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stationPositionModifyPresenter.setView(this);
    }

    @Override
    protected void processLogic() {
        // Every later use of chcListBean assumes this returned a bean.
        chcListBean = ActivityManager.getParcelableExtra(mActivity);
        mActivity.setActivityTitle("上传照片");

        // The stored location is used only when both coordinates are empty; if either one is set,
        // both come from the bean.
        if (TextUtils.isEmpty(chcListBean.getLat()) && TextUtils.isEmpty(chcListBean.getLon())) {
            lat = AppContext.get(AppConfig.LAT, "");
            lon = AppContext.get(AppConfig.LOT, "");
        } else {
            lat = chcListBean.getLat();
            lon = chcListBean.getLon();
        }

        stationNameTv.setText(chcListBean.getStationName());
        stationAddrTv.setText(chcListBean.getStationAddr());
        btnSubmit.setOnClickListener(view -> {
            // The presenter pulls the photos, deleted ids and station id back through this view's
            // getters.
            stationPositionModifyPresenter.submitInfo();
        });

        // mapView定位
        stationAddrTv.setOnClickListener(v -> {
            ActivityManager.startMapLocationAct(mActivity, chcListBean);
        });

        //初始状态赋值
        imageList.add(new ImageInfoBean("repair_photo_icon", "", ""));
        //图片网格，每行4张
        final GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        imageRecycleView.setLayoutManager(manager);
        mAdapter = adapter(imageList);
        imageRecycleView.setAdapter(mAdapter);

        BitmapUtil.setLeftDrawable(mActivity, R.mipmap.title_back
                , mActivity.getLeftTv(), "", R.color.white);
        mActivity.setLeftOnClickListener(v -> {
                    // The size minus one leaves out the placeholder; 3 photos plus placeholder
                    // post "3". A full grid (imageFlag) has no placeholder: 9 photos post "9".
                    EventBus.getDefault().post(
                            new EventManager.photoNum("" + (imageList.size() - (imageFlag ? 0 : 1))));
                    // Closes the activity after posting the count, so listeners get the number as
                    // the screen leaves.
                    AppManager.getAppManager().finishActivity();
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_position_modify;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads station details.
        if (!flag) {
            flag = true;
            stationPositionModifyPresenter.stationDetail();
        }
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
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void showError(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    /**
     * 拍照或选择图片并裁剪
     */
    public void imageView() {
        // With no cache directory there is nowhere to write the crop, so a toast is shown and the
        // picker never opens.
        String path = BoxingFileHelper.getCacheDir(mActivity);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(mActivity, R.string.storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop target is a file URI in the cache directory named by the current time in
        // milliseconds plus .jpg, so each pick writes a new file.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                .build();
        // Picks a single image, from the gallery or camera, and crops it into the file above.
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withCropOption(new BoxingCropOption(uri))
                .needCamera();
        // Started from this fragment so the result comes back to this fragment's onActivityResult.
        Boxing.of(singleImgConfig)
                .withIntent(mActivity, BoxingActivity.class)
                .start(this, REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the grid unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        final ArrayList<BaseMedia> medias = Boxing.getResult(data);
        // Only the first picked item is used, as the config allows a single image.
        if (requestCode == REQUEST_CODE) {
            Log.d("ContentValues", "onActivityResult: " + medias.get(0).getPath());
            // With photos already present the new one goes just before the placeholder: two photos
            // plus placeholder have size 3, so it is inserted at index 2. With only the
            // placeholder it goes to index 0.
            if ((imageList.size() - 1) > 0) {
                ImageInfoBean imageInfoBean = new ImageInfoBean(medias.get(0).getPath(), "01", "");
                imageList.add(imageList.size() - 1, imageInfoBean);
            } else {
                ImageInfoBean imageInfoBean = new ImageInfoBean(medias.get(0).getPath(), "01", "");
                imageList.add(0, imageInfoBean);
            }

            // Size 10 means nine photos plus the placeholder at index 9; removing it and setting
            // imageFlag leaves a full grid with no add cell.
            if (imageList.size() == 10) {
                imageList.remove(9);
                imageFlag = true;
            }

            mAdapter.replaceAll(imageList);
        }
    }


    /**
     * Chooses per cell between showing a photo with a delete button and showing the add button,
     * based on whether the cell is last.
     */
    private QuickAdapter<ImageInfoBean> adapter(List<ImageInfoBean> imageList) {
        return new QuickAdapter<ImageInfoBean>(mActivity,
                R.layout.item_image, imageList) {
            @Override
            protected void convert(RecyclerHolder holder, ImageInfoBean imageInfo, int position) {
                // The last cell is either the ninth photo of a full grid or the placeholder.
                if ((imageList.size() == position + 1)) {
                    // A full grid's last cell is a real photo, so it gets a delete button instead
                    // of the add action.
                    if (imageList.size() == 9 && imageFlag) {
                        if("01".equals(imageInfo.getFlag())) {
                            holder.setFrescoSDCard(R.id.simpleImage, imageInfo.getUrl());
                        } else {
                            holder.setFrescoNet(R.id.simpleImage, imageInfo.getUrl());
                        }
                        holder.setVisibleOrInvisible(R.id.deleteImg, true);
                        // Deleting from a full grid clears imageFlag and appends a placeholder, so
                        // the add cell comes back.
                        holder.getView(R.id.deleteImg).setOnClickListener(view -> {
                            imageFlag = false;
                            if (imageInfo.flag.equals("02")) {
                                deleteList.add(imageInfo.getImageId());
                            }
                            imageList.remove(position);
                            if (!imageList.get(imageList.size() - 1).equals("repair_photo_icon")) {
                                imageList.add(new ImageInfoBean("repair_photo_icon", "", ""));
                            }
                            mAdapter.replaceAll(imageList);
                        });
                    } else {
                        // The placeholder cell shows the add icon, hides delete, and opens the
                        // picker when tapped.
                        holder.setVisibleOrInvisible(R.id.deleteImg, false);
                        holder.setImageResource(R.id.simpleImage, R.mipmap.station_photo_icon);
                        holder.getView(R.id.simpleImage).setOnClickListener(view -> imageView());
                    }
                } else {
                    // Flag "01" marks a local file picked on the device; anything else is loaded
                    // from the network.
                    if("01".equals(imageInfo.getFlag())) {
                        holder.setFrescoSDCard(R.id.simpleImage, imageInfo.getUrl());
                    } else {
                        holder.setFrescoNet(R.id.simpleImage, imageInfo.getUrl());
                    }
                    holder.setVisibleOrInvisible(R.id.deleteImg, true);
                    // Server photos have their id recorded before removal so the presenter can
                    // delete them on submit; local picks just leave the list.
                    holder.getView(R.id.deleteImg).setOnClickListener(view -> {
                        if (imageInfo.flag.equals("02")) {
                            deleteList.add(imageInfo.getImageId());
                        }
                        // Removes by object; ImageInfoBean does not override equals, so this
                        // removes this exact entry.
                        imageList.remove(imageInfo);
                        // After a delete from a full grid there is room again, so the placeholder
                        // is restored.
                        if (imageFlag) {
                            imageFlag = false;
                            imageList.add(new ImageInfoBean("repair_photo_icon", "", ""));
                        }
                        mAdapter.replaceAll(imageList);
                    });
                }
            }
        };
    }

    @Override
    public List<ImageInfoBean> getImageList() {
        // Returns the live list, including the placeholder entry when present.
        return imageList;
    }

    @Override
    public List<String> getDeleteImageIdList() {
        return deleteList;
    }

    @Override
    public String stationId() {
        // Appending an empty string turns the id into text whatever its type.
        return chcListBean.getStationId() + "";
    }

    @Override
    public void stationInfo(StationModel model) {
        // Rebuilds the grid from server photos only; earlier entries, including any placeholder,
        // are dropped.
        imageList.clear();
        if (model.getData().getImgList() != null && model.getData().getImgList().size() > 0) {
            for (int i = 0; i < model.getData().getImgList().size(); i++) {
                // Each server image is inserted at the front, so order is reversed: server images
                // A, B, C end up as C, B, A.
                imageList.add(0, new ImageInfoBean(model.getData().getImgList().get(i).getStationImgUrl(), "02", model.getData().getImgList().get(i).getImgId()));
            }
        }

        // Four server photos give four photos plus placeholder; nine or more give no placeholder
        // and set imageFlag.
        if (imageList.size() < 9) {
            imageList.add(new ImageInfoBean("repair_photo_icon", "", ""));
        } else {
            imageFlag = true;
        }
        mAdapter.replaceAll(imageList);
    }

    @Override
    public List<FaultInfoEntity.imageBean> deleteImageId() {
        // Returns null; the ids of deleted photos are exposed through getDeleteImageIdList
        // instead.
        return null;
    }

    @Override
    public void success(StationModel model) {
        showMsg(model.getMsg());
        // Posts the same photo count as the back button, leaving out the placeholder unless the
        // grid is full.
        EventBus.getDefault().post(new EventManager.photoNum("" + (imageList.size() - (imageFlag ? 0 : 1))));
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stationPositionModifyPresenter != null) {
            // Ends the presenter's work when the fragment is destroyed.
            stationPositionModifyPresenter.destroy();
        }
    }

    /**
     * Description:图片定义
     */
    public class ImageInfoBean {
        /**
         * A local file path for picked photos, a network URL for server photos, or
         * "repair_photo_icon" for the placeholder.
         */
        String url;
        /**
         * "01" for a local pick, "02" for a server photo, empty for the placeholder.
         */
        String flag;
        /**
         * The server's image id for "02" entries; empty for local picks and the placeholder.
         */
        String imageId;

        public ImageInfoBean(String url, String flag, String imageId) {
            this.url = url;
            this.flag = flag;
            this.imageId = imageId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }
}
