/*
 * Declares the app-wide Dagger component, built from ApplicationModule under @Singleton scope, for
 * which Dagger generates the implementation. Its inject methods let objects created outside
 * Dagger, including activities, fragments and other classes, get their @Inject members filled
 * after construction. Code holding such an object must get the component and call the matching
 * overload before those members are used. The provision methods at the end are the only bindings
 * of this graph that a dependent component such as ActivityComponent can reach.
 */
package com.selmenix.zhejiangyunwei.internal.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.domain.executor.PostExecutionThread;
import com.selmenix.zhejiangyunwei.domain.executor.ThreadExecutor;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.utils.FrescoUtil;
import com.selmenix.zhejiangyunwei.view.activity.BaseActivity;
import com.selmenix.zhejiangyunwei.view.activity.DrawerBaseActivity;
import com.selmenix.zhejiangyunwei.view.fragment.AlreadyAccessFrag;
import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingOperationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingPriceFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingProgressFrag;
import com.selmenix.zhejiangyunwei.view.fragment.CheckSystemTimeFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultAddFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultDetailFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultFragTab1;
import com.selmenix.zhejiangyunwei.view.fragment.FaultHistoryRecordFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultProblemListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ForgetFrag;
import com.selmenix.zhejiangyunwei.view.fragment.GunMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.LoginFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ModifyPasswordFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.NearPileFrag;
import com.selmenix.zhejiangyunwei.view.fragment.NearStationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingAccessFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PileBindingFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PowerStationMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4;
import com.selmenix.zhejiangyunwei.view.fragment.StationPileMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationPositionModifyFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealFirstFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealSecondFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealThirdFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskHistoryFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskPendingFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisttaskFragTab2;
import com.selmenix.zhejiangyunwei.view.widget.image.BoxingFrescoLoader;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 在这里注入接口
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    // Members-injection method: Dagger fills the @Inject fields and methods of the passed object
    // and of its superclasses, chosen by the parameter's declared type, so the overload picked at
    // compile time decides what gets injected.
    void inject(LsApplication lsApplication);
    void inject(FrescoUtil frescoUtil);
    // An instance of a subclass passed here gets only the members declared in BaseActivity and its
    // superclasses, and its own @Inject fields stay unset.
    void inject(BaseActivity baseActivity);
    // DrawerBaseActivity has its own overload, so when called with that static type, the @Inject
    // members declared in DrawerBaseActivity are filled too.
    void inject(DrawerBaseActivity baseActivity);
    // Each fragment screen has its own overload, and a new fragment with @Inject fields needs a
    // matching line here before it can pass itself to inject.
    void inject(LoginFrag frag);
    void inject(ForgetFrag frag);
    void inject(MainFrag frag);
    void inject(PendingOrderListFrag frag);
    void inject(HistoryOrderListFrag frag);
    void inject(MyOrderListFrag frag);
    void inject(MapLocationFrag frag);
    void inject(PowerStationMonitorFrag frag);
    void inject(StationPileMonitorFrag frag);
    void inject(GunMonitorFrag frag);
    void inject(ChargingProgressFrag frag);
    void inject(ChargingOperationFrag frag);
    void inject(ChargingControlFrag frag);
    void inject(ChargingPriceFrag frag);
    void inject(CaptureFrag frag);
    void inject(FaultFragTab1 frag);
    void inject(FaultHistoryRecordFrag frag);
    void inject(FaultProblemListFrag frag);
    void inject(FaultAddFrag frag);
    void inject(FaultDetailFrag frag);
    void inject(VisttaskFragTab2 frag);
    void inject(VisitTaskPendingFrag frag);
    void inject(VisitTaskHistoryFrag frag);
    void inject(VisitTaskDealFirstFrag frag);
    void inject(VisitTaskDealSecondFrag frag);
    void inject(VisitTaskDealThirdFrag frag);
    void inject(StationInfoFrag frag);
    void inject(StationInfoFragTab4 frag);
    void inject(NearPileFrag frag);
    void inject(StationPositionModifyFrag frag);
    void inject(ModifyPasswordFrag frag);
    void inject(CheckSystemTimeFrag frag);
    void inject(AlreadyAccessFrag frag);
    void inject(PendingAccessFrag frag);
    void inject(PileBindingFrag frag);
    // Classes that are not screens can be injected the same way, once some code passes the
    // instance to its overload.
    void inject(BoxingFrescoLoader boxingFrescoLoader);
    void inject(NearStationFrag frag);

    //Exposed to sub-graphs.
    Context context();
    // This and context() above are provision methods: each returns the binding from
    // ApplicationModule, one shared instance per component instance where that binding is
    // @Singleton-scoped.
    Environment environment();
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();
    // A dependent component gets SharedPreferences by its bare type here, so binding the same
    // unqualified type again in its own modules would make Dagger report a duplicate binding.
    SharedPreferences sharedPreferences();
}
