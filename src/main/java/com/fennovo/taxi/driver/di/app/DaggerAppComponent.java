package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.TaxiApplication_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. It holds one injector factory provider for each injectable activity
 * and service, plus the other binding providers, and builds the dispatching injector from them on
 * request. All 28 factory provider fields must be assigned before
 * androidInjectorFactoryProviderMap or dispatchingAndroidInjector runs, because Guava's
 * ImmutableMap rejects null values.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  // Injector factory providers, one per activity or service
  public Provider homeActivitySubcomponentFactoryProvider;
  /**
   * Each factory provider field needs a matching put in androidInjectorFactoryProviderMap. A field
   * with no entry leaves its class without an injector, and dagger.android's dispatching injector
   * throws IllegalArgumentException when that class asks to be injected.
   */
  public Provider supportChatActivitySubcomponentFactoryProvider;
  public Provider chatActivitySubcomponentFactoryProvider;
  public Provider orderDetailsActivitySubcomponentFactoryProvider;
  public Provider orderOnMapActivitySubcomponentFactoryProvider;
  public Provider removalReasonActivitySubcomponentFactoryProvider;
  public Provider mediaActivitySubcomponentFactoryProvider;
  public Provider exoVideoViewActivitySubcomponentFactoryProvider;
  public Provider financeActivitySubcomponentFactoryProvider;
  public Provider editRouteActivitySubcomponentFactoryProvider;
  public Provider splashActivitySubcomponentFactoryProvider;
  public Provider signInActivitySubcomponentFactoryProvider;
  public Provider billActivitySubcomponentFactoryProvider;
  public Provider settingsActivitySubcomponentFactoryProvider;
  public Provider proposalActivitySubcomponentFactoryProvider;
  public Provider permissionActivitySubcomponentFactoryProvider;
  public Provider debugActivitySubcomponentFactoryProvider;
  public Provider wogDiscountActivitySubcomponentFactoryProvider;
  public Provider okkoDiscountActivitySubcomponentFactoryProvider;
  public Provider homeWayActivitySubcomponentFactoryProvider;
  public Provider ordersHistoryActivitySubcomponentFactoryProvider;
  public Provider financeHistoryActivitySubcomponentFactoryProvider;
  public Provider userMyRateActivitySubcomponentFactoryProvider;
  public Provider ratesHistoryActivitySubcomponentFactoryProvider;
  public Provider editProfileActivitySubcomponentFactoryProvider;
  public Provider mapActivitySubcomponentFactoryProvider;
  public Provider sharkFirebaseMessagingServiceSubcomponentFactoryProvider;
  public Provider locationServiceSubcomponentFactoryProvider;

  // Further binding providers of the component
  public Provider bindingProvider29;
  /**
   * These fields are public and are set outside the lines shown here. The accessors below read
   * them as they stand when called.
   */
  public Provider bindingProvider30;
  public Provider bindingProvider31;
  public Provider bindingProvider32;
  public Provider bindingProvider33;
  public Provider bindingProvider34;
  public Provider bindingProvider35;
  public Provider bindingProvider36;
  public Provider bindingProvider37;
  public Provider bindingProvider38;
  public Provider bindingProvider39;
  public Provider bindingProvider40;
  public Provider bindingProvider41;
  public Provider bindingProvider42;
  public Provider bindingProvider43;
  public Provider bindingProvider44;
  public Provider bindingProvider45;
  public Provider bindingProvider46;
  public Provider bindingProvider47;
  public Provider bindingProvider48;
  public Provider bindingProvider49;
  public Provider bindingProvider50;
  public Provider bindingProvider51;
  public Provider bindingProvider52;
  public Provider bindingProvider53;
  public Provider bindingProvider54;
  public Provider bindingProvider55;
  public Provider bindingProvider56;
  public Provider bindingProvider57;
  public Provider bindingProvider58;
  public Provider bindingProvider59;
  public Provider bindingProvider60;
  public Provider bindingProvider61;
  public Provider bindingProvider62;
  public Provider bindingProvider63;
  public Provider bindingProvider64;
  public Provider bindingProvider65;
  public Provider bindingProvider66;
  public Provider bindingProvider67;
  public Provider bindingProvider68;
  public Provider bindingProvider69;
  public Provider bindingProvider70;
  public Provider bindingProvider71;
  public Provider bindingProvider72;
  public Provider bindingProvider73;
  public Provider bindingProvider74;
  public Provider bindingProvider75;
  public Provider bindingProvider76;
  public Provider bindingProvider77;
  public Provider bindingProvider78;
  public Provider bindingProvider79;
  public Provider bindingProvider80;
  public Provider bindingProvider81;
  public Provider bindingProvider82;
  public Provider bindingProvider83;
  public Provider bindingProvider84;
  public Provider bindingProvider85;
  public Provider bindingProvider86;
  public Provider bindingProvider87;
  public Provider bindingProvider88;
  public Provider bindingProvider89;
  public Provider bindingProvider90;

  // Static accessors for the component's providers
  public static Provider getMapActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.mapActivitySubcomponentFactoryProvider;
  }

  /**
   * Each accessor is static and takes the component as its argument, so callers must already hold
   * the instance. It returns the field's current reference with no copy and no check, so it gives
   * null if the field has not been assigned yet.
   */
  public static Provider getEditProfileActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.editProfileActivitySubcomponentFactoryProvider;
  }

  public static Provider getRatesHistoryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.ratesHistoryActivitySubcomponentFactoryProvider;
  }

  public static Provider getUserMyRateActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.userMyRateActivitySubcomponentFactoryProvider;
  }

  public static Provider getFinanceHistoryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.financeHistoryActivitySubcomponentFactoryProvider;
  }

  public static Provider getOrdersHistoryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.ordersHistoryActivitySubcomponentFactoryProvider;
  }

  public static Provider getHomeWayActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.homeWayActivitySubcomponentFactoryProvider;
  }

  public static Provider getOkkoDiscountActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.okkoDiscountActivitySubcomponentFactoryProvider;
  }

  public static Provider getWogDiscountActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.wogDiscountActivitySubcomponentFactoryProvider;
  }

  public static Provider getDebugActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.debugActivitySubcomponentFactoryProvider;
  }

  public static Provider getPermissionActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.permissionActivitySubcomponentFactoryProvider;
  }

  public static Provider getProposalActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.proposalActivitySubcomponentFactoryProvider;
  }

  public static Provider getSettingsActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.settingsActivitySubcomponentFactoryProvider;
  }

  public static Provider getBillActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.billActivitySubcomponentFactoryProvider;
  }

  public static Provider getSignInActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.signInActivitySubcomponentFactoryProvider;
  }

  public static Provider getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.splashActivitySubcomponentFactoryProvider;
  }

  public static Provider getEditRouteActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.editRouteActivitySubcomponentFactoryProvider;
  }

  public static Provider getFinanceActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.financeActivitySubcomponentFactoryProvider;
  }

  public static Provider getExoVideoViewActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.exoVideoViewActivitySubcomponentFactoryProvider;
  }

  public static Provider getMediaActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.mediaActivitySubcomponentFactoryProvider;
  }

  public static Provider getRemovalReasonActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.removalReasonActivitySubcomponentFactoryProvider;
  }

  public static Provider getOrderOnMapActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.orderOnMapActivitySubcomponentFactoryProvider;
  }

  public static Provider getOrderDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.orderDetailsActivitySubcomponentFactoryProvider;
  }

  public static Provider getChatActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.chatActivitySubcomponentFactoryProvider;
  }

  public static Provider getSupportChatActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.supportChatActivitySubcomponentFactoryProvider;
  }

  public static Provider getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.homeActivitySubcomponentFactoryProvider;
  }

  public static Provider getBindingProvider29(DaggerAppComponent component) {
    return component.bindingProvider29;
  }

  public static Provider getBindingProvider66(DaggerAppComponent component) {
    return component.bindingProvider66;
  }

  public static Provider getBindingProvider30(DaggerAppComponent component) {
    return component.bindingProvider30;
  }

  public static Provider getBindingProvider33(DaggerAppComponent component) {
    return component.bindingProvider33;
  }

  public static Provider getBindingProvider39(DaggerAppComponent component) {
    return component.bindingProvider39;
  }

  /**
   * Unlike the provider accessors around it, this accessor does not read a stored field. Every
   * call builds a new injector and a new class-keyed map.
   */
  public static DispatchingAndroidInjector getDispatchingAndroidInjector(DaggerAppComponent component) {
    return component.dispatchingAndroidInjector();
  }

  public static Provider getBindingProvider42(DaggerAppComponent component) {
    return component.bindingProvider42;
  }

  public static Provider getBindingProvider67(DaggerAppComponent component) {
    return component.bindingProvider67;
  }

  public static Provider getBindingProvider43(DaggerAppComponent component) {
    return component.bindingProvider43;
  }

  public static Provider getBindingProvider68(DaggerAppComponent component) {
    return component.bindingProvider68;
  }

  public static Provider getBindingProvider44(DaggerAppComponent component) {
    return component.bindingProvider44;
  }

  public static Provider getBindingProvider69(DaggerAppComponent component) {
    return component.bindingProvider69;
  }

  public static Provider getBindingProvider45(DaggerAppComponent component) {
    return component.bindingProvider45;
  }

  public static Provider getBindingProvider70(DaggerAppComponent component) {
    return component.bindingProvider70;
  }

  public static Provider getBindingProvider46(DaggerAppComponent component) {
    return component.bindingProvider46;
  }

  public static Provider getBindingProvider71(DaggerAppComponent component) {
    return component.bindingProvider71;
  }

  public static Provider getBindingProvider47(DaggerAppComponent component) {
    return component.bindingProvider47;
  }

  public static Provider getBindingProvider75(DaggerAppComponent component) {
    return component.bindingProvider75;
  }

  public static Provider getBindingProvider49(DaggerAppComponent component) {
    return component.bindingProvider49;
  }

  public static Provider getBindingProvider77(DaggerAppComponent component) {
    return component.bindingProvider77;
  }

  public static Provider getBindingProvider50(DaggerAppComponent component) {
    return component.bindingProvider50;
  }

  public static Provider getBindingProvider78(DaggerAppComponent component) {
    return component.bindingProvider78;
  }

  public static Provider getBindingProvider51(DaggerAppComponent component) {
    return component.bindingProvider51;
  }

  public static Provider getBindingProvider79(DaggerAppComponent component) {
    return component.bindingProvider79;
  }

  public static Provider getBindingProvider52(DaggerAppComponent component) {
    return component.bindingProvider52;
  }

  public static Provider getBindingProvider80(DaggerAppComponent component) {
    return component.bindingProvider80;
  }

  public static Provider getBindingProvider53(DaggerAppComponent component) {
    return component.bindingProvider53;
  }

  public static Provider getBindingProvider81(DaggerAppComponent component) {
    return component.bindingProvider81;
  }

  public static Provider getBindingProvider54(DaggerAppComponent component) {
    return component.bindingProvider54;
  }

  public static Provider getBindingProvider59(DaggerAppComponent component) {
    return component.bindingProvider59;
  }

  public static Provider getBindingProvider60(DaggerAppComponent component) {
    return component.bindingProvider60;
  }

  public static Provider getBindingProvider38(DaggerAppComponent component) {
    return component.bindingProvider38;
  }

  public static Provider getBindingProvider32(DaggerAppComponent component) {
    return component.bindingProvider32;
  }

  public static Provider getBindingProvider82(DaggerAppComponent component) {
    return component.bindingProvider82;
  }

  public static Provider getBindingProvider61(DaggerAppComponent component) {
    return component.bindingProvider61;
  }

  public static Provider getBindingProvider85(DaggerAppComponent component) {
    return component.bindingProvider85;
  }

  public static Provider getBindingProvider62(DaggerAppComponent component) {
    return component.bindingProvider62;
  }

  public static Provider getBindingProvider86(DaggerAppComponent component) {
    return component.bindingProvider86;
  }

  public static Provider getBindingProvider63(DaggerAppComponent component) {
    return component.bindingProvider63;
  }

  public static Provider getBindingProvider87(DaggerAppComponent component) {
    return component.bindingProvider87;
  }

  public static Provider getBindingProvider64(DaggerAppComponent component) {
    return component.bindingProvider64;
  }

  public static Provider getBindingProvider88(DaggerAppComponent component) {
    return component.bindingProvider88;
  }

  public static Provider getBindingProvider65(DaggerAppComponent component) {
    return component.bindingProvider65;
  }

  public static Provider getBindingProvider89(DaggerAppComponent component) {
    return component.bindingProvider89;
  }

  /**
   * Each call returns a new, independent builder, so separate builds share no state through this
   * method.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  public static Provider getBindingProvider90(DaggerAppComponent component) {
    return component.bindingProvider90;
  }

  public static Provider getLocationServiceSubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.locationServiceSubcomponentFactoryProvider;
  }

  public static Provider getSharkFirebaseMessagingServiceSubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.sharkFirebaseMessagingServiceSubcomponentFactoryProvider;
  }

  /**
   * The application only receives its dispatching injector here. Call this after every factory
   * provider is assigned, or building the map fails with NullPointerException. The same instance
   * that was passed in is returned, so the call can be chained.
   */
  public final TaxiApplication injectTaxiApplication(TaxiApplication application) {
    TaxiApplication_MembersInjector.injectDispatchingInjector(application, dispatchingAndroidInjector());
    return application;
  }

  public final Map androidInjectorFactoryProviderMap() {
    // The expected size of 28 is 26 activities plus 2 services, one for each put below. It only
    // presizes the builder and sets no limit, so adding an entry without raising it still works. A
    // null provider makes put throw NullPointerException. Adding the same class twice makes build
    // throw IllegalArgumentException, so each class may appear only once. The map iterates in put
    // order, and a new map is built on every call.
    return ImmutableMap.builderWithExpectedSize(28)
        .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
        .put(SupportChatActivity.class, supportChatActivitySubcomponentFactoryProvider)
        .put(ChatActivity.class, chatActivitySubcomponentFactoryProvider)
        .put(OrderDetailsActivity.class, orderDetailsActivitySubcomponentFactoryProvider)
        .put(OrderOnMapActivity.class, orderOnMapActivitySubcomponentFactoryProvider)
        .put(RemovalReasonActivity.class, removalReasonActivitySubcomponentFactoryProvider)
        .put(MediaActivity.class, mediaActivitySubcomponentFactoryProvider)
        .put(ExoVideoViewActivity.class, exoVideoViewActivitySubcomponentFactoryProvider)
        .put(FinanceActivity.class, financeActivitySubcomponentFactoryProvider)
        .put(EditRouteActivity.class, editRouteActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, signInActivitySubcomponentFactoryProvider)
        .put(BillActivity.class, billActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
        .put(ProposalActivity.class, proposalActivitySubcomponentFactoryProvider)
        .put(PermissionActivity.class, permissionActivitySubcomponentFactoryProvider)
        .put(DebugActivity.class, debugActivitySubcomponentFactoryProvider)
        .put(WogDiscountActivity.class, wogDiscountActivitySubcomponentFactoryProvider)
        .put(OkkoDiscountActivity.class, okkoDiscountActivitySubcomponentFactoryProvider)
        .put(HomeWayActivity.class, homeWayActivitySubcomponentFactoryProvider)
        .put(OrdersHistoryActivity.class, ordersHistoryActivitySubcomponentFactoryProvider)
        .put(FinanceHistoryActivity.class, financeHistoryActivitySubcomponentFactoryProvider)
        .put(UserMyRateActivity.class, userMyRateActivitySubcomponentFactoryProvider)
        .put(RatesHistoryActivity.class, ratesHistoryActivitySubcomponentFactoryProvider)
        .put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider)
        .put(MapActivity.class, mapActivitySubcomponentFactoryProvider)
        .put(SharkFirebaseMessagingService.class, sharkFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(LocationService.class, locationServiceSubcomponentFactoryProvider)
        .build();
  }

  public final DispatchingAndroidInjector dispatchingAndroidInjector() {
    // The first argument maps each class to its factory provider. The second argument is the
    // string-keyed map, and it is always empty, so injection looks up targets only by their class.
    // Every call returns a new injector over a freshly built map.
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryProviderMap(), ImmutableMap.of());
  }
}
