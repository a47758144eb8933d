// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A failed request. Its body is
 * {"name", "message", "code", "status"} (the app's ErrorModel reads name), or for invalid input a
 * 422 with [{"field", "message"}, ...], which the app shows on the named fields.
 */
final class ApiError extends RuntimeException {
    final int status;
    final Object body;

    ApiError(int status, Object body) {
        super(String.valueOf(body));
        this.status = status;
        this.body = body;
    }

    static Map<String, Object> named(int status, String name, String message) {
        return Reply.obj("name", name, "message", message, "code", 0, "status", status);
    }

    static ApiError unauthorized() {
        return new ApiError(401, named(401, "Unauthorized", "Your request was made with invalid credentials."));
    }

    static ApiError notFound(String message) {
        return new ApiError(404, named(404, "Not Found", message));
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, named(400, "Bad Request", message));
    }

    static ApiError tooLarge(String message) {
        return new ApiError(413, named(413, "Payload Too Large", message));
    }

    static ApiError field(String field, String message) {
        return new Fields().add(field, message).error();
    }

    /** Collects field errors; check() throws them as one 422. */
    static final class Fields {
        private final Map<String, String> errors = new LinkedHashMap<>();

        Fields add(String field, String message) {
            errors.putIfAbsent(field, message);
            return this;
        }

        Fields when(boolean wrong, String field, String message) {
            return wrong ? add(field, message) : this;
        }

        Fields blank(String field, String value, String label) {
            return when(value == null || value.trim().isEmpty(), field, label + " cannot be blank.");
        }

        void check() {
            if (!errors.isEmpty()) {
                throw error();
            }
        }

        ApiError error() {
            List<Object> list = new ArrayList<>();
            errors.forEach((field, message) -> list.add(Reply.obj("field", field, "message", message)));
            return new ApiError(422, list);
        }
    }
}
