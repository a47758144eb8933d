/*
 * Sends a Retrofit HttpException through RxTransformers.applyErrorHandling and records what the
 * screen's error handler receives. The anonymous handler appends each argument to handled in call
 * order, so the test can tell which method was chosen and what it was passed.
 */
package smarty.sale.smartysale.utils.rx;

import static org.junit.Assert.assertEquals;

import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How a failed request reaches the error handler of a screen.
 */
public class RxTransformersTest {

    private final List<Object> handled = new ArrayList<>();

    private final BIErrorHandler handler = new BIErrorHandler() {
        @Override
        public void processNetError(Throwable error) {
            handled.add(error);
        }

        @Override
        public void showError(Map<String, String> message) {
            handled.add(message);
        }
    };

    /**
     * toList().blockingGet() returns the items emitted before completion, so an empty list means
     * the error was swallowed and the stream completed instead of throwing.
     */
    private List<String> fail(int code, String body) {
        HttpException error = new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body)));
        return Observable.<String>error(error)
                .compose(RxTransformers.applyErrorHandling(handler))
                .toList().blockingGet();
    }

    @Test
    public void invalidFieldsGoToShowErrorAndOtherErrorsToProcessNetErrorEndingTheStreamQuietly() {
        // A 422 whose body is a field list must reach showError as a single map keyed by field
        // name. The 500 must reach processNetError as the exception itself, which makes two
        // handled entries in all.
        assertEquals(Collections.emptyList(),
                fail(422, "[{\"field\":\"amount\",\"message\":\"Too small\"},{\"field\":\"card\",\"message\":\"Wrong\"}]"));
        assertEquals(Collections.emptyList(), fail(500, "{\"name\":\"Internal Server Error\"}"));

        assertEquals(2, handled.size());
        assertEquals("Too small", ((Map<?, ?>) handled.get(0)).get("amount"));
        assertEquals("Wrong", ((Map<?, ?>) handled.get(0)).get("card"));
        assertEquals(500, ((HttpException) handled.get(1)).code());
    }
}
