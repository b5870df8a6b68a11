/*
 * Lets the user pick a new position for a station on an AMap map and submit it. When the map
 * starts location, activate centres the camera on the station's stored coordinates and asks for
 * one device fix. Each finished camera move starts a reverse geocode, and its answer starts a
 * nearby POI search whose first page fills the list. The checked row, held in selectPoiItem and
 * selectPosition, is what the submit button sends to the presenter and posts on the EventBus.
 * searchLatLonPoint is the shared centre that location, camera and searches read and update, while
 * the MapView is driven through the fragment's lifecycle calls.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.StationAddrModifyContract;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.StationAddrModifyPresenter;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MapLocationFrag extends BaseFragment implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, StationAddrModifyContract.View {
    /**
     * Station being edited, read from the activity's extras in onViewCreated; activate takes the
     * start position from it and submit takes the station id from it.
     */
    StationModel.ChcGroupListBean.ChcListBean chcListBean;
    /**
     * Index of the row the adapter draws as checked, kept in step with selectPoiItem by item
     * clicks and by each new result list.
     */
    int selectPosition;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;
    private QuickAdapter<PoiItem> adapter;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private GeocodeSearch geocodeSearch;
    private Marker locationMarker;
    private String searchKey = "";
    /**
     * While either flag is set, the next finished camera move skips its reverse geocode; both are
     * cleared after every finished move.
     */
    private boolean isInputKeySearch;
    private boolean isItemClickAction;
    private PoiSearch.Query query;//POI查询条件类
    private PoiSearch poiSearch;//POI搜索
    /**
     * Centre for reverse geocoding and the nearby search, set from the station in activate, from
     * the device fix, or from the camera target.
     */
    private LatLonPoint searchLatLonPoint;
    private List<PoiItem> poiItems;
    private List<PoiItem> resultData;
    private PoiItem firstItem;
    /**
     * Row that submit sends; null until a result list or a row click sets it.
     */
    private PoiItem selectPoiItem;

    @Inject
    StationAddrModifyPresenter stationAddrModifyPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(MapLocationFrag.this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView must be created with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // Read before initMap, because its location setup can lead to activate, which reads the
        // station's coordinates.
        chcListBean = ActivityManager.getParcelableExtra(mActivity);
        stationAddrModifyPresenter.setView(MapLocationFrag.this);
        initMap();
        // initView runs after initMap; it builds the GeocodeSearch that geoAddress and the camera
        // listener use, then sends the first reverse geocode.
        initView();
        resultData = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_location;
    }

    @Override
    protected void processLogic() {
        // The host activity's right-hand title button becomes the submit action.
        mActivity.setRight("提交");
        mActivity.setRightOnClickListener(view -> {
            // Nothing is submitted until a list has arrived and set selectPoiItem to its checked row.
            if (selectPoiItem != null) {
                // The address is city, district and snippet joined without separators, the same
                // text each list row shows as its subtitle.
                String address = selectPoiItem.getCityName() + selectPoiItem.getAdName() + selectPoiItem.getSnippet();

                String lon = "" + selectPoiItem.getLatLonPoint().getLongitude();
                String lat = "" + selectPoiItem.getLatLonPoint().getLatitude();
                String cityName = selectPoiItem.getCityName();
                String adName = selectPoiItem.getAdName();

                // Keeps the first four characters of the area code and appends 00, so an adCode of
                // 330106 gives 330100; adCode needs at least four characters or substring throws.
                String cityCode = selectPoiItem.getAdCode().substring(0, 4) + "00";
                stationAddrModifyPresenter.submitAddrInfo("" + chcListBean.getStationId(), "" + selectPoiItem.getLatLonPoint().getLongitude(), "" +
                        selectPoiItem.getLatLonPoint().getLatitude(), address, cityCode, selectPoiItem.getAdCode());
                // Posted right after the presenter call without waiting for its answer, with
                // coordinates as strings built from the doubles.
                EventBus.getDefault().post(new EventManager.changeStationAddr(address, cityName, adName, lat, lon));
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Created without data; onPoiSearched supplies rows through replaceAll.
        adapter = adapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                selectPosition = position;
                selectPoiItem = (PoiItem) o;
                // A full redraw lets convert move the check icon from the previous row to the
                // clicked one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

        // Reverse-geocode answers come back to onRegeocodeSearched on this fragment.
        geocodeSearch = new GeocodeSearch(mActivity);
        geocodeSearch.setOnGeocodeSearchListener(this);
        geoAddress();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The null check keeps setUpMap, and with it the location source, from being installed
        // twice on the same map.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (isItemClickAction || isInputKeySearch) {
                    // 如果是item点击或搜索poi后，而引起的地图状态改变，则此时不需要调用逆地理编码搜索最近的poi
                } else {
                    // 否则根据地图中心点调用逆地理编码搜索最近的poi
                    geoAddress();
                }
                // geoAddress above can still read the previous centre, but its answer arrives
                // later, and the nearby search it starts reads this updated point.
                searchLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                // Both flags are one-shot: they suppress only the move that follows the action
                // that set them.
                isInputKeySearch = false;
                isItemClickAction = false;
            }
        });

        // The pin is added only once the map has loaded, when the projection can turn the camera
        // target into screen pixels.
        aMap.setOnMapLoadedListener(() -> {

            addMarkerInScreenCenter(null);
        });
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // The pin sits at the camera target's screen point and is fixed by pixels, so the map
        // slides under it and each finished move's centre is the point under the pin.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap
                .getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_place_black_24dp)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    /**
     * 响应逆地理编码
     */
    public void geoAddress() {
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(searchLatLonPoint, 200, GeocodeSearch.AMAP);
        // Asynchronous; the answer arrives in onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // With this fragment as location source, the map's location layer calls activate to start
        // positioning and deactivate to stop it.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is forwarded to the MapView so the map resumes, pauses, saves and
        // frees its state together with the fragment.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (stationAddrModifyPresenter != null) {
            stationAddrModifyPresenter.destroy();
        }
        mMapView.onDestroy();
        // The client exists only if activate ran and deactivate has not cleared it since.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    // 定位
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Kept so device fixes can be handed on to draw the my-location dot; deactivate clears it.
        mListener = listener;
        // Client and start position are set up only when no client exists, so a repeated activate
        // does not move the camera back to the station.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(mLocationOption);
            // One fix is asked for; onLocationChanged then recentres on the device.
            mLocationClient.startLocation();

            // The stored latitude and longitude must be numeric strings, or Double.valueOf throws.
            LatLng locationLatLng = new LatLng(Double.valueOf(chcListBean.getLat()), Double.valueOf(chcListBean.getLon()));
            // Centres on the stored station position at zoom 16 and makes it the search centre
            // until the device's fix arrives.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16));
            searchLatLonPoint = new LatLonPoint(locationLatLng.latitude, locationLatLng.longitude);
            isInputKeySearch = false;
        }
    }

    // 停止定位
    @Override
    public void deactivate() {
        // Clearing the client makes the next activate build a new one and recentre on the station
        // again.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are dropped, because mListener is null by then.
        if (mListener != null && amapLocation != null) {
            // Error code 0 is success; the move to zoom 16 ends in onCameraChangeFinish, which
            // starts the reverse geocode and so refreshes the list around the device.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng locationLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16));
                searchLatLonPoint = new LatLonPoint(locationLatLng.latitude, locationLatLng.longitude);
                isInputKeySearch = false;
            } else {
                // A failure shows the SDK's code and text in a toast and leaves the camera where
                // it is.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                mActivity.showToast(errText);
            }
        }
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Failed or empty answers stop here, and the list keeps its previous rows.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                // Province, city, district and township are joined with no separators.
                String formatAddress = regeocodeAddress.getProvince()
                        + regeocodeAddress.getCity()
                        + regeocodeAddress.getDistrict()
                        + regeocodeAddress.getTownship();
                // The regeo item is built at the current search centre.
                firstItem = new PoiItem("regeo", searchLatLonPoint, formatAddress, formatAddress);
                // This is the only call of doSearchQuery in the class, so every list refresh
                // starts from a reverse-geocode answer.
                doSearchQuery();
            }
        }
    }

    /**
     * Forward geocoding and single-POI lookups are not used; these stay empty only to satisfy the
     * listener interfaces.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {

    }

    /**
     * 周边搜索
     */
    private void doSearchQuery() {
        // The query is kept in a field because onPoiSearched checks each answer against it.
        query = new PoiSearch.Query(searchKey, "", "");//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域编码
        query.setCityLimit(true);
        // Only the first page, of up to 20 items, is requested.
        query.setPageSize(20);//设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查第一页

        // Without a centre no search is sent, and the list stays as it was.
        if (searchLatLonPoint != null) {
            poiSearch = new PoiSearch(mActivity, query);
            poiSearch.setOnPoiSearchListener(this);
            // The search area is a circle of 1000 metres around the centre.
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatLonPoint, 1000, true));//设置周边搜索的中心点以及区域
            poiSearch.searchPOIAsyn();//异步搜索
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Non-success codes are ignored without a message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Answers whose query does not equal the current query are ignored.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {
                        // A new list starts with its first row checked, and that row is the one
                        // submit sends until another is clicked.
                        selectPosition = 0;
                        selectPoiItem = poiItems.get(0);
                        adapter.replaceAll(poiItems);
                    } else {
                        // An empty page leaves the old rows and the old selection in place.
                        mActivity.showToast("无搜索结果");
                    }
                }
            } else {
                mActivity.showToast("无搜索结果");
            }
        }
    }

    /**
     * Builds the list adapter on rv_map_search rows; each row shows the title and the joined
     * address, and its check icon follows selectPosition.
     */
    private QuickAdapter<PoiItem> adapter(List<PoiItem> datas) {
        return new QuickAdapter<PoiItem>(mActivity, R.layout.rv_map_search, datas) {
            @Override
            protected void convert(RecyclerHolder holder, PoiItem item, int position) {
                holder.setText(R.id.text_title, item.getTitle());
                holder.setText(R.id.text_title_sub, item.getCityName() + item.getAdName() + item.getSnippet());
                // Only the row whose index equals selectPosition gets the pressed icon; every
                // other row is reset, because recycled holders keep their old image.
                if (selectPosition == position) {
                    holder.setImageDrawable(R.id.image_check, mActivity.getResources().getDrawable(R.mipmap.checkbox_pressed));
                } else {
                    holder.setImageDrawable(R.id.image_check, mActivity.getResources().getDrawable(R.mipmap.checkbox_normal));

                }
            }
        };
    }

    @Override
    public void showLoading() {
        // The presenter's view callbacks go to the host activity's loading dialog and toasts.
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
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }
}
