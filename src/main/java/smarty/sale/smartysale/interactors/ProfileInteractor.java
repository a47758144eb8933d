/*
 * Loads and updates the signed-in user's profile, keeping the user and its fetch time in
 * PrefStorage as a ten-minute cache. An update may upload an avatar first, then sends the change
 * and saves the country. It rewrites the stored authorization header when a login user changed
 * password, updates shop countries through ShopInteractor, and ends with a forced profile fetch.
 */
package smarty.sale.smartysale.interactors;

import android.util.Base64;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.model.profile.UpdateProfileModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ProfileInteractor {

    private final static long PROFILE_UPDATE_TIME = 10 * 60 * 1000;

    @Inject
    AppServerSpecs api;
    @Inject
    PrefStorage prefStorage;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    ShopInteractor shopInteractor;

    @Inject
    public ProfileInteractor() {
    }

    public Observable<User> getUser(boolean needUpdate) {
        // Example: with needUpdate false, a fetch 600000 ms ago still passes the <= test, so the
        // stored user is returned with no network call.
        if (!needUpdate
                && System.currentTimeMillis() - prefStorage.loadLastProfileUpdateTime() <= PROFILE_UPDATE_TIME) {
            return Observable.just(prefStorage.getUser());
        }
        return api.getProfile()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .map(user -> {
                    if (user != null) {
                        // Each server fetch stores a new random avatar parameter, even when the
                        // avatar itself has not changed.
                        user.setAvatarRandomParameter(new Random().nextInt());
                        prefStorage.saveUser(user);
                    }
                    return user;
                });
    }

    private Observable<Response> uploadAvatar(InputStream is) {
        // The stream is read only on subscription and read to its end, but it is not closed here.
        // An IOException from getBytes becomes onError.
        return Observable.create(e -> {
            e.onNext(ByteString.of(getBytes(is)));
            e.onComplete();
        }).flatMap(avatarData -> api.uploadAvatar(
                RequestBody.create(MediaType.parse("application/octet-stream"), (ByteString) avatarData))
                .compose(RxTransformers.applyErrorHandling(errorHandler))
        );
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; a 2500-byte stream is read as 1024, 1024
     * and 452.
     */
    private byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    public Observable<User> updateProfile(final UpdateProfileModel updateProfileModel,
                                          InputStream avatarInputStream) {

        if (avatarInputStream != null) {
            // The profile change is sent only after the upload succeeds; the upload response
            // itself is ignored.
            return uploadAvatar(avatarInputStream)
                    .flatMap(uploadResponse -> updateProfile(updateProfileModel));
        } else {
            return updateProfile(updateProfileModel);
        }
    }

    private Observable<User> updateProfile(final UpdateProfileModel updateProfileModel) {
        return api.updateProfile(updateProfileModel)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .map(updateProfileResponse -> {
                    prefStorage.saveCountry(updateProfileModel.getLangCountry());
                    if (updateProfileResponse.isPassChanged()
                            && prefStorage.loadAuthType() == AuthType.LOGIN) {
                        // The stored header is decoded from Base64 and split on colons. Element 0
                        // is kept as the login and paired with the new password.
                        String[] loginAndPassword = new String(Base64.decode(prefStorage.getHeader(), Base64.DEFAULT)).split(":");
                        prefStorage.saveHeader(Utils.getAuthorizationHeader(loginAndPassword[0], updateProfileModel.getNewPassword()));
                    }
                    return updateProfileResponse;
                })
                .flatMap(updateProfileResponse -> shopInteractor.updateShopsCountry(updateProfileResponse.getShops()))
                .flatMap(savedShops -> getUser(true));
    }
}
