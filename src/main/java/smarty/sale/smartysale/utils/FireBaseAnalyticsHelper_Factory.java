/*
 * Dagger factory for FireBaseAnalyticsHelper. get pulls a FirebaseAnalytics from the provider on
 * each call and builds a new helper, so nothing is cached here. create wraps a provider, and
 * newInstance builds directly from an instance.
 */
package smarty.sale.smartysale.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireBaseAnalyticsHelper_Factory implements Factory<FireBaseAnalyticsHelper> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FireBaseAnalyticsHelper_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FireBaseAnalyticsHelper get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FireBaseAnalyticsHelper_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FireBaseAnalyticsHelper_Factory(firebaseAnalyticsProvider);
  }

  public static FireBaseAnalyticsHelper newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FireBaseAnalyticsHelper(firebaseAnalytics);
  }
}
