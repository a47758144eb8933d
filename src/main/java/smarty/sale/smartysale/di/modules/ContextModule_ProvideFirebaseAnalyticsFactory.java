/*
 * Adapts ContextModule's provideFirebaseAnalytics to Dagger's Factory interface. get calls the
 * module every time it is asked, and checkNotNullFromProvides throws a NullPointerException if the
 * module returns null, so null never reaches an injection site.
 */
package smarty.sale.smartysale.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ContextModule module;

  public ContextModule_ProvideFirebaseAnalyticsFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static ContextModule_ProvideFirebaseAnalyticsFactory create(ContextModule module) {
    return new ContextModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
