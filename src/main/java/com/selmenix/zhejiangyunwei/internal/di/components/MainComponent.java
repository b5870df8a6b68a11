/*
 * Declares the activity-scoped injector that fills the @Inject fields of the app's fragments. Each
 * inject method takes one concrete fragment type and copies bindings from ActivityModule,
 * MainModule and what ApplicationComponent exposes into that fragment's fields. A fragment has to
 * call its matching method before it reads any injected field, or those fields stay null. Bindings
 * marked @PerActivity are created once per MainComponent instance, so every fragment injected
 * through the same instance shares them.
 */
package com.selmenix.zhejiangyunwei.internal.di.components;

import com.selmenix.zhejiangyunwei.internal.di.PerActivity;
import com.selmenix.zhejiangyunwei.internal.di.module.ActivityModule;
import com.selmenix.zhejiangyunwei.internal.di.module.MainModule;
import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingPriceFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingProgressFrag;
import com.selmenix.zhejiangyunwei.view.fragment.CheckSystemTimeFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultAddFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultDetailFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultFragTab1;
import com.selmenix.zhejiangyunwei.view.fragment.FaultHistoryRecordFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultProblemListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.LoginFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4;
import com.selmenix.zhejiangyunwei.view.fragment.StationPositionModifyFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealFirstFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealSecondFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealThirdFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskHistoryFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskPendingFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisttaskFragTab2;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MainModule.class})
public interface MainComponent extends ActivityComponent {

    // Members injection is resolved from the declared parameter type: passing a subclass of
    // LoginFrag fills only the fields LoginFrag itself declares. A new fragment class therefore
    // needs its own inject method in this interface.
    void inject(LoginFrag loginFrag);
    void inject(MainFrag mainFrag);

    //首页下任务页面
    void inject(FaultProblemListFrag faultProblemListFrag);
    void inject(FaultHistoryRecordFrag faultHistoryRecordFrag);
    void inject(PendingOrderListFrag pendingOrderListFrag);
    void inject(MyOrderListFrag myOrderListFrag);
    void inject(HistoryOrderListFrag historyOrderListFrag);

    //维护任务相关页面
    void inject(VisitTaskPendingFrag visitTaskPendingFrag);
    void inject(VisitTaskDealFirstFrag visitTaskDealFirstFrag);
    void inject(VisitTaskDealSecondFrag visitTaskDealSecondFrag);
    void inject(VisitTaskDealThirdFrag visitTaskDealThirdFrag);
    void inject(VisitTaskHistoryFrag visitTaskHistoryFrag);

    //故障相关页面
    void inject(FaultFragTab1 faultFragTab1);
    void inject(FaultAddFrag faultAddFrag);
    void inject(FaultDetailFrag faultDetailFrag);

    //站点页面
    void inject(StationInfoFrag stationInfoFrag);

    //正在维护页面
    void inject(VisttaskFragTab2 visttaskFragTab2);

    //扫一扫页面
    void inject(CaptureFrag frag);

    //地图页面
    void inject(MapLocationFrag mapLocationFrag);

    // 充电控制第一页面
    void inject(ChargingControlFrag chargingControlFrag);

    // 校准系统时间
    void inject(CheckSystemTimeFrag checkSystemTimeFrag);

    //站点信息页面
    void inject(StationInfoFragTab4 stationInfoFragTab4);

    // Dagger checks at build time that every @Inject field of the fragment named here has a
    // binding reachable from this component or its dependency. A field without such a binding
    // stops the build.
    void inject(StationPositionModifyFrag stationPositionModifyFrag);

    // These overloads differ only by parameter type. One method serves every instance of its
    // fragment class, so a single component instance can inject many fragments of the same class.
    void inject(ChargingProgressFrag chargingProgressFrag);
    void inject(ChargingPriceFrag chargingPriceFrag);
}
