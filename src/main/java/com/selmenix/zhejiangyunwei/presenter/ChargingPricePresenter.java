/*
 * Loads a station's pricing, reshapes it into two lists for the price screen, and can request a
 * price sync that, on success, calls AppManager's finishActivity. initData and stationSycprice
 * each show loading, then subscribe an inner subscriber that hides loading when the request ends
 * and hands the ChargingInfoModel to a view helper. transInfoData splits the first station's
 * products into charging-fee rows parsed from a text description and rows for every other product.
 * destroy clears all requests and drops the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.ChargingPriceContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.CodeModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 充电价格界面 Presenter
 */

public class ChargingPricePresenter  implements ChargingPriceContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ChargingPriceContract.View view;

    private ApiClientType apiClientType;

    @Inject
    public ChargingPricePresenter(final @NonNull Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData(String stationId, String equipId) {
        showViewLoading();
        subscriptions.add(apiClientType.stationPrice(stationId, equipId)
                .subscribe(new OperOrderSubscriber()));
    }


    private void showInView(ChargingInfoModel beans) {
        if(beans != null && beans.getRet() == AppConfig.RET_OK){
            // Only a non-null station list goes to transInfoData, and that list must also hold at
            // least one station because transInfoData reads index 0.
            if(beans.getData().getStationList() != null){
                view.success(transInfoData(beans));
            }else {
                view.showMsg("数据为空");
            }

        }else {
            // A null response shows a fixed failure text; otherwise the server's msg is shown.
            view.showMsg(beans == null ? "请求失败" : beans.getMsg());
        }

    }

    @Override
    public void stationSycprice(String stationId, String equipId) {
        showViewLoading();
        subscriptions.add(apiClientType.stationSycprice(stationId, equipId)
                .subscribe(new StationSycpriceSubscriber()));
    }


    private void stationSycpriceView(ChargingInfoModel beans) {
        if(beans != null && beans.getRet() == AppConfig.RET_OK){
            view.showMsg(beans.getMsg());
            // Success shows the server message and then calls finishActivity; failure only shows a
            // message.
            AppManager.getAppManager().finishActivity();
        }else {
            view.showMsg(beans == null ? "请求失败" : beans.getMsg());
        }

    }


    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void setView(@NonNull ChargingPriceContract.View view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        subscriptions.clear();
        view = null;
    }

    /**
     * Handles the stationPrice response; onError only hides loading and logs, showing no text to
     * the view.
     */
    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<ChargingInfoModel> {
        @Override
        public void onCompleted() {
            ChargingPricePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel result) {
            ChargingPricePresenter.this.showInView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingPricePresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Handles the sync response; on error the view sees nothing beyond the end of the loading
     * state.
     */
    @RxLogSubscriber
    private class StationSycpriceSubscriber extends DefaultSubscriber<ChargingInfoModel> {
        @Override
        public void onCompleted() {
            ChargingPricePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel result) {
            ChargingPricePresenter.this.stationSycpriceView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingPricePresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }


    /**
     * Returns exactly two lists, with the charging-fee rows at index 0 and rows for all other
     * products at index 1; only the first entry of the station list is read.
     */
    public List<List<CodeModel>> transInfoData(ChargingInfoModel stationInfoModel) {
        List<List<CodeModel>> listsList = new ArrayList<>();
        List<CodeModel> listPoll = new ArrayList<>();
        List<CodeModel> listOther = new ArrayList<>();
        List<ChargingInfoModel.DataBean.StationListBean.ProdListBean> stationPrice = stationInfoModel.getData().getStationList().get(0).getProdList();

        for(int i =0; i<stationPrice.size(); i++){
            // Products are matched by exact name against the fixed charging-fee label; each of
            // their pricing sections holds a description of ';'-separated segments, and each
            // segment becomes one two-part CodeModel.
            if(stationPrice.get(i).getProdName().equals("充电费")){

                for(int m= 0; m<stationPrice.get(i).getPricingCombine().size(); m++){
                    String[] pollStrings = stationPrice.get(i).getPricingCombine().get(m).getPricingSectDesc().split(";");
                    for(int j=0; j<pollStrings.length; j++){

                        // The separator depends on mandatoryType: "02" splits on one space, any
                        // other value on two. For example, with "02", "a b" gives ("a", "b") but
                        // "a  b" gives ("a", "") because split keeps the empty middle part; each
                        // segment needs at least two parts or strings[1] throws
                        // ArrayIndexOutOfBoundsException.
                        if(stationPrice.get(i).getMandatoryType().equals("02")){
                            String[] strings = pollStrings[j].split(" ");
                            listPoll.add(new CodeModel(strings[0], strings[1]));

                        }else{
                            String[] strings = pollStrings[j].split("  ");
                            listPoll.add(new CodeModel(strings[0], strings[1]));
                        }
                    }

                }

            }else {
                // Every other product adds one row per pricing section, pairing the product name
                // with the section name.
                for(int m= 0; m<stationPrice.get(i).getPricingCombine().size(); m++) {
                    listOther.add(new CodeModel(stationPrice.get(i).getProdName(),
                            stationPrice.get(i).getPricingCombine().get(m).getPricingSectName()));
                }
            }
        }
        // The view receives the fee rows first and the other products second, even when either
        // list is empty.
        listsList.add(listPoll);
        listsList.add(listOther);
        return listsList;
    }
}
