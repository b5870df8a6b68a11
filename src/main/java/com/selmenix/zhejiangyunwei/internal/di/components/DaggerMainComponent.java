/*
 * Wires presenters into fragments and exposes the hosting Activity. A Builder collects an
 * ActivityModule and an ApplicationComponent and refuses to build until both are set. The
 * resulting component turns the module's Activity binding into one lazily created, cached
 * instance, which activity() returns. Apart from FaultFragTab1 and VisttaskFragTab2, which receive
 * nothing, each inject overload forwards the fragment to a private helper. That helper builds a
 * new presenter, in most cases from the application component's environment (plus its context for
 * fault details), and sets it through that fragment's members injector. Presenters are never
 * cached here, so repeated injection always produces fresh instances.
 */
package com.selmenix.zhejiangyunwei.internal.di.components;

import android.app.Activity;

import com.selmenix.zhejiangyunwei.internal.di.module.ActivityModule;
import com.selmenix.zhejiangyunwei.internal.di.module.ActivityModule_ActivityFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.MainModule;
import com.selmenix.zhejiangyunwei.presenter.ChargingControlPresenter;
import com.selmenix.zhejiangyunwei.presenter.ChargingPricePresenter;
import com.selmenix.zhejiangyunwei.presenter.ChargingProgressPresenter;
import com.selmenix.zhejiangyunwei.presenter.CheckTimePresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultAddPresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultDetailPresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultHistoryRecordPresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultProblemListPresenter;
import com.selmenix.zhejiangyunwei.presenter.HistoryOrderPresenter;
import com.selmenix.zhejiangyunwei.presenter.LoginPresenter;
import com.selmenix.zhejiangyunwei.presenter.MainPresenter;
import com.selmenix.zhejiangyunwei.presenter.MyOrderListPresenter;
import com.selmenix.zhejiangyunwei.presenter.PendingOrderListPresenter;
import com.selmenix.zhejiangyunwei.presenter.ScanPresenter;
import com.selmenix.zhejiangyunwei.presenter.ScanPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.StationAddrModifyPresenter;
import com.selmenix.zhejiangyunwei.presenter.StationInfoImagePresenter;
import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter;
import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.StationPositionModifyPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealFirstPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealScondPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealThirdPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskHistoryPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskPendingPresenter;
import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag;
import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingPriceFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingPriceFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingProgressFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingProgressFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.CheckSystemTimeFrag;
import com.selmenix.zhejiangyunwei.view.fragment.CheckSystemTimeFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.FaultAddFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultAddFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.FaultDetailFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultDetailFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.FaultFragTab1;
import com.selmenix.zhejiangyunwei.view.fragment.FaultHistoryRecordFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultHistoryRecordFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.FaultProblemListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultProblemListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.LoginFrag;
import com.selmenix.zhejiangyunwei.view.fragment.LoginFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.StationPositionModifyFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationPositionModifyFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealFirstFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealFirstFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealSecondFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealSecondFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealThirdFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskDealThirdFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskHistoryFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskHistoryFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskPendingFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskPendingFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.VisttaskFragTab2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainComponent by pairing an Activity provider taken from ActivityModule with an
 * ApplicationComponent that supplies presenter dependencies. Instances come only from
 * Builder.build(), since the constructor is private.
 */
@SuppressWarnings("unused")
public final class DaggerMainComponent implements MainComponent {
    /**
     * Assigned once in initialize and never replaced. The DoubleCheck wrapper calls the module's
     * factory on the first get() and hands back that same Activity afterwards. It guards that
     * first creation with a lock, so concurrent first calls still see one instance.
     */
    private Provider<Activity> activityProvider;

    /**
     * Read on every presenter build, so environment() and context() are called anew each time
     * rather than being cached in this component.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Reached only from Builder.build(), which has already rejected null for both arguments. The
     * application component is stored before initialize runs, though initialize itself only reads
     * the module.
     */
    private DaggerMainComponent(ActivityModule activityModuleParam,
            ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;
        initialize(activityModuleParam, applicationComponentParam);
    }

