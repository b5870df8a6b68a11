/*
 * Implements ApplicationComponent by turning the methods of one ApplicationModule into memoized
 * providers and using them to fill the presenter and client fields of fragments and helpers. A
 * Builder takes the module, the private constructor calls initialize once, and initialize links
 * each provider to the providers it consumes. Shared preferences feed the stored token and user
 * preferences, and those feed the current user. The user, endpoint, logging, authenticator and
 * header interceptors then feed the OkHttp client, Retrofit, ApiService, ApiClientType and finally
 * Environment. Nothing is built until a getter or inject call first asks for it, and after that
 * the same instances are reused for the life of this component; presenters, by contrast, are made
 * fresh on every inject call but all receive that one Environment.
 */
package com.selmenix.zhejiangyunwei.internal.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.UIThread;
import com.selmenix.zhejiangyunwei.UIThread_Factory;
import com.selmenix.zhejiangyunwei.domain.executor.JobExecutor_Factory;
import com.selmenix.zhejiangyunwei.domain.executor.PostExecutionThread;
import com.selmenix.zhejiangyunwei.domain.executor.ThreadExecutor;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideAccessTokenPreferenceFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApiClientTypeFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApiEndpointFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApiEndpointPreferenceFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApiRequestInterceptorFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApiRetrofitFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApiServiceFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideCurrentUserFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideEnvironmentFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideGsonFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideHttpLoggingInterceptorFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideLogoutFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideRefreshTokenPreferenceFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideSchedulerFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideSharePreferencesFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideUserPreferenceFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideWebHeadRequestInterceptorFactory;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule_ProvideTokenAuthenticatorFactory;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.internal.net.ApiRequestInterceptor;
import com.selmenix.zhejiangyunwei.internal.net.ApiService;
import com.selmenix.zhejiangyunwei.internal.net.HeadInterceptor;
import com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator;
import com.selmenix.zhejiangyunwei.libs.ApiEndpoint;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.libs.Logout;
import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;
import com.selmenix.zhejiangyunwei.presenter.ChargingControlPresenter;
import com.selmenix.zhejiangyunwei.presenter.ChargingOperationPresenter;
import com.selmenix.zhejiangyunwei.presenter.ChargingPricePresenter;
import com.selmenix.zhejiangyunwei.presenter.ChargingProgressPresenter;
import com.selmenix.zhejiangyunwei.presenter.CheckTimePresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultAddPresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultDetailPresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultHistoryRecordPresenter;
import com.selmenix.zhejiangyunwei.presenter.FaultProblemListPresenter;
import com.selmenix.zhejiangyunwei.presenter.ForgetPresenter;
import com.selmenix.zhejiangyunwei.presenter.GunMonitorPresenter;
import com.selmenix.zhejiangyunwei.presenter.HistoryAccessPresenter;
import com.selmenix.zhejiangyunwei.presenter.HistoryAccessPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.HistoryOrderPresenter;
import com.selmenix.zhejiangyunwei.presenter.LoginPresenter;
import com.selmenix.zhejiangyunwei.presenter.MainPresenter;
import com.selmenix.zhejiangyunwei.presenter.ModifyPasswordPresenter;
import com.selmenix.zhejiangyunwei.presenter.MyOrderListPresenter;
import com.selmenix.zhejiangyunwei.presenter.NearPilePresenter;
import com.selmenix.zhejiangyunwei.presenter.NearPilePresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.NearStationPresenter;
import com.selmenix.zhejiangyunwei.presenter.NearStationPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.PendAccessPresenter;
import com.selmenix.zhejiangyunwei.presenter.PendAccessPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.PendingOrderListPresenter;
import com.selmenix.zhejiangyunwei.presenter.PileBindingPresenter;
import com.selmenix.zhejiangyunwei.presenter.PileBindingPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.PowerStationMonitorPresenter;
import com.selmenix.zhejiangyunwei.presenter.ScanPresenter;
import com.selmenix.zhejiangyunwei.presenter.ScanPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.StationAddrModifyPresenter;
import com.selmenix.zhejiangyunwei.presenter.StationInfoImagePresenter;
import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter;
import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter_Factory;
import com.selmenix.zhejiangyunwei.presenter.StationPileMonitorPresenter;
import com.selmenix.zhejiangyunwei.presenter.StationPositionModifyPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealFirstPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealScondPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealThirdPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskHistoryPresenter;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskPendingPresenter;
import com.selmenix.zhejiangyunwei.utils.FrescoUtil;
import com.selmenix.zhejiangyunwei.utils.FrescoUtil_MembersInjector;
import com.selmenix.zhejiangyunwei.view.activity.BaseActivity;
import com.selmenix.zhejiangyunwei.view.activity.DrawerBaseActivity;
import com.selmenix.zhejiangyunwei.view.fragment.AlreadyAccessFrag;
import com.selmenix.zhejiangyunwei.view.fragment.AlreadyAccessFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag;
import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingOperationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingOperationFrag_MembersInjector;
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
import com.selmenix.zhejiangyunwei.view.fragment.ForgetFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ForgetFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.GunMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.GunMonitorFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.LoginFrag;
import com.selmenix.zhejiangyunwei.view.fragment.LoginFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.ModifyPasswordFrag;
import com.selmenix.zhejiangyunwei.view.fragment.ModifyPasswordFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.NearPileFrag;
import com.selmenix.zhejiangyunwei.view.fragment.NearPileFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.NearStationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.NearStationFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.PendingAccessFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingAccessFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.PileBindingFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PileBindingFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.PowerStationMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PowerStationMonitorFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag_MembersInjector;
import com.selmenix.zhejiangyunwei.view.fragment.StationPileMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationPileMonitorFrag_MembersInjector;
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
import com.selmenix.zhejiangyunwei.view.widget.image.BoxingFrescoLoader;
import com.selmenix.zhejiangyunwei.view.widget.image.BoxingFrescoLoader_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Holds one provider field per module binding. Every field is set once in initialize and only read
 * afterwards, so the component keeps no other state, and each separate instance of it has its own
 * separate set of cached objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Root of most of the graph: the access-token, refresh-token, user and endpoint preferences,
   * Environment, ForgetFrag and sharedPreferences() all draw on this one SharedPreferences
   * provider.
   */
  private Provider<SharedPreferences> provideSharePreferencesProvider;
  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;
  private Provider<StringPreferenceType> provideRefreshTokenPreferenceProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<StringPreferenceType> provideUserPreferenceProvider;
  /**
   * Built from the access-token, refresh-token and user preferences plus Gson. It is consumed by
   * Logout, the API request interceptor and Environment, so all three receive the same
   * current-user object.
   */
  private Provider<CurrentUserType> provideCurrentUserProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
  private Provider<StringPreferenceType> provideApiEndpointPreferenceProvider;
  private Provider<ApiEndpoint> provideApiEndpointProvider;
  private Provider<Logout> provideLogoutProvider;
  private Provider<ApiRequestInterceptor> provideApiRequestInterceptorProvider;
  private Provider<HeadInterceptor> provideWebHeadRequestInterceptorProvider;
  /**
   * One client is shared by Retrofit and by FrescoUtil and BoxingFrescoLoader, so the image
   * helpers get the very instance built from the authenticator, logging, request and head
   * interceptor providers.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideApiRetrofitProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<ApiClientType> provideApiClientTypeProvider;
  private Provider<Scheduler> provideSchedulerProvider;
  /**
   * The single Environment handed to every presenter except MainPresenter; obtaining it the first
   * time builds the whole network chain set up in initialize.
   */
  private Provider<Environment> provideEnvironmentProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  /**
   * Kept in its own memoized provider; the module's PostExecutionThread binding is built from this
   * one UIThread provider.
   */
  private Provider<UIThread> uIThreadProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is present; all wiring happens here, once.
   */
  private DaggerApplicationComponent(ApplicationModule builder) {
    initialize(builder);
  }

  /**
   * Callers must pass an ApplicationModule to the returned Builder before build(), otherwise
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in dependency order. Each create call receives the current value of
   * earlier fields, so a provider must be assigned above every line that passes it; moving a line
   * above its inputs would hand null to that factory. DoubleCheck.provider wraps each factory so
   * the first get() runs the module method and each later get() returns that cached object, with
   * locking so two threads cannot both build it. No module method runs during this method itself.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule builder) {
    // Depends only on the module, so it comes first; four preference bindings, Environment,
    // ForgetFrag and sharedPreferences() all use it.
    this.provideSharePreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharePreferencesFactory.create(builder));
    // The access-token, refresh-token and user preferences each read the shared preferences above;
    // each is memoized on its own, so each of these module methods runs at most once.
    this.provideAccessTokenPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideAccessTokenPreferenceFactory.create(builder , provideSharePreferencesProvider));
    this.provideRefreshTokenPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideRefreshTokenPreferenceFactory.create(builder , provideSharePreferencesProvider));
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder));
    this.provideUserPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideUserPreferenceFactory.create(builder , provideSharePreferencesProvider));
    // Shows the ordering rule: the three preference providers and Gson must already be assigned
    // here, because this call captures their current field values.
    this.provideCurrentUserProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentUserFactory.create(builder , provideAccessTokenPreferenceProvider , provideRefreshTokenPreferenceProvider , provideGsonProvider , provideUserPreferenceProvider));
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder));
    // The authenticator receives only the application context, unlike the request interceptor,
    // which also needs the user, endpoint and logout.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(ApplicationModule_ProvideTokenAuthenticatorFactory.create(builder , provideApplicationContextProvider));
    // Needs only the module; it is later passed both to the request interceptor and to the client.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(builder));
    this.provideApiEndpointPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideApiEndpointPreferenceFactory.create(builder , provideSharePreferencesProvider));
    // The endpoint comes from its own stored preference, which in turn reads the shared
    // preferences, giving a two-step chain.
    this.provideApiEndpointProvider = DoubleCheck.provider(ApplicationModule_ProvideApiEndpointFactory.create(builder , provideApiEndpointPreferenceProvider));
    this.provideLogoutProvider = DoubleCheck.provider(ApplicationModule_ProvideLogoutFactory.create(builder , provideCurrentUserProvider));
    // Takes six inputs, all assigned above, which is why this line sits after the logout and
    // endpoint providers.
    this.provideApiRequestInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideApiRequestInterceptorFactory.create(builder , provideCurrentUserProvider , provideApiEndpointProvider , provideApplicationContextProvider , provideLogoutProvider , provideHttpLoggingInterceptorProvider , provideGsonProvider));
    // The head interceptor has no input besides the module.
    this.provideWebHeadRequestInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideWebHeadRequestInterceptorFactory.create(builder));
    // Brings together the authenticator and three interceptors; being memoized, the client is
    // created once however many of Retrofit, FrescoUtil and BoxingFrescoLoader ask for it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(builder , provideTokenAuthenticatorProvider , provideHttpLoggingInterceptorProvider , provideApiRequestInterceptorProvider , provideWebHeadRequestInterceptorProvider));
    // Retrofit takes Gson and the client, so the Gson used here is the same instance given to the
    // current user, request interceptor, ApiClientType and Environment.
    this.provideApiRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideApiRetrofitFactory.create(builder , provideGsonProvider , provideOkHttpClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideApiServiceFactory.create(builder , provideApiRetrofitProvider));
    // ApiService is built from the Retrofit instance, and ApiClientType from ApiService and Gson;
    // Environment below is the only consumer of ApiClientType in this class.
    this.provideApiClientTypeProvider = DoubleCheck.provider(ApplicationModule_ProvideApiClientTypeFactory.create(builder , provideApiServiceProvider , provideGsonProvider));
    // The scheduler depends on nothing else and is consumed only by Environment.
    this.provideSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideSchedulerFactory.create(builder));
    // Assigned after the whole network chain because it consumes the shared preferences, current
    // user, API client, Gson and scheduler; its first get() triggers construction of all of those
    // and of their own inputs.
    this.provideEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideEnvironmentFactory.create(builder , provideSharePreferencesProvider , provideCurrentUserProvider , provideApiClientTypeProvider , provideGsonProvider , provideSchedulerProvider));
    // JobExecutor_Factory.create() supplies an unscoped provider, but because the thread-executor
    // binding is memoized the module method runs once and so draws on it only at that time.
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder , JobExecutor_Factory.create()));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder , uIThreadProvider));
  }

  /**
   * Returns the cached Environment; the first call from here or from any presenter getter builds
   * it together with its dependency chain, and later calls return the same object.
   */
  @Override
  public Environment environment() {
    return provideEnvironmentProvider.get();
  }

  /**
   * The same context instance also feeds the authenticator, the API request interceptor and
   * FaultDetailPresenter.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Returns one ThreadExecutor for the life of the component, created on the first call.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  /**
   * Returns the module's PostExecutionThread, built once from the single UIThread provider.
   */
  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Exposes the same SharedPreferences instance used by the preference bindings and ForgetFrag, so
   * changes written through it are seen by them.
   */
  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharePreferencesProvider.get();
  }

  /**
   * LsApplication, BaseActivity, DrawerBaseActivity, FaultFragTab1 and VisttaskFragTab2 receive no
   * fields from this component; their inject methods return without touching the argument.
   */
  @Override
  public void inject(final LsApplication application) {
  }

  @Override
  public void inject(final BaseActivity baseActivity) {
  }

  @Override
  public void inject(final DrawerBaseActivity drawerBaseActivity) {
  }

  @Override
  public void inject(final FaultFragTab1 faultFragTab1) {
  }

  /**
   * Each public inject overload that has a body delegates to a private inject method that sets the
   * object's fields and returns it; calling it twice on one fragment replaces its presenter with a
   * second new one.
   */
  @Override
  public void inject(final StationInfoFragTab4 stationInfoFragTab4) {
    injectStationInfoFragTab4(stationInfoFragTab4);
  }

  @Override
  public void inject(final VisttaskFragTab2 visttaskFragTab2) {
  }

  /**
   * FrescoUtil and BoxingFrescoLoader receive the shared OkHttpClient rather than a presenter.
   */
  @Override
  public void inject(final FrescoUtil frescoUtil) {
    injectFrescoUtil(frescoUtil);
  }

  @Override
  public void inject(final BoxingFrescoLoader boxingFrescoLoader) {
    injectBoxingFrescoLoader(boxingFrescoLoader);
  }

  @Override
  public void inject(final MainFrag mainFrag) {
    injectMainFrag(mainFrag);
  }

  @Override
  public void inject(final VisitTaskDealThirdFrag visitTaskDealThirdFrag) {
    injectVisitTaskDealThirdFrag(visitTaskDealThirdFrag);
  }

  @Override
  public void inject(final VisitTaskDealSecondFrag visitTaskDealSecondFrag) {
    injectVisitTaskDealSecondFrag(visitTaskDealSecondFrag);
  }

  @Override
  public void inject(final VisitTaskDealFirstFrag visitTaskDealFirstFrag) {
    injectVisitTaskDealFirstFrag(visitTaskDealFirstFrag);
  }

  @Override
  public void inject(final StationInfoFrag stationInfoFrag) {
    injectStationInfoFrag(stationInfoFrag);
  }

  @Override
  public void inject(final StationPositionModifyFrag stationPositionModifyFrag) {
    injectStationPositionModifyFrag(stationPositionModifyFrag);
  }

  @Override
  public void inject(final CaptureFrag captureFrag) {
    injectCaptureFrag(captureFrag);
  }

  @Override
  public void inject(final MapLocationFrag mapLocationFrag) {
    injectMapLocationFrag(mapLocationFrag);
  }

  @Override
  public void inject(final LoginFrag loginFrag) {
    injectLoginFrag(loginFrag);
  }

  @Override
  public void inject(final FaultProblemListFrag faultProblemListFrag) {
    injectFaultProblemListFrag(faultProblemListFrag);
  }

  @Override
  public void inject(final FaultHistoryRecordFrag faultHistoryRecordFrag) {
    injectFaultHistoryRecordFrag(faultHistoryRecordFrag);
  }

  @Override
  public void inject(final FaultDetailFrag faultDetailFrag) {
    injectFaultDetailFrag(faultDetailFrag);
  }

  @Override
  public void inject(final FaultAddFrag faultAddFrag) {
    injectFaultAddFrag(faultAddFrag);
  }

  @Override
  public void inject(final CheckSystemTimeFrag checkSystemTimeFrag) {
    injectCheckSystemTimeFrag(checkSystemTimeFrag);
  }

  @Override
  public void inject(final ChargingProgressFrag chargingProgressFrag) {
    injectChargingProgressFrag(chargingProgressFrag);
  }

  @Override
  public void inject(final ChargingPriceFrag chargingPriceFrag) {
    injectChargingPriceFrag(chargingPriceFrag);
  }

  @Override
  public void inject(final ChargingControlFrag chargingControlFrag) {
    injectChargingControlFrag(chargingControlFrag);
  }

  @Override
  public void inject(final HistoryOrderListFrag historyOrderListFrag) {
    injectHistoryOrderListFrag(historyOrderListFrag);
  }

  @Override
  public void inject(final MyOrderListFrag myOrderListFrag) {
    injectMyOrderListFrag(myOrderListFrag);
  }

  @Override
  public void inject(final VisitTaskHistoryFrag visitTaskHistoryFrag) {
    injectVisitTaskHistoryFrag(visitTaskHistoryFrag);
  }

  @Override
  public void inject(final PendingOrderListFrag pendingOrderListFrag) {
    injectPendingOrderListFrag(pendingOrderListFrag);
  }

  @Override
  public void inject(final VisitTaskPendingFrag visitTaskPendingFrag) {
    injectVisitTaskPendingFrag(visitTaskPendingFrag);
  }

  @Override
  public void inject(final ForgetFrag forgetFrag) {
    injectForgetFrag(forgetFrag);
  }

  @Override
  public void inject(final NearPileFrag nearPileFrag) {
    injectNearPileFrag(nearPileFrag);
  }

  @Override
  public void inject(final PileBindingFrag pileBindingFrag) {
    injectPileBindingFrag(pileBindingFrag);
  }

  @Override
  public void inject(final NearStationFrag nearStationFrag) {
    injectNearStationFrag(nearStationFrag);
  }

  @Override
  public void inject(final PendingAccessFrag pendingAccessFrag) {
    injectPendingAccessFrag(pendingAccessFrag);
  }

  @Override
  public void inject(final AlreadyAccessFrag alreadyAccessFrag) {
    injectAlreadyAccessFrag(alreadyAccessFrag);
  }

  @Override
  public void inject(final ModifyPasswordFrag modifyPasswordFrag) {
    injectModifyPasswordFrag(modifyPasswordFrag);
  }

  @Override
  public void inject(final StationPileMonitorFrag stationPileMonitorFrag) {
    injectStationPileMonitorFrag(stationPileMonitorFrag);
  }

  @Override
  public void inject(final PowerStationMonitorFrag powerStationMonitorFrag) {
    injectPowerStationMonitorFrag(powerStationMonitorFrag);
  }

  @Override
  public void inject(final GunMonitorFrag gunMonitorFrag) {
    injectGunMonitorFrag(gunMonitorFrag);
  }

  @Override
  public void inject(final ChargingOperationFrag chargingOperationFrag) {
    injectChargingOperationFrag(chargingOperationFrag);
  }

  /**
   * Uses the factory's static constructor helper instead of new; like every presenter getter here,
   * it builds a new presenter on each call and passes it the shared Environment.
   */
  private StationInfoPresenter getStationInfoPresenter() {
    return StationInfoPresenter_Factory.newStationInfoPresenter(provideEnvironmentProvider.get());
  }

  /**
   * Sets the field through StationInfoFragTab4_MembersInjector and hands back the same instance.
   */
  private StationInfoFragTab4 injectStationInfoFragTab4(StationInfoFragTab4 instance) {
    StationInfoFragTab4_MembersInjector.injectStationInfoPresenter(instance, getStationInfoPresenter());
    return instance;
  }

  /**
   * Calling this forces creation of the OkHttpClient, and with it the current-user, endpoint,
   * logout and interceptor bindings, if nothing has asked for them yet.
   */
  private FrescoUtil injectFrescoUtil(FrescoUtil instance) {
    FrescoUtil_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private BoxingFrescoLoader injectBoxingFrescoLoader(BoxingFrescoLoader instance) {
    BoxingFrescoLoader_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  /**
   * MainPresenter takes no constructor arguments, so it is the one presenter here that does not
   * receive Environment.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter();
  }

  private MainFrag injectMainFrag(MainFrag instance) {
    MainFrag_MembersInjector.injectMMainPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * A new VisitTaskDealThirdPresenter per injection, sharing the cached Environment.
   */
  private VisitTaskDealThirdPresenter getVisitTaskDealThirdPresenter() {
    return new VisitTaskDealThirdPresenter(provideEnvironmentProvider.get());
  }

  private VisitTaskDealThirdFrag injectVisitTaskDealThirdFrag(VisitTaskDealThirdFrag instance) {
    VisitTaskDealThirdFrag_MembersInjector.injectVisitTaskDealThirdPresenter(instance, getVisitTaskDealThirdPresenter());
    return instance;
  }

  /**
   * VisitTaskDealScondPresenter is set on VisitTaskDealSecondFrag through
   * injectVisitTaskDealPresenter, the same injector method name used for VisitTaskDealFirstFrag.
   */
  private VisitTaskDealScondPresenter getVisitTaskDealScondPresenter() {
    return new VisitTaskDealScondPresenter(provideEnvironmentProvider.get());
  }

  private VisitTaskDealSecondFrag injectVisitTaskDealSecondFrag(
      VisitTaskDealSecondFrag instance) {
    VisitTaskDealSecondFrag_MembersInjector.injectVisitTaskDealPresenter(instance, getVisitTaskDealScondPresenter());
    return instance;
  }

  private VisitTaskDealFirstPresenter getVisitTaskDealFirstPresenter() {
    return new VisitTaskDealFirstPresenter(provideEnvironmentProvider.get());
  }

  private VisitTaskDealFirstFrag injectVisitTaskDealFirstFrag(VisitTaskDealFirstFrag instance) {
    VisitTaskDealFirstFrag_MembersInjector.injectVisitTaskDealPresenter(instance, getVisitTaskDealFirstPresenter());
    return instance;
  }

  /**
   * StationInfoFrag receives a StationInfoImagePresenter, not the StationInfoPresenter that
   * StationInfoFragTab4 gets.
   */
  private StationInfoImagePresenter getStationInfoImagePresenter() {
    return new StationInfoImagePresenter(provideEnvironmentProvider.get());
  }

  private StationInfoFrag injectStationInfoFrag(StationInfoFrag instance) {
    StationInfoFrag_MembersInjector.injectPresenter(instance, getStationInfoImagePresenter());
    return instance;
  }

  private StationPositionModifyPresenter getStationPositionModifyPresenter() {
    return new StationPositionModifyPresenter(provideEnvironmentProvider.get());
  }

  private StationPositionModifyFrag injectStationPositionModifyFrag(
      StationPositionModifyFrag instance) {
    StationPositionModifyFrag_MembersInjector.injectStationPositionModifyPresenter(instance, getStationPositionModifyPresenter());
    return instance;
  }

  /**
   * CaptureFrag is wired to ScanPresenter, built through ScanPresenter_Factory's static helper.
   */
  private ScanPresenter getScanPresenter() {
    return ScanPresenter_Factory.newScanPresenter(provideEnvironmentProvider.get());
  }

  private CaptureFrag injectCaptureFrag(CaptureFrag instance) {
    CaptureFrag_MembersInjector.injectScanPresenter(instance, getScanPresenter());
    return instance;
  }

  /**
   * MapLocationFrag receives StationAddrModifyPresenter, not StationPositionModifyPresenter.
   */
  private StationAddrModifyPresenter getStationAddrModifyPresenter() {
    return new StationAddrModifyPresenter(provideEnvironmentProvider.get());
  }

  private MapLocationFrag injectMapLocationFrag(MapLocationFrag instance) {
    MapLocationFrag_MembersInjector.injectStationAddrModifyPresenter(instance, getStationAddrModifyPresenter());
    return instance;
  }

  /**
   * Each LoginFrag injection gets its own LoginPresenter, while the Environment behind it is the
   * single cached one.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(provideEnvironmentProvider.get());
  }

  private LoginFrag injectLoginFrag(LoginFrag instance) {
    LoginFrag_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
    return instance;
  }

  private FaultProblemListPresenter getFaultProblemListPresenter() {
    return new FaultProblemListPresenter(provideEnvironmentProvider.get());
  }

  private FaultProblemListFrag injectFaultProblemListFrag(FaultProblemListFrag instance) {
    FaultProblemListFrag_MembersInjector.injectFaultProblemListPresenter(instance, getFaultProblemListPresenter());
    return instance;
  }

  private FaultHistoryRecordPresenter getFaultHistoryRecordPresenter() {
    return new FaultHistoryRecordPresenter(provideEnvironmentProvider.get());
  }

  private FaultHistoryRecordFrag injectFaultHistoryRecordFrag(FaultHistoryRecordFrag instance) {
    FaultHistoryRecordFrag_MembersInjector.injectFaultHistoryRecordPresenter(instance, getFaultHistoryRecordPresenter());
    return instance;
  }

  /**
   * The only presenter built with two arguments: the shared Environment and the application
   * context, both from memoized providers.
   */
  private FaultDetailPresenter getFaultDetailPresenter() {
    return new FaultDetailPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get());
  }

  /**
   * The presenter lands in the field set by injectFaultOrderDetailPresenter.
   */
  private FaultDetailFrag injectFaultDetailFrag(FaultDetailFrag instance) {
    FaultDetailFrag_MembersInjector.injectFaultOrderDetailPresenter(instance, getFaultDetailPresenter());
    return instance;
  }

  private FaultAddPresenter getFaultAddPresenter() {
    return new FaultAddPresenter(provideEnvironmentProvider.get());
  }

  /**
   * FaultAddFrag's field is set through injectFaultRepairPresenter with a FaultAddPresenter.
   */
  private FaultAddFrag injectFaultAddFrag(FaultAddFrag instance) {
    FaultAddFrag_MembersInjector.injectFaultRepairPresenter(instance, getFaultAddPresenter());
    return instance;
  }

  /**
   * CheckSystemTimeFrag is paired with CheckTimePresenter.
   */
  private CheckTimePresenter getCheckTimePresenter() {
    return new CheckTimePresenter(provideEnvironmentProvider.get());
  }

  private CheckSystemTimeFrag injectCheckSystemTimeFrag(CheckSystemTimeFrag instance) {
    CheckSystemTimeFrag_MembersInjector.injectCheckTimePresenter(instance, getCheckTimePresenter());
    return instance;
  }

  private ChargingProgressPresenter getChargingProgressPresenter() {
    return new ChargingProgressPresenter(provideEnvironmentProvider.get());
  }

  private ChargingProgressFrag injectChargingProgressFrag(ChargingProgressFrag instance) {
    ChargingProgressFrag_MembersInjector.injectChargingProgressPresenter(instance, getChargingProgressPresenter());
    return instance;
  }

  private ChargingPricePresenter getChargingPricePresenter() {
    return new ChargingPricePresenter(provideEnvironmentProvider.get());
  }

  private ChargingPriceFrag injectChargingPriceFrag(ChargingPriceFrag instance) {
    ChargingPriceFrag_MembersInjector.injectChargingPricePresenter(instance, getChargingPricePresenter());
    return instance;
  }

  private ChargingControlPresenter getChargingControlPresenter() {
    return new ChargingControlPresenter(provideEnvironmentProvider.get());
  }

  private ChargingControlFrag injectChargingControlFrag(ChargingControlFrag instance) {
    ChargingControlFrag_MembersInjector.injectChargingControlPresenter(instance, getChargingControlPresenter());
    return instance;
  }

  private HistoryOrderPresenter getHistoryOrderPresenter() {
    return new HistoryOrderPresenter(provideEnvironmentProvider.get());
  }

  private HistoryOrderListFrag injectHistoryOrderListFrag(HistoryOrderListFrag instance) {
    HistoryOrderListFrag_MembersInjector.injectHistoryOrderPresenter(instance, getHistoryOrderPresenter());
    return instance;
  }

  private MyOrderListPresenter getMyOrderListPresenter() {
    return new MyOrderListPresenter(provideEnvironmentProvider.get());
  }

  private MyOrderListFrag injectMyOrderListFrag(MyOrderListFrag instance) {
    MyOrderListFrag_MembersInjector.injectMyOrderListPresenter(instance, getMyOrderListPresenter());
    return instance;
  }

  private VisitTaskHistoryPresenter getVisitTaskHistoryPresenter() {
    return new VisitTaskHistoryPresenter(provideEnvironmentProvider.get());
  }

  private VisitTaskHistoryFrag injectVisitTaskHistoryFrag(VisitTaskHistoryFrag instance) {
    VisitTaskHistoryFrag_MembersInjector.injectVisitTaskHistoryPresenter(instance, getVisitTaskHistoryPresenter());
    return instance;
  }

  private PendingOrderListPresenter getPendingOrderListPresenter() {
    return new PendingOrderListPresenter(provideEnvironmentProvider.get());
  }

  private PendingOrderListFrag injectPendingOrderListFrag(PendingOrderListFrag instance) {
    PendingOrderListFrag_MembersInjector.injectPendingOrderListPresenter(instance, getPendingOrderListPresenter());
    return instance;
  }

  private VisitTaskPendingPresenter getVisitTaskPendingPresenter() {
    return new VisitTaskPendingPresenter(provideEnvironmentProvider.get());
  }

  private VisitTaskPendingFrag injectVisitTaskPendingFrag(VisitTaskPendingFrag instance) {
    VisitTaskPendingFrag_MembersInjector.injectVisitTaskPendingPresenter(instance, getVisitTaskPendingPresenter());
    return instance;
  }

  private ForgetPresenter getForgetPresenter() {
    return new ForgetPresenter(provideEnvironmentProvider.get());
  }

  /**
   * The only fragment with two injected fields, a fresh ForgetPresenter and the shared
   * SharedPreferences. The presenter is set first; obtaining Environment for it already creates
   * the SharedPreferences instance if needed, so the second call just returns the cached one.
   */
  private ForgetFrag injectForgetFrag(ForgetFrag instance) {
    ForgetFrag_MembersInjector.injectForgetPresenter(instance, getForgetPresenter());
    ForgetFrag_MembersInjector.injectMPreferences(instance, provideSharePreferencesProvider.get());
    return instance;
  }

  /**
   * Built through NearPilePresenter_Factory's static helper, as are the PileBinding, NearStation,
   * PendAccess and HistoryAccess presenters below.
   */
  private NearPilePresenter getNearPilePresenter() {
    return NearPilePresenter_Factory.newNearPilePresenter(provideEnvironmentProvider.get());
  }

  private NearPileFrag injectNearPileFrag(NearPileFrag instance) {
    NearPileFrag_MembersInjector.injectMPresenter(instance, getNearPilePresenter());
    return instance;
  }

  private PileBindingPresenter getPileBindingPresenter() {
    return PileBindingPresenter_Factory.newPileBindingPresenter(provideEnvironmentProvider.get());
  }

  private PileBindingFrag injectPileBindingFrag(PileBindingFrag instance) {
    PileBindingFrag_MembersInjector.injectMPresenter(instance, getPileBindingPresenter());
    return instance;
  }

  private NearStationPresenter getNearStationPresenter() {
    return NearStationPresenter_Factory.newNearStationPresenter(provideEnvironmentProvider.get());
  }

  private NearStationFrag injectNearStationFrag(NearStationFrag instance) {
    NearStationFrag_MembersInjector.injectMPresenter(instance, getNearStationPresenter());
    return instance;
  }

  private PendAccessPresenter getPendAccessPresenter() {
    return PendAccessPresenter_Factory.newPendAccessPresenter(provideEnvironmentProvider.get());
  }

  private PendingAccessFrag injectPendingAccessFrag(PendingAccessFrag instance) {
    PendingAccessFrag_MembersInjector.injectMPresenter(instance, getPendAccessPresenter());
    return instance;
  }

  /**
   * AlreadyAccessFrag receives HistoryAccessPresenter.
   */
  private HistoryAccessPresenter getHistoryAccessPresenter() {
    return HistoryAccessPresenter_Factory.newHistoryAccessPresenter(provideEnvironmentProvider.get());
  }

  private AlreadyAccessFrag injectAlreadyAccessFrag(AlreadyAccessFrag instance) {
    AlreadyAccessFrag_MembersInjector.injectMPresenter(instance, getHistoryAccessPresenter());
    return instance;
  }

  private ModifyPasswordPresenter getModifyPasswordPresenter() {
    return new ModifyPasswordPresenter(provideEnvironmentProvider.get());
  }

  private ModifyPasswordFrag injectModifyPasswordFrag(ModifyPasswordFrag instance) {
    ModifyPasswordFrag_MembersInjector.injectMModifyPasswordPresenter(instance, getModifyPasswordPresenter());
    return instance;
  }

  /**
   * For the monitor screens, each injection gives the fragment its own presenter, while all of
   * them share one Environment; presenter state is per screen, anything held by Environment is
   * common to all.
   */
  private StationPileMonitorPresenter getStationPileMonitorPresenter() {
    return new StationPileMonitorPresenter(provideEnvironmentProvider.get());
  }

  private StationPileMonitorFrag injectStationPileMonitorFrag(StationPileMonitorFrag instance) {
    StationPileMonitorFrag_MembersInjector.injectMPresenter(instance, getStationPileMonitorPresenter());
    return instance;
  }

  private PowerStationMonitorPresenter getPowerStationMonitorPresenter() {
    return new PowerStationMonitorPresenter(provideEnvironmentProvider.get());
  }

  private PowerStationMonitorFrag injectPowerStationMonitorFrag(
      PowerStationMonitorFrag instance) {
    PowerStationMonitorFrag_MembersInjector.injectMPresenter(instance, getPowerStationMonitorPresenter());
    return instance;
  }

  private GunMonitorPresenter getGunMonitorPresenter() {
    return new GunMonitorPresenter(provideEnvironmentProvider.get());
  }

  private GunMonitorFrag injectGunMonitorFrag(GunMonitorFrag instance) {
    GunMonitorFrag_MembersInjector.injectMPresenter(instance, getGunMonitorPresenter());
    return instance;
  }

  /**
   * ChargingOperationFrag follows the same pattern: a new presenter per call, the shared
   * Environment inside.
   */
  private ChargingOperationPresenter getChargingOperationPresenter() {
    return new ChargingOperationPresenter(provideEnvironmentProvider.get());
  }

  private ChargingOperationFrag injectChargingOperationFrag(ChargingOperationFrag instance) {
    ChargingOperationFrag_MembersInjector.injectMPresenter(instance, getChargingOperationPresenter());
    return instance;
  }

  /**
   * Collects the one required module. Setting applicationModule twice keeps the last value, and
   * build() may be called more than once, each call yielding a separate component with its own
   * cached objects even when given the same module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull, which throws NullPointerException.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule was never set, before any provider is
     * created; the return type exposes only the ApplicationComponent interface.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
