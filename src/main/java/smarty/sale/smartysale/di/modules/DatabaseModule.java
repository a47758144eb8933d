/*
 * Dagger module that owns the Room database: the constructor builds one AppDatabase on the file
 * "database-smarty", and the provides methods hand out that instance and bind DbStorage to
 * DbStorageImpl.
 */
package smarty.sale.smartysale.di.modules;

import android.content.Context;

import androidx.room.Room;

import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.db.DbStorageImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

  private final AppDatabase appDatabase;

  public DatabaseModule(Context context) {
    // The database object is built when the module is created, but Room opens the underlying file
    // only on first access.
    appDatabase =
        Room.databaseBuilder(context, AppDatabase.class, "database-smarty")
            .build();
  }

  @Provides
  @Singleton
  AppDatabase provideAppDatabase() {
    return appDatabase;
  }

  @Provides
  @Singleton
  DbStorage provideDbStorage(DbStorageImpl storage) {
    return storage;
  }
}