    /**
     * Entry point for construction: callers chain activityModule and applicationComponent on the
     * returned Builder and then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter per call. checkNotNull throws NullPointerException with the given
     * message if environment() returns null, so a fragment never receives a presenter built around
     * a null environment.
     */
    private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Goes through the factory's static creation method instead of the constructor, but applies
     * the same null check to environment() before the presenter exists.
     */
    private StationInfoPresenter getStationInfoPresenter() {
        return StationInfoPresenter_Factory.newStationInfoPresenter(Preconditions.checkNotNull(
                applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private StationPositionModifyPresenter getStationPositionModifyPresenter() {
        return new StationPositionModifyPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same pattern as the station info presenter: the factory method receives an environment
     * already checked for null.
     */
    private ScanPresenter getScanPresenter() {
        return ScanPresenter_Factory.newScanPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private FaultAddPresenter getFaultAddPresenter() {
        return new FaultAddPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private FaultHistoryRecordPresenter getFaultHistoryRecordPresenter() {
        return new FaultHistoryRecordPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes two dependencies, checked left to right. A null environment() throws before context()
     * is even asked for, and a null context() throws before the presenter is constructed.
     */
    private FaultDetailPresenter getFaultDetailPresenter() {
        return new FaultDetailPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private PendingOrderListPresenter getPendingOrderListPresenter() {
        return new PendingOrderListPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private MyOrderListPresenter getMyOrderListPresenter() {
        return new MyOrderListPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private HistoryOrderPresenter getHistoryOrderPresenter() {
        return new HistoryOrderPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Like the other environment-only getters, nothing is kept between calls: two visit-task
     * pending injections build two separate presenters.
     */
    private VisitTaskPendingPresenter getVisitTaskPendingPresenter() {
        return new VisitTaskPendingPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private VisitTaskHistoryPresenter getVisitTaskHistoryPresenter() {
        return new VisitTaskHistoryPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private FaultProblemListPresenter getFaultProblemListPresenter() {
        return new FaultProblemListPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private VisitTaskDealFirstPresenter getVisitTaskDealFirstPresenter() {
        return new VisitTaskDealFirstPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private VisitTaskDealScondPresenter getVisitTaskDealScondPresenter() {
        return new VisitTaskDealScondPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private VisitTaskDealThirdPresenter getVisitTaskDealThirdPresenter() {
        return new VisitTaskDealThirdPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ChargingControlPresenter getChargingControlPresenter() {
        return new ChargingControlPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ChargingProgressPresenter getChargingProgressPresenter() {
        return new ChargingProgressPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private CheckTimePresenter getCheckTimePresenter() {
        return new CheckTimePresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ChargingPricePresenter getChargingPricePresenter() {
        return new ChargingPricePresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private StationAddrModifyPresenter getStationAddrModifyPresenter() {
        return new StationAddrModifyPresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private StationInfoImagePresenter getStationInfoImagePresenter() {
        return new StationInfoImagePresenter(Preconditions.checkNotNull(applicationComponent.environment(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only wiring done at construction time. Presenters are not prepared here, because each
     * get method builds its presenter on demand during injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
            final ApplicationComponent applicationComponentParam) {
        // create() binds the factory to this module instance, and DoubleCheck.provider wraps it so
        // the module's Activity method runs at most once per component.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    }

    @Override
    public Activity activity() {
        // The first call triggers creation through the module. Later calls, from any thread,
        // return the cached Activity.
        return this.activityProvider.get();
    }

    @Override
    public void inject(LoginFrag fragment) {
        // Delegates to a helper that returns the fragment. The return value is dropped here, so
        // callers see only the presenter that was set on the fragment they passed in.
        injectLoginFrag(fragment);
    }

    @Override
    public void inject(MainFrag mainFragment) {
        injectMainFrag(mainFragment);
    }

    @Override
    public void inject(StationInfoFragTab4 stationInfoFragTab4) {
        injectStationInfoFragTab4(stationInfoFragTab4);
    }

    @Override
    public void inject(StationPositionModifyFrag stationPositionModifyFrag) {
        injectStationPositionModifyFrag(stationPositionModifyFrag);
    }

    @Override
    public void inject(CaptureFrag captureFrag) {
        injectCaptureFrag(captureFrag);
    }

    @Override
    public void inject(FaultAddFrag faultAddFrag) {
        injectFaultAddFrag(faultAddFrag);
    }

    @Override
    public void inject(FaultHistoryRecordFrag faultHistoryRecordFrag) {
        injectFaultHistoryRecordFrag(faultHistoryRecordFrag);
    }

    @Override
    public void inject(FaultDetailFrag faultDetailFrag) {
        injectFaultDetailFrag(faultDetailFrag);
    }

    @Override
    public void inject(PendingOrderListFrag pendingOrderListFrag) {
        injectPendingOrderListFrag(pendingOrderListFrag);
    }

    @Override
    public void inject(MyOrderListFrag myOrderListFrag) {
        injectMyOrderListFrag(myOrderListFrag);
    }

    @Override
    public void inject(HistoryOrderListFrag historyOrderListFrag) {
        injectHistoryOrderListFrag(historyOrderListFrag);
    }

    @Override
    public void inject(VisitTaskPendingFrag visitTaskPendingFrag) {
        injectVisitTaskPendingFrag(visitTaskPendingFrag);
    }

    @Override
    public void inject(VisitTaskHistoryFrag visitTaskHistoryFrag) {
        injectVisitTaskHistoryFrag(visitTaskHistoryFrag);
    }

    @Override
    public void inject(FaultProblemListFrag faultProblemListFrag) {
        injectFaultProblemListFrag(faultProblemListFrag);
    }

    @Override
    public void inject(VisitTaskDealFirstFrag visitTaskDealFrag) {
        injectVisitTaskDealFirstFrag(visitTaskDealFrag);
    }

    @Override
    public void inject(VisitTaskDealSecondFrag visitTaskDealSecondFrag) {
        injectVisitTaskDealSecondFrag(visitTaskDealSecondFrag);
    }

    @Override
    public void inject(VisitTaskDealThirdFrag visitTaskDealThirdFrag) {
        injectVisitTaskDealThirdFrag(visitTaskDealThirdFrag);
    }

    /**
     * Has no body: nothing is set on a FaultFragTab1, and the call touches neither the Activity
     * provider nor the application component.
     */
    @Override
    public void inject(FaultFragTab1 faultFragTab1) {
    }

    /**
     * Like the FaultFragTab1 overload, no dependency is set, so this call leaves the fragment
     * unchanged.
     */
    @Override
    public void inject(VisttaskFragTab2 visttaskFragTab2) {
    }

    @Override
    public void inject(ChargingControlFrag chargingControlFrag) {
        injectChargingControlFrag(chargingControlFrag);
    }

    @Override
    public void inject(ChargingProgressFrag chargingProgressFrag) {
        injectChargingProgressFrag(chargingProgressFrag);
    }

    @Override
    public void inject(CheckSystemTimeFrag checkSystemTimeFrag) {
        injectCheckSystemTimeFrag(checkSystemTimeFrag);
    }

    @Override
    public void inject(ChargingPriceFrag chargingPriceFrag) {
        injectChargingPriceFrag(chargingPriceFrag);
    }

    @Override
    public void inject(MapLocationFrag mapLocationFrag) {
        injectMapLocationFrag(mapLocationFrag);
    }

    @Override
    public void inject(StationInfoFrag stationInfoFrag) {
        injectStationInfoFrag(stationInfoFrag);
    }

    /**
     * Each injection helper makes one members-injector call with a freshly built presenter.
     * Injecting the same fragment a second time therefore hands it a second, separate presenter
     * instance.
     */
    private LoginFrag injectLoginFrag(LoginFrag instance) {
        LoginFrag_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
        return instance;
    }

    private MainFrag injectMainFrag(MainFrag instance) {
        // MainPresenter is built with its no-argument constructor. This makes it the only
        // injection here that sets a presenter without consulting the application component.
        MainFrag_MembersInjector.injectMMainPresenter(instance, new MainPresenter());
        return instance;
    }

    private StationInfoFragTab4 injectStationInfoFragTab4(StationInfoFragTab4 instance) {
        StationInfoFragTab4_MembersInjector.injectStationInfoPresenter(instance, getStationInfoPresenter());
        return instance;
    }

    private StationPositionModifyFrag injectStationPositionModifyFrag(StationPositionModifyFrag instance) {
        StationPositionModifyFrag_MembersInjector.injectStationPositionModifyPresenter(instance,
                getStationPositionModifyPresenter());
        return instance;
    }

    private CaptureFrag injectCaptureFrag(CaptureFrag instance) {
        CaptureFrag_MembersInjector.injectScanPresenter(instance, getScanPresenter());
        return instance;
    }

    private FaultAddFrag injectFaultAddFrag(FaultAddFrag instance) {
        // The presenter type and the injector method name differ: a FaultAddPresenter is passed to
        // injectFaultRepairPresenter. Renaming either side means updating FaultAddFrag's injector
        // to match.
        FaultAddFrag_MembersInjector.injectFaultRepairPresenter(instance, getFaultAddPresenter());
        return instance;
    }

    private FaultHistoryRecordFrag injectFaultHistoryRecordFrag(FaultHistoryRecordFrag instance) {
        FaultHistoryRecordFrag_MembersInjector.injectFaultHistoryRecordPresenter(instance, getFaultHistoryRecordPresenter());
        return instance;
    }

    private FaultDetailFrag injectFaultDetailFrag(FaultDetailFrag instance) {
        // FaultDetailFrag is the one fragment whose presenter also depends on context(). Its
        // injection throws here if the application component returns a null context.
        FaultDetailFrag_MembersInjector.injectFaultOrderDetailPresenter(instance, getFaultDetailPresenter());
        return instance;
    }

    private PendingOrderListFrag injectPendingOrderListFrag(PendingOrderListFrag instance) {
        PendingOrderListFrag_MembersInjector.injectPendingOrderListPresenter(instance, getPendingOrderListPresenter());
        return instance;
    }

    private MyOrderListFrag injectMyOrderListFrag(MyOrderListFrag instance) {
        MyOrderListFrag_MembersInjector.injectMyOrderListPresenter(instance, getMyOrderListPresenter());
        return instance;
    }

    private HistoryOrderListFrag injectHistoryOrderListFrag(HistoryOrderListFrag instance) {
        HistoryOrderListFrag_MembersInjector.injectHistoryOrderPresenter(instance, getHistoryOrderPresenter());
        return instance;
    }

    private VisitTaskPendingFrag injectVisitTaskPendingFrag(VisitTaskPendingFrag instance) {
        VisitTaskPendingFrag_MembersInjector.injectVisitTaskPendingPresenter(instance, getVisitTaskPendingPresenter());
        return instance;
    }

    private VisitTaskHistoryFrag injectVisitTaskHistoryFrag(VisitTaskHistoryFrag instance) {
        VisitTaskHistoryFrag_MembersInjector.injectVisitTaskHistoryPresenter(instance, getVisitTaskHistoryPresenter());
        return instance;
    }

    private FaultProblemListFrag injectFaultProblemListFrag(FaultProblemListFrag instance) {
        FaultProblemListFrag_MembersInjector.injectFaultProblemListPresenter(instance, getFaultProblemListPresenter());
        return instance;
    }

    private VisitTaskDealFirstFrag injectVisitTaskDealFirstFrag(VisitTaskDealFirstFrag instance) {
        // The first and second visit-task steps both use an injector method named
        // injectVisitTaskDealPresenter, each on its own injector class, yet they receive different
        // presenter types.
        VisitTaskDealFirstFrag_MembersInjector.injectVisitTaskDealPresenter(instance, getVisitTaskDealFirstPresenter());
        return instance;
    }

    private VisitTaskDealSecondFrag injectVisitTaskDealSecondFrag(VisitTaskDealSecondFrag instance) {
        VisitTaskDealSecondFrag_MembersInjector.injectVisitTaskDealPresenter(instance, getVisitTaskDealScondPresenter());
        return instance;
    }

    private VisitTaskDealThirdFrag injectVisitTaskDealThirdFrag(VisitTaskDealThirdFrag instance) {
        VisitTaskDealThirdFrag_MembersInjector.injectVisitTaskDealThirdPresenter(instance, getVisitTaskDealThirdPresenter());
        return instance;
    }

    private ChargingControlFrag injectChargingControlFrag(ChargingControlFrag instance) {
        ChargingControlFrag_MembersInjector.injectChargingControlPresenter(instance, getChargingControlPresenter());
        return instance;
    }

    private ChargingProgressFrag injectChargingProgressFrag(ChargingProgressFrag instance) {
        ChargingProgressFrag_MembersInjector.injectChargingProgressPresenter(instance, getChargingProgressPresenter());
        return instance;
    }

    private CheckSystemTimeFrag injectCheckSystemTimeFrag(CheckSystemTimeFrag instance) {
        CheckSystemTimeFrag_MembersInjector.injectCheckTimePresenter(instance, getCheckTimePresenter());
        return instance;
    }

    private ChargingPriceFrag injectChargingPriceFrag(ChargingPriceFrag instance) {
        ChargingPriceFrag_MembersInjector.injectChargingPricePresenter(instance, getChargingPricePresenter());
        return instance;
    }

    private MapLocationFrag injectMapLocationFrag(MapLocationFrag instance) {
        // MapLocationFrag receives a StationAddrModifyPresenter. Changes to that presenter's
        // constructor must therefore be matched in getStationAddrModifyPresenter, not in a getter
        // named after the map fragment.
        MapLocationFrag_MembersInjector.injectStationAddrModifyPresenter(instance, getStationAddrModifyPresenter());
        return instance;
    }

    private StationInfoFrag injectStationInfoFrag(StationInfoFrag instance) {
        // StationInfoFrag gets a StationInfoImagePresenter through injectPresenter, while
        // StationInfoFragTab4 gets a StationInfoPresenter, so the two fragments' presenters are
        // not interchangeable.
        StationInfoFrag_MembersInjector.injectPresenter(instance, getStationInfoImagePresenter());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once and can be called again
     * to replace the earlier value. Completeness is not checked until build().
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        /**
         * Private, so the only way to obtain a Builder is DaggerMainComponent.builder().
         */
        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull throws NullPointerException here, at the call site, rather than letting
            // a null surface later inside build() or during injection.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Deprecated
        public Builder mainModule(MainModule mainModule) {
            Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Uses the same immediate null rejection as activityModule. The stored component
            // becomes the source of presenter dependencies for the built component.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks activityModule first, then applicationComponent, and throws IllegalStateException
         * naming the missing class. For example, builder().applicationComponent(app).build() stops
         * at the first check and reports ActivityModule. With both set, each build() call returns
         * a new component, so separately built components keep separate Activity caches.
         */
        public MainComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerMainComponent(activityModule, applicationComponent);
        }
    }
}
