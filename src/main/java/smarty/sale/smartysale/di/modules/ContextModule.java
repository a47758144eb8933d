/*
 * Supplies the application context and the Firebase Analytics instance to the component.
 */
package smarty.sale.smartysale.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {

  private final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  @Provides
  @Singleton
  Context provideContext() {
    return context;
  }

  @Provides
  @Singleton
  FirebaseAnalytics provideFirebaseAnalytics() {
    // @Singleton makes the component call this once and share the result.
    return FirebaseAnalytics.getInstance(context);
  }
}
