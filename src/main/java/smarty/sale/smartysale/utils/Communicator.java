/*
 * Builds and caches the Retrofit service for the app's server, backed by an OkHttp client with
 * 30-second timeouts and three interceptors that run in the order they are added. The first adds
 * app, locale, auth and device headers. The second logs full bodies with Authorization masked. The
 * third reports failed payout calls to Crashlytics. The header interceptor reads language, country
 * and Basic credentials from PrefStorage on every request, so stored changes apply to the next
 * call without rebuilding the client.
 */
package smarty.sale.smartysale.utils;

import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Communicator {

    private String appToken;
    private int scale;
    private PrefStorage prefStorage;
    /**
     * Static and shared by every Communicator, so it is built once, and its interceptors keep the
     * token, scale and storage of whichever instance built it.
     */
    private static AppServerSpecs mAppInstance;

    public Communicator(String appToken, int scale, PrefStorage prefStorage) {
        this.appToken = appToken;
        this.scale = scale;
        this.prefStorage = prefStorage;
    }

    /** The server's address: the system property smartysale.server.url, else the site's. */
    public static String serverUrl() {
        return System.getProperty("smartysale.server.url", "https://store.example/");
    }

    public AppServerSpecs getAppServer() {
        // Lazily built on the first call. This Gson only maps fields marked @Expose, so
        // unannotated model fields are neither sent nor read.
        if (mAppInstance == null) {
            mAppInstance = getRetrofit(initOkHttpClient(),
                    new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(), serverUrl()).create(AppServerSpecs.class);
        }
        return mAppInstance;
    }

    private OkHttpClient initOkHttpClient() {
        OkHttpClient.Builder httpBuilder = getHttpBuilder();
        // Added first, so the logging and payout-reporting interceptors after it see the headers
        // it attaches.
        httpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String url = chain.request().url().uri().toString();
                String language = prefStorage.getLanguage();
                String country = prefStorage.loadCountry();
                String basicAuth = prefStorage.getHeader();
                Logger.e(this, "Smarty-Language-Code: " + language);

                Request.Builder builder = chain.request().newBuilder();

                // The Accept version is chosen by URL substring, and later checks override earlier
                // ones. For example, a URL containing both /payout and /countries ends with v1.5,
                // and a URL matching none keeps v1.1.
                String version = "application/json; version=v1.1";

                if (url.contains("/payout")) {
                    version = "application/json; version=v1.2";
                }

                if (url.contains("api/app/v1/shops") || url.contains("/countries")) {
                    version = "application/json; version=v1.5";
                }

                if (url.contains("/orders?")) {
                    version = "application/json; version=v1.3";
                }

                builder.addHeader("AppToken", appToken);
                builder.addHeader("Smarty-Scale", String.valueOf(scale));
                builder.addHeader("Accept", version);
                builder.addHeader("Smarty-Language-Code", language);

                // Country and Authorization headers are added only when a non-empty value is
                // stored; the stored header value is sent after a Basic prefix without further
                // encoding here.
                if (country != null && !country.isEmpty()) {
                    builder.addHeader("Smarty-Country-Code", country);
                    Logger.e(this, "Smarty-Country-Code: " + country);
                }
                if (basicAuth != null && !basicAuth.isEmpty()) {
                    builder.addHeader("Authorization", "Basic " + basicAuth);
                }

                builder.addHeader("Smarty-App-Version", "1.3.28");
                builder.addHeader("Smarty-App-Android-Version", Build.VERSION.RELEASE);
                builder.addHeader("Smarty-App-Android-Device", Build.MODEL);
                builder.addHeader("Smarty-App-Android-Vendor", Build.MANUFACTURER);

                return chain.proceed(builder.build());
            }
        });

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // BODY level logs headers and full request and response bodies; this masks the
        // Authorization value in that output.
        loggingInterceptor.redactHeader("Authorization");

        httpBuilder.addInterceptor(loggingInterceptor);
        // Reports failed payout requests to Crashlytics, packing request details into the stack trace
        httpBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();

            String url = request.url().uri().toString();
            // The request is forwarded before the check, so the real response is inspected and
            // then returned unchanged whether or not a report is sent.
            Response response = chain.proceed(request);

            // Only status 400 and above on URLs containing /payout is reported. For example, a 502
            // from a payout call is recorded, while a 404 on /orders is not.
            if (response.code() >= 400 && url.contains("/payout")) {
                Exception exception = new Exception("Payout_server_error");

                List<StackTraceElement> elements = new ArrayList<>();
                // Each header becomes a stack frame whose class is the header name and whose
                // method is its values, so they show in the Crashlytics trace; Authorization
                // values are replaced with a placeholder.
                for (String header : headers.names()) {
                    List<String> values = headers.values(header);
                    String value = "Authorization".equalsIgnoreCase(header) ? "[redacted]" : values.toString();
                    StackTraceElement element = new StackTraceElement(header, value, "Communicator.java", 1);
                    // StackTraceElement equality compares class, method, file and line, so a
                    // header name with identical values is added once.
                    if (!elements.contains(element)) {
                        elements.add(element);
                    }
                }

                // The response summary is appended as a further frame, and so is the user id when
                // a user is stored.
                elements.add(new StackTraceElement(response.toString(), "RESPONSE", "Response.java", 1));

                User user = prefStorage.getUser();
                if (user != null) {
                    elements.add(new StackTraceElement("User ID is " + user.getId(), "User", "User.java", 1));
                }

                exception.setStackTrace(elements.toArray(new StackTraceElement[0]));
                FirebaseCrashlytics.getInstance().recordException(exception);
            }

            return response;
        });

        return httpBuilder.build();
    }

    /**
     * Converts bodies with the given Gson and lets service methods return RxJava 2 types.
     */
    private static Retrofit getRetrofit(OkHttpClient okHttpClient, Gson gson, String baseUrl) {

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * retryOnConnectionFailure lets OkHttp retry some connectivity failures on its own before
     * reporting an error.
     */
    private static OkHttpClient.Builder getHttpBuilder() {
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }
}
